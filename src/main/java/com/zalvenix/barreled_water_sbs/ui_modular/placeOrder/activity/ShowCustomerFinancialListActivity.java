/*
 * Shows a list of one customer's financial records; the "fromWhere" extra picks the kind and the
 * "customerId" extra picks the customer. initData builds the list, reads both extras and calls one
 * of three controller methods. The controller returns the rows through getFinancialList, which
 * replaces the adapter's data. Values 3 and 4 also hide the total-money text, and setTitle picks
 * the heading from the same value.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter.ShowCustomerFinancialListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.ShowCustomerFinancialListCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.ShowCustomerFinancialListController;

import java.util.List;

public class ShowCustomerFinancialListActivity extends BaseActivity implements ShowCustomerFinancialListCallback {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_showTotalMoney_customerFinancial)
    TextView tv_showTotalMoney_customerFinancial;
    private ShowCustomerFinancialListAdapter adapter;
    private ShowCustomerFinancialListController controller;
    private int customerId;
    private int fromWhere;
    @Override
    public int bindView() {
        return R.layout.activity_financial_list;
    }

    @Override
    public void setTitle() {
        // fromWhere is 0 until initData reads the extra, and 0 falls to default, which leaves the
        // title as laid out; 1 and 2 give the same title.
        switch (fromWhere){
            case 1:
                tv_title_name.setText("押桶记录");
                break;
            case 2:
                tv_title_name.setText("押桶记录");
                break;
            case 3:
                tv_title_name.setText("欠桶记录");
                break;
            case 4:
                tv_title_name.setText("电子票详情");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
        // Missing extras default to 0. A fromWhere of 0, or any value outside 1 to 4, matches no
        // branch below, so no request is made and the list stays empty.
        customerId = getIntent().getIntExtra("customerId", 0);
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        controller = new ShowCustomerFinancialListController(this);
        // 1 and 2 both use getCustomerFinancial1 and keep the total-money text visible.
        if(fromWhere==1){
            controller.getCustomerFinancial1(customerId);
        }else if(fromWhere==2){
            controller.getCustomerFinancial1(customerId);
        }else if(fromWhere==3){
            tv_showTotalMoney_customerFinancial.setVisibility(View.GONE);
            controller.getCustomerFinancial3(customerId);
        }else if(fromWhere==4){
            tv_showTotalMoney_customerFinancial.setVisibility(View.GONE);
            controller.getCustomerFinancial4(customerId);
        }
    }

    private void initView() {
        // Besides the row layout, the adapter is given this activity.
        adapter = new ShowCustomerFinancialListAdapter(R.layout.show_customer_financial_item, this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.lin_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getFinancialList(Object... obj) {
        // obj[0] is used as a raw list of rows, and setNewData replaces any earlier rows instead
        // of appending to them.
        List listBean = (List) obj[0];
        adapter.setNewData(listBean);
    }
}
