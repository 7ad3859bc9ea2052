/*
 * Screen for adding waiting orders to an existing delivery order, whose id arrives as the intent
 * extra "delivery_order_id". The controller loads pages of orders. Page 1 (first load and
 * pull-to-refresh) replaces the list, and later pages from load-more are appended. Select-all and
 * per-item checks update the select-all icon and a bucket total built from checked items.
 * Confirming passes the list to the controller; on success an EventBus MessageEvent with code 7 is
 * posted and the screen closes. The screen registers for EventBus events in initData and
 * unregisters in onDestroy.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.AddOrderBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.AddOrderIntoDeliveryAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.AddOrderIntoDeliveryCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.AddOrderIntoDeliveryController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrderIntoDeliveryActivity extends BaseActivity implements AddOrderIntoDeliveryCallBack {


    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Pages are 1-based: incremented by load-more and reset to 1 by pull-to-refresh.
     */
    private int currentPage = 1;
    private AddOrderIntoDeliveryController controller;
    private AddOrderIntoDeliveryAdapter adapter;
    @BindView(R.id.img_selectAll_olwdf)
    ImageView img_selectAll_olwdf;

    /**
     * Flipped only by the two select-all controls; per-item checks update the icon through
     * checkIsAllCheck, not this flag.
     */
    private boolean isChooseALL;
    @BindView(R.id.tv_countGoods_olwdf)
    TextView tv_countGoods_olwdf;
    @BindView(R.id.tv_toDelivety_order_list)
    TextView tv_toDelivety_order_list;
    /**
     * Stays 0 when the intent carries no "delivery_order_id".
     */
    private int delivery_order_id;

    @OnClick({R.id.lin_back, R.id.img_selectAll_olwdf, R.id.tv_toDelivety_order_list, R.id.tv_chooseAll_AAO})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_selectAll_olwdf:
            case R.id.tv_chooseAll_AAO:
                if (isChooseALL) {
                    isChooseALL = false;
                    chooseAll(isChooseALL);
                } else {
                    isChooseALL = true;
                    chooseAll(isChooseALL);
                }
                break;
            case R.id.tv_toDelivety_order_list:
                // The whole adapter list is passed; each item's check flag carries the selection.
                controller.startAddOrdersToDelivery(delivery_order_id, adapter.getData());

                break;
        }
    }

    /**
     * Sets every item's check flag to the given value, swaps the icon, redraws the list and
     * recounts. With an empty list, only the icon changes and the total shows 0.
     */
    private void chooseAll(boolean isChooseALL) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setCheck(isChooseALL);
        }
        if (isChooseALL) {
            img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_1);
        } else {
            img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_0);
        }
        adapter.notifyDataSetChanged();
        countDeliveryGoods();
    }

    @Override
    public void initData() {
        // initView runs before the controller's first request, so the adapter exists when
        // getWaitingDeliveryOrderListSuccess fills it.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        EventBus.getDefault().register(this);
        delivery_order_id = getIntent().getIntExtra("delivery_order_id", 0);

        initView();
        controller = new AddOrderIntoDeliveryController(this);
        controller.getWaitingToDeliveryOrderList(delivery_order_id, currentPage, false);
    }

    private void initView() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddOrderIntoDeliveryAdapter(this, R.layout.order_list_item);
        rv_content.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 100 stops both the load-more footer and the pull-to-refresh spinner.
        if (messageEvent.getMessage_code() == 100) {
            refreshEnd();
        }

    }

    public void refreshEnd() {
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and true asks for the result to be
                // appended.
                currentPage++;
                controller.getWaitingToDeliveryOrderList(delivery_order_id, currentPage, true);

            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and asks for the list to be replaced.
                currentPage = 1;
                controller.getWaitingToDeliveryOrderList(delivery_order_id, currentPage, false);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("加单");

    }

    @Override
    public int bindView() {
        return R.layout.activity_add_order;
    }

    @Override
    public void getWaitingDeliveryOrderListSuccess(Object... objs) {
        // objs[0] is the page of orders and objs[1] says whether to append. When appending, an
        // empty page ends load-more; otherwise the page is added. When replacing, load-more is
        // re-enabled, the refresh finishes with no delay, and the data is swapped.
        List<AddOrderBean> list = (List<AddOrderBean>) objs[0];
        boolean isAddLast = (boolean) objs[1];
        if (isAddLast) {
            if (list.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(list);
            }
        } else {
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(list);
        }
    }

    @Override
    public void orderAddToDeliverySuccess(Object... objs) {
        ToastUtils.showShort("订单添加成功！");
        // Code 7 tells other subscribers that orders were added, before this screen closes.
        EventBus.getDefault().post(new MessageEvent(7, ""));
        finish();
    }

    @Override
    public void checkIsAllCheck(Object... objs) {
        boolean isAllChecked = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isCheck()) {
                isAllChecked = false;
            }
        }
        if (isAllChecked) {
            img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_1);
        } else {
            img_selectAll_olwdf.setImageResource(R.drawable.checkbox_round_0);
        }
        countDeliveryGoods();
    }

    /**
     * Sums getNum_total over checked items only. For example, checked items with 2 and 3 give "5桶"
     * and "配送(5)".
     */
    public void countDeliveryGoods() {
        int countGoods = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                countGoods += adapter.getData().get(i).getNum_total();
            }
        }
        tv_countGoods_olwdf.setText(countGoods + "桶");
        tv_toDelivety_order_list.setText("配送(" + countGoods + ")");
    }

}
