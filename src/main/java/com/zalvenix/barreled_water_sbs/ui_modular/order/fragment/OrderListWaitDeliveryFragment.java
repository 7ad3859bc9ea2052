/*
 * Shows one tab of orders for the host's delivery person, with pull-to-refresh, paging, per-order
 * selection and a button that opens delivery for the selected orders. initView builds the adapter
 * and controller and loads page 1. Linstenner wires item clicks, load-more and refresh, each of
 * which calls controller.getOrderList; the result comes back through OrderListSuccess. Selection
 * lives on the adapter's rows: changeItemsAllselect and selectOrders recount orders and barrels
 * from them and update the footer texts. EventBus codes 4 and 10 reload page 1 and code 100 ends
 * loading, with registration held from onCreate to onDestroy.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.OrderListItemBean;
import com.zalvenix.barreled_water_sbs.common.BaseFragment;
import com.zalvenix.barreled_water_sbs.ui_modular.order.OrderListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.DeliveryActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.OrderDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.adapter.OrderListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.order.callback.OrderListFragmentCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.order.controller.OrderListFragmentController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListWaitDeliveryFragment extends BaseFragment implements OrderListFragmentCallBack {

   @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private OrderListAdapter adapter;

    /**
     * Page last requested: load-more increments it before sending, and every refresh path resets
     * it to 1.
     */
    int currentPage = 1;
    /**
     * Given to the adapter as its initial data; the rest of the class reads rows through
     * adapter.getData() rather than this field.
     */
    List<OrderListItemBean> list = new ArrayList<>();

    /**
     * 选择配送人ID
     */
    int ship_user_id = 0;

    @BindView(R.id.cv_order_list_activity)
    LinearLayout cv_order_list_activity;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.img_selectAll_olwdf)
    ImageView img_selectAll_olwdf;
    /**
     * Tab index restored from the arguments; it is sent to the server as ship_state, passed to the
     * adapter, and decides whether the selection footer is shown.
     */
    int  currentFragment;
    @BindView(R.id.tv_countGoods_olwdf)
    TextView tv_countGoods_olwdf;
    @BindView(R.id.tv_toDelivety_order_list)
    TextView tv_toDelivety_order_list;
    private OrderListFragmentController controller;
    /**
     * Supplies deliveryId for every request; onCreate sets it from getActivity().
     */
    OrderListActivity parentActivity;

    public OrderListWaitDeliveryFragment() {

    }
    /**
     * Non-default constructor; currentFragment is also kept in the arguments. onCreate takes it from
     * there and the host from getActivity, so an instance the system rebuilds through the empty
     * constructor has both.
     */
    @SuppressLint("ValidFragment")
    public OrderListWaitDeliveryFragment(int currentFragment, OrderListActivity parentActivity) {
        this.currentFragment=currentFragment;
        this.parentActivity=parentActivity;
        Bundle arguments = new Bundle();
        arguments.putInt("currentFragment", currentFragment);
        setArguments(arguments);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentFragment = getArguments().getInt("currentFragment");
        parentActivity = (OrderListActivity) getActivity();
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {
        // The fragment passes itself so the adapter can reach it, together with the tab index.
        adapter = new OrderListAdapter(mActivity, list, R.layout.order_list_item,this,currentFragment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);

        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(adapter);
        // The adapter shows this view whenever its data is empty, for example after a refresh
        // returns no orders.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_layout, null));
        // Only tab 0 shows the select-all and deliver footer.
        if(currentFragment==0){
            cv_order_list_activity.setVisibility(View.VISIBLE);
        }else{
            cv_order_list_activity.setVisibility(View.GONE);
        }
        controller = new OrderListFragmentController(mActivity, this);
        // The first load is page 1 with isLoadingMore false, so OrderListSuccess replaces the rows
        // and clears the selection.
        controller.getOrderList(parentActivity.deliveryId, currentPage, currentFragment, false);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the detail screen for one order with the same extras that the item click listener in
     * Linstenner sends.
     */
    public void itemsGoodsClick(int position, OrderListItemBean orderListItemBean) {
        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId", orderListItemBean.getId()).putExtra("fromWhere", "orderList"));

    }



    /**
     * The listeners use adapter and controller, which are created in initView, so this must run
     * after it.
     */
    @Override
    public void Linstenner() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order is read from the adapter's current data at the clicked position, so it
                // stays correct after pages are appended or replaced.
                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId",((OrderListItemBean)adapter.getData().get(position)).getId()).putExtra("fromWhere", "orderList"));
            }
        });

        //设置上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and isLoadingMore true makes
                // OrderListSuccess append. After the initial page 1, for example, the first
                // load-more asks for page 2.
                currentPage++;
                controller.getOrderList(parentActivity.deliveryId, currentPage, currentFragment, true);

            }
        });

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 with isLoadingMore false makes the reply replace the list
                // and restarts paging.
                currentPage = 1;
                controller.getOrderList(parentActivity.deliveryId, currentPage, currentFragment, false);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(MessageEvent messageEvent) {
        KLog.e(messageEvent.getMessage_code());
        KLog.e(messageEvent.getMessage());
        // Codes 4 and 10 both reload page 1, and code 100 stops the load-more and refresh
        // indicators; any other code is only logged.
        if(messageEvent.getMessage_code()==4) {
            currentPage = 1;
            controller.getOrderList(parentActivity.deliveryId, currentPage, currentFragment, false);
        }else if(messageEvent.getMessage_code()==100){
            refreshEnd();
            }else if(messageEvent.getMessage_code()==10){
            KLog.e("dafadsfadsfdas"+messageEvent.getMessage());
            currentPage = 1;
            controller.getOrderList(parentActivity.deliveryId, currentPage, currentFragment, false);
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.tv_toDelivety_order_list, R.id.img_selectAll_olwdf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_selectAll_olwdf:
                // isAllSelect follows only this header toggle; selectOrders changes the icon but
                // leaves the flag alone.
                if (isAllSelect) {
                    isAllSelect = false;
                    img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_0);
                    changeItemsAllselect(false);
                } else {
                    img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_1);
                    isAllSelect = true;
                    changeItemsAllselect(true);
                }
                break;
            case R.id.tv_toDelivety_order_list:
                int count = 0;
                // Builds a comma-separated id list: selected orders 12 and 15 give "12,15". The
                // first id goes in without a comma because the buffer is still empty at that
                // point.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        count++;
                        if (stringBuffer.toString().length() == 0) {
                            stringBuffer.append(adapter.getData().get(i).getId());
                        } else {
                            stringBuffer.append("," + adapter.getData().get(i).getId());

                        }
                    }


                }

                // With nothing selected, a toast is shown and DeliveryActivity is not opened.
                if (count == 0) {
                    ToastUtils.showShort("请先选择需做配送的订单");
                    return;
                }

                startActivity(new Intent(mActivity, DeliveryActivity.class).putExtra("orderIds", stringBuffer.toString()));
                break;
        }
    }

    boolean isAllSelect;

    /**
     * Sets every order's flag and sums the num of every item across all orders. The totals are
     * shown only when selecting: two orders with 2 and 3 barrels show 5 and a count of 2, while
     * deselecting shows 0 and 0.
     */
    private void changeItemsAllselect(boolean isAllselect) {
        int GoodsAllCount = 0;

        for (int i = 0; i < adapter.getData().size(); i++) {

            adapter.getData().get(i).setSelect(isAllselect);
            List<OrderListItemBean.ItemsBean> items = adapter.getData().get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                GoodsAllCount += items.get(j).getNum();
            }
        }

        tv_countGoods_olwdf.setText((isAllselect ? GoodsAllCount : 0) + "桶");
        tv_toDelivety_order_list.setText("配送 （" + (isAllselect ? adapter.getData().size() : 0) + "）");

        // Redraws the rows so their check marks follow the new flags.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void OrderListSuccess(Object... objects) {
        // objects[0] is the order list and objects[1] the isLoadingMore flag, in the order
        // OrderListFragmentController sends them.
        List<OrderListItemBean> data = (List<OrderListItemBean>) objects[0];
        if ((boolean) objects[1]) {
            // An empty page ends paging so the adapter stops requesting more; a non-empty page is
            // appended and load-more stays available.
            if (data.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(data);
            }
        } else {
            // A fresh page 1 re-enables load-more after any earlier loadMoreEnd, stops the refresh
            // spinner with no delay, and clears every selection because the new rows replace the
            // old ones.
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(data);
            isAllSelect = false;
            img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_0);
            changeItemsAllselect(false);
        }
    }

    @Override
    public void selectOrders(Object... objects) {
        KLog.e("selectOrders");
        int count = 0;
        int goodsAllcount = 0;

        for (int k = 0; k < adapter.getData().size(); k++) {
            if (adapter.getData().get(k).isSelect()) {
                count++;
                List<OrderListItemBean.ItemsBean> items = adapter.getData().get(k).getItems();
                for (int l = 0; l < items.size(); l++) {
                    goodsAllcount += items.get(l).getNum();
                }
            }
        }

        tv_countGoods_olwdf.setText(goodsAllcount + "桶");
        tv_toDelivety_order_list.setText("配送 （" + count + ")");
        if (count < adapter.getData().size()) {
            img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_0);
        } else {
            img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_1);
        }


    }
    /**
     * loadMoreEnd(false) keeps the end-of-list footer visible while the pull-to-refresh indicator
     * is finished.
     */
    public void refreshEnd(){
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();

    }

    @Override
    public int bindView() {
        return R.layout.fr_waitdelivery;
    }
}
