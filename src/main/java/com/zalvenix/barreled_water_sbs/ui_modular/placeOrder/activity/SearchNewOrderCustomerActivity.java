/*
 * Lets the user search customers by keyword in a paged, pull-to-refresh list, and opens the
 * first-order screen for a tapped customer. initData takes the keyword from a "phone" extra,
 * builds the list and asks SearchNewOrderCustomerController for page 1. The controller answers
 * through getCustomerInfoList, whose flag says whether the rows are an appended page or a fresh
 * list. page is shared by the load-more, refresh and text-change handlers: load-more increments it
 * and the other two reset it to 1. The activity registers on EventBus in initData, unregisters in
 * onDestroy, and finishes itself on a message with code 13.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCustomerListBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter.SearchCustomerListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.customerListCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.SearchNewOrderCustomerController;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:<br>
 * 查找新建订单的用户
 */
public class SearchNewOrderCustomerActivity extends BaseActivity implements customerListCallback {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.recy_search_new_order_customer)
    RecyclerView recy_search_new_order_customer;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.ed_searchKeyWord_search_acvitity)
    EditTextWithDel ed_searchKeyWord_search_acvitity;
    private SearchNewOrderCustomerController controller;
    private SearchCustomerListAdapter adapter;
    private String phone;
    @BindView(R.id.lin_branchInfo)
    LinearLayout lin_branchInfo;
    @BindView(R.id.tv_showBranchName)
    TextView tv_showBranchName;
    /**
     * Only the first request uses keyWord; later requests read the search box directly.
     */
    String keyWord = "";
    /**
     * One-based number of the most recently requested page.
     */
    int page = 1;
    @Override
    public int bindView() {
        return R.layout.activity_search_new_order_customer;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        EventBus.getDefault().register(this);
        phone = getIntent().getStringExtra("phone");
        // Without a phone extra, the first request searches with an empty keyword.
        if (phone != null) {
            keyWord = phone;
            ed_searchKeyWord_search_acvitity.setText(phone);
        }
        initRecycleView();
        controller = new SearchNewOrderCustomerController(this);
        // false marks the reply as a fresh list that replaces the adapter's rows, not an appended
        // page.
        controller.toGetCustomerList(keyWord, page,false);
    }

    private void initRecycleView() {
        adapter = new SearchCustomerListAdapter(R.layout.search_customer_item);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_search_new_order_customer.setLayoutManager(manager);
        recy_search_new_order_customer.setAdapter(adapter);
        // The adapter shows this layout whenever its data list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_layout, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        if(event.getMessage_code()==13){
            finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the finished activity would stay
        // subscribed to EventBus.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("postion = " + position);
                // The user id is read from the adapter's current data at the tapped position, so
                // it matches the row the list shows.
                startActivity(new Intent(mActivity, FirstCustomerPlaceOrderActivity.class)
                        .putExtra("user_id", ((CreateOrderCustomerListBean) SearchNewOrderCustomerActivity.this.adapter.getData().get(position)).getUser_id()));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request. For example, with page 1 shown, the first
                // load-more asks for page 2 using whatever the search box holds at that moment.
                page++;
                controller.toGetCustomerList(ed_searchKeyWord_search_acvitity.getText().toString(), page,true);
            }
        });

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads from the first page with the current search text and
                // replaces the list.
                page = 1;
                controller.toGetCustomerList(ed_searchKeyWord_search_acvitity.getText().toString(),page,false);
            }
        });
        ed_searchKeyWord_search_acvitity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                KLog.e("s = " + s);
                // Each change restarts from page 1; an emptied box lists every customer.
                if (s.toString().length() != 0) {
                    page = 1;
                    controller.toGetCustomerList(s.toString(), page,false);
                }else{
                    controller.toGetCustomerList("",page = 1,false);
                }
            }
        });
    }

    /**
     * tv_showBranchName is routed here as well but falls to default, so tapping it does nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_showBranchName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getCustomerInfoList(Object... obj) {
        try {
            List<CreateOrderCustomerListBean> customerListBeans = (List<CreateOrderCustomerListBean>) obj[0];
            boolean isReadyLoadMore = (boolean) obj[1];
            if (isReadyLoadMore) {
                // A page shorter than 20 rows is taken as the last one. With 12 rows, loadMoreEnd
                // stops further requests; with exactly 20, loadMoreComplete allows another page.
                if(customerListBeans.size()<20){
                    adapter.loadMoreEnd();
                }else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(customerListBeans);
            }else {
               // Stops the refresh animation with no delay; the null check covers a view that has
               // already been unbound.
               if(smart_refresh!=null){
                   smart_refresh.finishRefresh(0);
               }
                adapter.setNewData(customerListBeans);
                // The same 20-row rule applies to a fresh list, so a short first result disables
                // load-more straight away.
                if(customerListBeans.size()<20){
                    adapter.loadMoreEnd();
                }

            }
        } catch (Exception e) {

        }
    }
}
