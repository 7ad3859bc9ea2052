/*
 * Lets the user pick goods and quantities from a paged, keyword-searchable list, then returns the
 * picks to the calling activity. initData sets up the RecyclerView and creates
 * AddGoodsNewOrderController with this activity as its callback. Refresh, load-more and keyword
 * edits all request pages through that controller, and the results come back in getGoodsList. The
 * public row methods itemSelect, jianNumber, jiaNumber and setNumber change a row's selected flag
 * and number, then recompute the total. Confirming returns result code 1 with the selected rows
 * under "chooseGoods".
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.zalvenix.barreled_water_sbs.bean.LastTimeOrderInfo;
import com.zalvenix.barreled_water_sbs.bean.NewOrderChooseGoodsBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter.ChoosePlaceOrderGoodsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.AddGoodsNewOrderCustomerCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.AddGoodsNewOrderController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPlaceOrderGoodsActivity extends BaseActivity implements AddGoodsNewOrderCustomerCallback {

    @BindView(R.id.ed_keyWord_add_place_order_goods)
    EditTextWithDel ed_keyWord_add_place_order_goods;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.tv_selectCount_ACDG)
    TextView tv_selectCount_ACDG;
    @BindView(R.id.tv_comfirmSelect_ACDG)
    TextView tv_comfirmSelect_ACDG;

    @BindView(R.id.content)
    View content;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//页面标题

    /**
     * The page number starts at 1. It goes back to 1 on refresh and on every keyword change, and
     * rises by one on each load-more.
     */
    int page = 1;
    /**
     * The current search text is sent with every page request; it is empty until the user types.
     */
    String keyWord = "";

    private ChoosePlaceOrderGoodsAdapter adapter;
    private AddGoodsNewOrderController controller;
    /**
     * Filled from the last order's note in getLastOrderInfoSuccess.
     */
    private String note = "";



    @OnClick(R.id.lin_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.lin_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(AddPlaceOrderGoodsActivity.this, 0, content);
        initView();
        // Every listener set in initListener calls controller, so it must exist before any of them
        // fire.
        controller = new AddGoodsNewOrderController(this);
        // Passing false makes getGoodsList replace the adapter data rather than append to it.
        controller.getCustomerGoodsList(page,keyWord,false);
    }



    private void initView(){

        adapter = new ChoosePlaceOrderGoodsAdapter(R.layout.choose_place_new_order_goods_item,this);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);

        rv_content.setLayoutManager(manager);

        rv_content.setAdapter(adapter);

    }

    @Override
    public int bindView() {
        return R.layout.activity_add_place_order_goods;
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("\u6dfb\u52a0\u5546\u54c1");
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh reloads from page 1 with the current keyword and replaces the
                // list.
                page = 1;
                controller.getCustomerGoodsList(page,keyWord,false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and true makes the result append to the
                // loaded rows.
                page ++;
                controller.getCustomerGoodsList(page,keyWord,true);
            }
        });

        ed_keyWord_add_place_order_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires after every edit, so each keystroke triggers a fresh page-1 request
                // with the whole new text.
                if (s!=null){
                    page = 1;
                    keyWord = s.toString();
                    controller.getCustomerGoodsList(page,keyWord,false);
                }
            }
        });


        tv_comfirmSelect_ACDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showNormalDialog(mActivity, "\u662f\u5426\u786e\u8ba4\u6dfb\u52a0\u5546\u54c1", new DialogCallBack() {
                    @Override
                    public void confrim(Object... params) {
                        // Only rows currently loaded in the adapter are scanned. A row that is
                        // still selected but has number 0, which setNumber can leave behind, is
                        // skipped by the number check.
                        List<NewOrderChooseGoodsBean> chooseGoodsBean = adapter.getData();
                        List<NewOrderChooseGoodsBean> selectGoodsBean = new ArrayList<>();
                        for (int i = 0; i < chooseGoodsBean.size(); i++) {
                            if (chooseGoodsBean.get(i).isHasSelect() && chooseGoodsBean.get(i).getNumber() > 0) {
                                selectGoodsBean.add(chooseGoodsBean.get(i));
                            }
                        }
                        // If nothing qualifies, a toast is shown and the screen stays open.
                        if (selectGoodsBean.size() == 0) {
                            ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u5546\u54c1");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("chooseGoods", (Serializable) selectGoodsBean);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        // The caller receives result code 1 and reads the list from the extras
                        // under "chooseGoods".
                        setResult(1, intent);

                        finish();
                    }

                    @Override
                    public void cancel(Object... params) {

                    }
                });
            }
        });

    }




    @Override
    public void getGoodsList(Object... params) {

        // params[0] is the page of goods and params[1] is the load-more flag; both casts are
        // unchecked.
        List<NewOrderChooseGoodsBean> list = (List<NewOrderChooseGoodsBean>)params[0];

        boolean isLoadMore = (boolean)params[1];

        // A page with fewer than 20 rows is taken as the last one. For example, a load-more
        // returning 7 rows ends loading and appends them, while one returning 20 marks loading
        // complete so another page can be requested.
        if (isLoadMore) {
            if (list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.addData(list);
        } else {
            // The refresh indicator is stopped with zero delay before the new first page replaces
            // the data.
            smart_refresh.finishRefresh(0);
            adapter.setNewData(list);
            // When the first page already holds fewer than 20 rows, load-more is ended at once.
            // Otherwise it stays available.
            if (list.size() < 20) {
                adapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void getLastOrderInfoSuccess(Object... params) {
        LastTimeOrderInfo info = (LastTimeOrderInfo)params[0];
        info.getOrders_items();//所点货品
        // Only the order's note is kept; the list is then scrolled back to the top.
        note = info.getOrders().getNote();
        rv_content.scrollToPosition(0);
    }

    /**
     * 商品选择
     * @param position
     */
    public void itemSelect(int position){
        KLog.e("adapterPosition = " + position);
        // Deselecting also zeroes the number. Selecting keeps an existing number, or sets it to 1
        // when it is 0.
        if (adapter.getData().get(position).isHasSelect()) {
            adapter.getData().get(position).setHasSelect(false);
            adapter.getData().get(position).setNumber(0);
        } else {
            adapter.getData().get(position).setHasSelect(true);
            if (adapter.getData().get(position).getNumber() == 0) {
                adapter.getData().get(position).setNumber(1);//设置数量1
            }
        }

        adapter.notifyItemChanged(position);
        countSelectGoodsNum();
    }

    /**
     * 减 数量
     * @param position
     */
    public void jianNumber(int position){
        int number = adapter.getData().get(position).getNumber();//获取数量
        // Going from 1 to 0 also deselects the row. At 0 the number is left unchanged and a toast
        // is shown, but the row is still redrawn.
        if (number > 0) {
            adapter.getData().get(position).setNumber(number - 1);
            if (number == 1) {//当数量为1的时候，点减少的时候，切换到未选的状态
                adapter.getData().get(position).setHasSelect(false);
            }
        }else {
            ToastUtils.showShort("\u6570\u91cf\u4e0d\u80fd\u4e3a\u8d1f\u6570");
        }
        adapter.notifyItemChanged(position);
        countSelectGoodsNum();
    }

    /**
     * 加 数量
     * @param position
     */
    public void jiaNumber(int position){
        int number = adapter.getData().get(position).getNumber();
        // There is no upper limit, and increasing the number always marks the row as selected.
        adapter.getData().get(position).setNumber(number + 1);
        adapter.getData().get(position).setHasSelect(true);
        adapter.notifyItemChanged(position);
        countSelectGoodsNum();
    }

    /**
     * 监听输入的数字
     * @param position
     * @param number
     */
    public void setNumber(int position,String number){
        // The selected check uses the newly typed quantity, so typing a positive quantity into an
        // unselected item selects it.
        if (!adapter.getData().get(position).isHasSelect() && Integer.parseInt(number) > 0) {
            adapter.getData().get(position).setHasSelect(true);
        }

        // The number must parse as an int, because Integer.parseInt throws NumberFormatException
        // on empty or non-numeric text. Typing 0 into a selected row keeps it selected with number
        // 0.
        adapter.getData().get(position).setNumber(Integer.parseInt(number));
        countSelectGoodsNum();
    }


    /**
     * 计算已选商品的个数
     */
    public void countSelectGoodsNum(){
        // The total is the sum of the quantities of selected rows, not a count of rows. For
        // example, selected rows with 2 and 3 show 5.
        int selectGoodsNum = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isHasSelect()) {
                selectGoodsNum = selectGoodsNum + adapter.getData().get(i).getNumber();
            }
        }
        tv_selectCount_ACDG.setText(String.valueOf(selectGoodsNum));
    }

    @Override
    public void confirmChoose(Object... params) {

    }
}
