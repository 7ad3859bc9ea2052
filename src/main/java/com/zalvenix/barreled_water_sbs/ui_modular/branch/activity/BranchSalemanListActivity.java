/*
 * Lists the staff of one branch, whose id arrives as the branchId intent extra, in a vertical
 * RecyclerView with pull-to-refresh. initData builds the adapter before asking
 * BranchManagementListController for the list. Both the first load and each refresh come back
 * through getData, which ends the refresh and hands the new rows to the adapter. The controller
 * receives this activity as its callback.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliverierInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter.BranchDeliverierListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchGetInfoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchManagementListController;

import java.util.ArrayList;
import java.util.List;

public class BranchSalemanListActivity extends BaseActivity implements BranchGetInfoCallBack {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    /**
     * The initial, empty list given to the adapter; getData passes each result to the adapter
     * instead of adding to this list.
     */
    List<DeliverierInfo> list = new ArrayList<>();//业务员和管理员列表
    public String zhiwu;
    private BranchDeliverierListAdapter adapter;
    private BranchManagementListController controller;
    private int branchId;
    int page = 1;

    @Override
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Defaults to 0 when the extra is missing, and that 0 is then the id sent to the
        // controller.
        branchId = getIntent().getIntExtra("branchId", 0);
        // initView runs before the request so the adapter exists by the time getData is called.
        initView();
        controller = new BranchManagementListController(this);
        controller.getDeliveryList(false, branchId);
    }

    private void initView() {
        adapter = new BranchDeliverierListAdapter(R.layout.branch_deliverier_list_item, list);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);

    }

    @Override
    public int bindView() {

        return R.layout.activity_branch_deliverier_list;
    }

    @OnClick(R.id.lin_back)
    public void onClick(View v) {
        if (v.getId() == R.id.lin_back) {
            finish();
        }
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the same request as the first load, with the same branchId.
                controller.getDeliveryList(false, branchId);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("管理员列表");
    }

    @Override
    public void getData(Object... datas) {
        // Expects the list as the second argument; datas[0] is not read, and a call with fewer
        // than two values, or another type there, throws.
        List<DeliverierInfo> deliverierInfos = (List<DeliverierInfo>) datas[1];
        // Ends the pull-to-refresh indicator with no delay before the rows are replaced.
        smart_refresh.finishRefresh(0);
        adapter.setNewData(deliverierInfos);
    }
}
