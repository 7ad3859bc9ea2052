/*
 * Shows a paged, pull-to-refresh list of APP accounts for one branch. initData reads the branch id
 * from the intent, sets up the RecyclerView and its adapter, and asks BranchAppController for page
 * 1. initListener makes pull-to-refresh reload page 1 and makes the adapter's load-more request
 * the next page. The controller answers through getBranchAppListSuccess, where isLoadingMore
 * decides whether the rows replace the list or are appended. currentPage and isLoadingMore are the
 * state that the listeners and this callback share.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter.BranchAppAcountListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchApplCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchAppController;

import java.util.List;

public class BranchAPPAccountListActivity extends BaseActivity implements BranchApplCallBack {


    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private BranchAppAcountListAdapter adapter;
    private BranchAppController controller;
    /**
     * True while the pending request is a load-more, so the callback appends the rows instead of
     * replacing the list; each refresh sets it back to false.
     */
    private boolean isLoadingMore;
    /**
     * Pages are numbered from 1; the first request and every refresh use page 1.
     */
    private int currentPage=1;
    private int branchId;

    public String zhiwu;

    @Override
    public int bindView() {
        return R.layout.activity_branch_deliverier_list;
    }

    @Override
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
        // Falls back to 0 when the intent has no branchId extra, and the controller is then asked
        // for branch 0.
        branchId = getIntent().getIntExtra("branchId", 0);
        controller = new BranchAppController(this);
        controller.getAppAccountList(branchId,currentPage);

    }

    private void initView() {

        adapter = new BranchAppAcountListAdapter(mActivity, R.layout.branch_app_account_list_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        // The adapter is told about its RecyclerView right after being set on it.
        adapter.onAttachedToRecyclerView(rv_content);

    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        // adapter and controller are used here and in these callbacks, so initData must have
        // created them before the listeners are attached.
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields before the request sends the answer down the replace
                // branch of getBranchAppListSuccess.
                currentPage = 1;
                isLoadingMore = false;
                controller.getAppAccountList(branchId, currentPage);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request: after page 1, the next scroll to the
                // end asks for page 2, then page 3.
                currentPage = currentPage + 1;
                isLoadingMore = true;
                controller.getAppAccountList(branchId, currentPage);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("APP账号列表");
    }

    @Override
    public void getBranchAppListSuccess(Object... obj) {
        // The first argument must be a List of rows; it is used as a raw List with no type check.
        List rows = (List) obj[0];
        if (isLoadingMore) {
            // An empty page ends load-more, so the adapter stops requesting further pages.
            if (rows.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(rows);
            }
        } else {
            // Turns load-more back on, because an earlier loadMoreEnd may have ended it before
            // this refresh.
            adapter.setEnableLoadMore(true);
            // Ends the refresh animation with no delay; this also runs on the first load, when no
            // pull was made.
            smart_refresh.finishRefresh(0);
            adapter.setNewData(rows);
            // a first page shorter than a full page means there is nothing more to load
            if (rows.size()<20){
                // For example, a first page of 15 rows is shown and load-more ends at once; with
                // 20 rows, the next scroll to the end requests page 2.
                adapter.loadMoreEnd();
            }
        }
    }


}
