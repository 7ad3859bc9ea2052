/*
 * Shows a paged list of branches and, above it, a detail panel for one branch that arrives with
 * each first-page result. The controller fetches a page and reports back through
 * getBranchListSuccess. currentPage and isLoadingMore are shared between the refresh listener, the
 * load-more listener and that callback, and together they decide whether a result replaces the
 * list or is appended to it. An EventBus message with code 100 stops both loading indicators.
 * initListener needs the adapter and the controller that initData creates.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zalvenix.barreled_water_sbs.bean.BranchItem;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchManageDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter.BranchManageAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchManagelCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchManageController;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：分店管理
 */
public class BranchManageActivity extends BaseActivity implements BranchManagelCallBack {

    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.content)
    View content;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.tv_branch_Permission_time_BM)
    TextView tv_branch_Permission_time_BM;

    @BindView(R.id.tv_branch_name_BM)
    TextView tv_branch_name_BM;

    @BindView(R.id.tv_branch_type_BM)
    TextView tv_branch_type_BM;

    @BindView(R.id.tv_branch_manager_BM)
    TextView tv_branch_manager_BM;

    @BindView(R.id.tv_branch_customer_server_phone_BM)
    TextView tv_branch_customer_server_phone_BM;

    @BindView(R.id.tv_branch_address_BM)
    TextView tv_branch_address_BM;

    @BindView(R.id.tv_branch_state_BM)
    TextView tv_branch_state_BM;


    private BranchManageController controller;

    private BranchManageAdapter adapter;

    /**
     * The adapter is built around this list, so it starts as the adapter's data.
     */
    List<BranchItem> list = new ArrayList<>();

    /**
     * Page numbers start at 1. A refresh sets the number back to 1, and each load-more raises it
     * before the request is sent.
     */
    private int currentPage = 1;
    /**
     * true makes the callback append the result; false makes it replace the list and refresh the
     * detail panel.
     */
    private boolean isLoadingMore = false;


    @Override
    public int bindView() {
        return R.layout.activity_branch_manage;
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Registered before the first request so that a code-100 event can reach onMessageEvent
        // while it runs; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
        controller = new BranchManageController(this);
        // isLoadingMore is still false here, so the first result takes the refresh path and fills
        // the detail panel.
        controller.getBranchList(currentPage);
    }

    private void initView() {
        adapter = new BranchManageAdapter(mActivity, R.layout.branch_manage_item, list);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }


    @Override
    public void initListener() {
        //item点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named on purpose, because the parameter hides it. The
                // item is cast to Serializable to pass it as an extra.
                startActivity(new Intent(mActivity, BranchManageDetailActivity.class).putExtra("branch_info",(Serializable)BranchManageActivity.this.adapter.getData().get(position)));
            }
        });

        //刷新监听
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Clearing the flag makes the result replace the list rather than add to it.
                isLoadingMore = false;
                controller.getBranchList(currentPage);
            }
        });

        //加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                isLoadingMore = true;
                controller.getBranchList(currentPage);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("分店管理");
    }


    @OnClick({
            R.id.lin_back,
            R.id.lin_toBranchDetail_BMA
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.lin_toBranchDetail_BMA:
                // select is set only by a refresh result, so a click before the first one sends a
                // null extra.
                startActivity(new Intent(mActivity,BranchManageDetailActivity.class).putExtra("branch_info",select));
                break;
        }
    }

    private BranchItem select;

    //获取列表成功回调
    @Override
    public void getBranchListSuccess(Object... datas) {
        // datas[1] holds the page's items; datas[0], the branch for the panel, is read only on the
        // refresh path.
        List<BranchItem> items = (List<BranchItem>) datas[1];

        //上拉
        if (isLoadingMore) {
            // An empty page ends paging. For example, if page 3 returns 0 items, loadMoreEnd stops
            // further requests.
            if (items.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(items);
            }
        } else {
            //下拉
            select = (BranchItem) datas[0];
            showDataToUI(select);

            // Load-more is turned back on because an earlier loadMoreEnd may have stopped it.
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(items);
            // A full page is taken to be 20 items. With 15 items, paging ends at once; with
            // exactly 20, page 2 will be requested.
            if (items.size() < 20) {
                adapter.loadMoreEnd();
            }
        }
    }

    //将选中的item展示给UI
    private void showDataToUI(BranchItem item) {

        // Both timestamps are formatted as yyyy-MM-dd and joined into a start–end range.
        tv_branch_Permission_time_BM.setText("授权时间："+ TimeUtils.getDateToString(item.getExpires_begin(),"yyyy-MM-dd")+"——"+
                TimeUtils.getDateToString(item.getExpires_in(),"yyyy-MM-dd"));
        tv_branch_name_BM.setText(item.getName());
        tv_branch_type_BM.setText("店铺类型："+item.getIs_main_text());
        tv_branch_manager_BM.setText(item.getMerch_admin_role_name()+"："+item.getUser_name());
        tv_branch_customer_server_phone_BM.setText("客服电话："+item.getPhone());
        tv_branch_address_BM.setText("地址："+item.getAddr());
        tv_branch_state_BM.setText(item.getState_text());
    }


    //eventbus监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only code 100 is handled, and it stops both indicators; any other code is ignored.
        if (event.getMessage_code() == 100) {
            refreshEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 刷新结束
     */
    public void refreshEnd() {
        // With false, the end-of-list footer stays visible rather than being hidden.
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();
    }
}
