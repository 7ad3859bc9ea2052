/*
 * Shows a paged, pull-to-refresh list of orders that can be claimed, and lets the user expand an
 * order's goods or claim it. initView builds the adapter, creates the controller and loads page 1.
 * The controller posts the requests and calls back getQDlistSuccess or getQDlistFail, or
 * qdSuccess, which update the adapter's data and load-more state. The page field is shared by the
 * load-more and refresh listeners and by the failure callback, which rolls it back. A successful
 * claim, or an event bus message with code 17, reloads from page 1.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderListBean;
import com.zalvenix.barreled_water_sbs.common.BaseFragment;
import com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi.adapter.QiangDanListAdapter;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QiangDanFragment extends BaseFragment implements QiangDanCallBack {
    @BindView(R.id.recy_statistics)
    RecyclerView recy_statistics;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private QiangDanListAdapter adapter;
    /**
     * Current page: reset to 1 on refresh, incremented before each load-more request and
     * decremented when a load-more fails.
     */
    int page = 1;
    private QiangDanFragmentController controller;
    @Override
    public void initView() {
        adapter = new QiangDanListAdapter(R.layout.qiang_dan_list,this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_statistics.setLayoutManager(manager);
        recy_statistics.setAdapter(adapter);
        // getData checks the controller for null, so a call that comes before this line does
        // nothing.
        controller = new QiangDanFragmentController(this);
        initListener();
        getData();
        // Registration here pairs with unregister in onDestroy; the subscriber method is
        // onMessageEvent.
        EventBus.getDefault().register(this);
    }

    private void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request is sent. If the load fails,
                // getQDlistFail steps it back. For example, if page 3 fails, the value returns to
                // 2, and the next load-more asks for page 3 again.
                page++;
                controller.getQiangDanList(page, true);
            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                controller.getQiangDanList(page, false);
            }
        });
    }

    @Override
    public void getData() {
        page = 1;
        if (controller != null) {
            controller.getQiangDanList(page, false);
        }
    }

    //显示更多的商品
    public void setAdapterItemShowMoreGoods(int position) {
        // Toggles the bean's flag; the adapter's convert reads it when the row is rebound by
        // notifyItemChanged.
        if (adapter.getData().get(position).isShowGoodsList()) {
            adapter.getData().get(position).setShowGoodsList(false);
        } else {
            adapter.getData().get(position).setShowGoodsList(true);
        }
        adapter.notifyItemChanged(position);
    }

    //抢单
    public void toQD(int position) {
        try{
            // Out-of-range positions, such as -1 for a row no longer attached, are ignored; any
            // exception from the claim call is swallowed.
            if (position >= 0 && adapter.getData().size() > position) {
                controller.confirmToQd(adapter.getData().get(position).getOrder_id());
            }
        }catch (Exception e){}
    }

    @Override
    public int bindView() {
        return R.layout.fragment_qiang_dan;
    }

    @Override
    public void getQDlistSuccess(Object... objs) {
        try {
            // objs[0] is the parsed list and objs[1] is the load-more flag, in the order the
            // controller passes them; any other shape ends in the catch.
            List<SBSOrderListBean> list = (List<SBSOrderListBean>) objs[0];
            boolean isLoadingMore = (boolean) objs[1];
            if (isLoadingMore) {
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(list);
                }
            } else {
                // A refresh turns load-more back on, which an earlier loadMoreEnd may have
                // switched off.
                adapter.setEnableLoadMore(true);
                if (smart_refresh != null) {
                    smart_refresh.finishRefresh(0);
                }
                adapter.setNewData(list);
                // A first page shorter than the page size of 20 is treated as the last one; for
                // example, 12 results end load-more at once.
                if (list.size() < 20) {
                    adapter.loadMoreEnd();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getQDlistFail(Object... objs) {
        // Unlike the success callback, this one expects the load-more flag at objs[0].
        boolean isLoadingMore = (boolean) objs[0];
        if (isLoadingMore) {
            page -= 1;
            adapter.loadMoreFail();
        }
        // Runs for both refresh and load-more failures, so the refresh indicator is finished in
        // either case.
        smart_refresh.finishRefresh(0);
    }
    @Override
    public void qdSuccess(Object... objs) {
        ToastUtils.showLong("抢单成功");
        // Reloads from page 1 so the list reflects the server's state after the claim.
        getData();
    }
    @Override
    public void qdFail(Object... objs) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {
                //消息码17：刷新抢单列表
                if (event.getMessage_code()== 17){
                    getData();
                }
        }catch (Exception e){
            KLog.e(e);
        }
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
