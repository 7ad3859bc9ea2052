/*
 * Shows delivery orders under two tabs, pending and delivered, with pull-to-refresh, paging,
 * opening an order, and entry points to cancel, reassign or financially confirm an order. initView
 * binds the tabs, adapter and listeners, then creates a PeiSongFragmentController and loads page
 * 1. The controller sends the requests and calls back into getQDlistSuccess, getQDlistFail and the
 * other success methods here. page and orderType are shared state: tab switches and refreshes
 * reset page to 1, load-more increments it, and a failed load-more decrements it. An EventBus
 * subscription, registered in initView and removed in onDestroy, reloads the list on one message
 * code.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.PeiSongListBean;
import com.zalvenix.barreled_water_sbs.bean.TabDataBean;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.BaseFragment;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.activity.ModeSettingActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.adapter.PeiSongListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.FinancialConfrimActivity;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.ZPOrderPopup;
import com.zalvenix.barreled_water_sbs.widget.CustomerFloatButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeiSongFragment extends BaseFragment implements PeiSongCallBack {
    @BindView(R.id.recy_statistics) RecyclerView recy_statistics;
    @BindView(R.id.smart_refresh) SmartRefreshLayout smart_refresh;
    @BindView(R.id.tl_peisong) CommonTabLayout tl_peisong;
    @BindView(R.id.tv_title_name) TextView tv_title_name;
    @BindView(R.id.tv_showLXGH_psf) CustomerFloatButton tv_showLXGH_psf;//路线优化
    @BindView(R.id.tv_right_comon) TextView tv_right_comon;


    private PeiSongListAdapter adapter;
    /**
     * Index of the last requested page, starting at 1; it is sent as the page parameter of the
     * list request.
     */
    int page = 1;
    private PeiSongFragmentController controller;

    /**
     * Also decides the orderState extra in toOrderDetail and which tab title receives the count.
     */
    int orderType = 2;//2：待送达，3：已送达
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * getQDlistSuccess rewrites these entries in place with counts, so one tab's count survives
     * while the other tab is loaded.
     */
    private String[] mTitles = {"待送达", "已送达"};
    private int toCurrentTab = 0;

    @Override
    public int bindView() {
        return R.layout.fragment_peisong;
    }

    @Override
    public void initView() {
        tv_title_name.setText("配送服务");
        // Paired with the unregister in onDestroy; registering the same subscriber twice makes
        // EventBus throw, so initView must run only once per instance.
        EventBus.getDefault().register(this);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabDataBean(mTitles[i], 0, 0));
        }
        tl_peisong.setTabData(mTabEntities);
        tl_peisong.setCurrentTab(toCurrentTab);
        adapter = new PeiSongListAdapter(R.layout.pei_song_list2, this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_statistics.setLayoutManager(manager);
        recy_statistics.setAdapter(adapter);
        initListener();
        // Created after the listeners but before the first request, so the getData call below can
        // use it immediately.
        controller = new PeiSongFragmentController(this);
        getData();
    }

    @Override
    public void getData() {
        // Every reload restarts at page 1 and asks for the list to be replaced rather than
        // appended (isLoadingMore false).
        page = 1;
        // controller stays null until initView creates it, so a getData call before that does
        // nothing.
        if (controller != null) {
            controller.getQiangDanList(page, orderType, false);
        }
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toOrderDetail(position);
            }
        });

        tl_peisong.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                KLog.e("position = " + position);
                // Tab 0 maps to orderType 2 and every other tab to 3; the list is then reloaded
                // from page 1 for the new type.
                if (position == 0) {
                    orderType = 2;
                } else {
                    orderType = 3;
                }
                getData();
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request; if this load fails, getQDlistFail steps it
                // back, so the next attempt retries the same page.
                page = page + 1;
                controller.getQiangDanList(page, orderType, true);
            }
        });

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                controller.getQiangDanList(page, orderType, false);
            }
        });

        tv_showLXGH_psf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("tv_showLXGH_psf");
                // Route planning opens only when the currently shown list holds at least one
                // order.
                if (adapter.getData().size() == 0) {
                    ToastUtils.showShort("无配送订单");
                    return;
                }
                mActivity.startActivity(new Intent(mActivity, LuXianGuiHuaActivity.class));
            }
        });

        tv_right_comon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ModeSettingActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void getQDlistSuccess(Object... params) {
        try {
            // The adapter is told which order type the rows belong to before they are shown.
            adapter.setOrderState(orderType);
            // The controller passes params as (list, isLoadingMore, count).
            List<PeiSongListBean> list = (List<PeiSongListBean>) params[0];
            if ((boolean) params[1]) {
                // While loading more, an empty page means the end was reached; otherwise the rows
                // are appended.
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(list);
                }
            } else {
                // A fresh load re-enables load-more, which an earlier loadMoreEnd may have
                // stopped, and replaces the whole list.
                adapter.setEnableLoadMore(true);
                if (smart_refresh != null) {
                    smart_refresh.finishRefresh(0);
                }
                adapter.setNewData(list);
                // 20 equals the page_size the controller sends, so a short first page means there
                // is nothing more to load; for example, 12 rows ends paging while 20 rows leaves
                // it open.
                if (list.size() < 20) adapter.loadMoreEnd();
            }
            // The controller always passes count as an int defaulting to 0, so this runs on each
            // success and rewrites only the current tab's title; for example, count 7 on the
            // pending tab gives "待送达(7)" while the other title keeps its last value.
            if (params[2] != null) {
                mTabEntities.clear();
                if (orderType == 2) {
                    mTitles[0] = "待送达(" + (int) params[2] + ")";
                } else {
                    mTitles[1] = "已送达(" + (int) params[2] + ")";
                }
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabDataBean(mTitles[i], 0, 0));
                }
                // The tab layout receives the whole rebuilt entity list, so both titles are
                // refreshed together.
                tl_peisong.setTabData(mTabEntities);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getQDlistFail(Object... params) {
        // Only a failed load-more rolls back the page; a failed refresh leaves page at 1. Either
        // ends the refresh, so the list can be pulled again.
        if ((boolean) params[0]) {
            page--;
            adapter.loadMoreFail();
        }
        smart_refresh.finishRefresh(0);
    }

    /**
     * position indexes the adapter's current data, so it must refer to the list that was clicked;
     * orderState is 1 for pending orders and 2 for delivered ones.
     */
    public void toOrderDetail(int position) {
        Intent intent = new Intent(getActivity(), SBSOrderDetailActivity.class);
        intent.putExtra("orderId", adapter.getData().get(position).getOrder_id());
        if (orderType == 2) {
            intent.putExtra("orderState", 1);
        } else {
            intent.putExtra("orderState", 2);
        }
        getActivity().startActivity(intent);
    }

    public void cancelOrder(PeiSongListBean bean) {
        // The result arrives through cancelOrderSuccess, which reloads the current tab from page
        // 1.
        controller.toCancelOrder(bean);
    }

    public void cancelOrderSuccess() {
        ToastUtils.showShort("订单取消成功");
        getData();
    }

    /**
     * 转派订单配送员列表
     */
    public void getZPDeliverylist(PeiSongListBean bean) {
        controller.getZPDeliveryList(bean);
    }

    /**
     * 转派订单配送员列表成功
     */
    public void getZPDeliverylistSuccess(List<ZPOrderDeliveryBean> list, String orderId) {
        // The popup's confirm callback delivers the chosen delivery user's id as params[0];
        // together with orderId from the user-list request, it drives tozpOrder, whose success
        // lands in zpDeliverylistSuccess.
        new ZPOrderPopup(getActivity(), list, "转派订单", new DialogCallBack() {
            @Override
            public void confrim(Object... params) {
                controller.tozpOrder((int) params[0], orderId);
            }

            @Override
            public void cancel(Object... params) {
            }
        }).showPopupWindow();
    }

    /**
     * 转派订单成功
     */
    public void zpDeliverylistSuccess() {
        ToastUtils.showShort("转派订单成功");
        getData();
    }

    public void toComfirmFinancialActivity(PeiSongListBean bean) {
        // Copies the order's finance, bucket, amount and payment fields into extras for the
        // confirmation screen; orderState is fixed at 1 here.
        Intent intent = new Intent(mActivity, FinancialConfrimActivity.class);
        intent.putExtra("financial", (Serializable) bean.getFinance());
        intent.putExtra("bucket", (Serializable) bean.getAppendant());
        intent.putExtra("bucketCount", bean.getMoney_total_appendant());
        intent.putExtra("amount", bean.getShop_amount());
        intent.putExtra("note", bean.getShop_message());
        intent.putExtra("orderId", "" + bean.getOrder_id());
        // shop_pay_state arrives as a string and is parsed to int; a non-numeric value makes
        // parseInt throw NumberFormatException before the activity starts.
        intent.putExtra("shop_pay_state", Integer.parseInt(bean.getShop_pay_state()));
        intent.putExtra("orderState", 1);
        intent.putExtra("agent_receipt", bean.getAgent_receipt());
        intent.putExtra("agent_receipt_state", bean.getAgent_receipt_state());
        intent.putExtra("shop_client_paytype_text", bean.getShop_client_paytype_text());
        startActivity(intent);
    }


    /**
     * EventBus：
     * OnEventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//必要
    public void onMessageEvent(MessageEvent event) {
        try {
            // Only message code 18 triggers a reload of the current tab; other events are ignored.
            if (event.getMessage_code() == 18) {
                getData();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy pairs with the register in initView, so events stop
        // reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
