/*
 * Shows a branch's delivery staff in a pull-to-refresh list. initData reads the branch id, sets up
 * the adapter over an empty list and asks the controller for the data. The first request and each
 * pull-to-refresh both call getDeliveryList with false and the same branchId. The controller
 * answers through getData, which stops the refresh indicator and replaces the adapter's rows.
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
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchDeliveryListController;

import java.util.ArrayList;
import java.util.List;

public class BranchDeliverierListActivity extends BaseActivity implements BranchGetInfoCallBack {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private BranchDeliverierListAdapter adapter;
    @BindView(R.id.content)
    View content;
    private BranchDeliveryListController controller;
    /**
     * Starts the adapter with no rows until the first response arrives.
     */
    List<DeliverierInfo> list = new ArrayList<>();
    private int branchId;
    public String zhiwu;

    @Override
    public int bindView() {
        return R.layout.activity_branch_deliverier_list;
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the whole list for the same branch; there is no paging here, so each
                // refresh fetches everything again.
                controller.getDeliveryList(false, branchId);
            }
        });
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
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Falls back to 0 when the intent carries no "branchId" extra; read before the first
        // request, which needs it.
        branchId = getIntent().getIntExtra("branchId", 0);
        initView();
        // The controller is created after initView, so the adapter already exists when the
        // response reaches getData.
        controller = new BranchDeliveryListController(this);
        controller.getDeliveryList(false, branchId);
    }


    int page = 1;

    private void initView() {


        adapter = new BranchDeliverierListAdapter(R.layout.branch_deliverier_list_item, list);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
    }


    @Override
    public void setTitle() {
        tv_title_name.setText("配送员列表");
    }

    @Override
    public void getData(Object... data) {
        // data[1] carries the deliverier list
        List<DeliverierInfo> deliveryList = (List<DeliverierInfo>) data[1];
        // Stops the refresh indicator with no delay; on the first load no refresh is showing, and
        // the call still runs.
        smart_refresh.finishRefresh(0);
        // setNewData replaces all rows, so repeated refreshes never duplicate entries.
        adapter.setNewData(deliveryList);
    }


}
