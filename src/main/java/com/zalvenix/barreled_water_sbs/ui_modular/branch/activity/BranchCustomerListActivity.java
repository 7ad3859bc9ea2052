/*
 * Shows a branch's customers in a paged, pull-to-refresh list with summary counts above it and a
 * search box that filters by keyword. initData reads the branch id from the intent, builds the
 * list and asks the controller for page 1. Later requests come from the refresh gesture, the
 * load-more trigger and text changes, each passing currentPage, branchId and a keyword. The
 * controller answers through getBranchCustomerListSuccess, whose flag says whether rows are
 * appended or replace the list. The activity registers with EventBus in initData, unregisters in
 * onDestroy, and ends loading on message code 100.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.zalvenix.barreled_water_sbs.bean.CustomerListBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter.BranchCustomerListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchCustomerListCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchCustomerListController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchCustomerListActivity extends BaseActivity implements BranchCustomerListCallBack {


    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_customerNum_BCL)
    TextView tv_customerNum_BCL;
    @BindView(R.id.tv_qianzaicustomerNum_BCL)
    TextView tv_qianzaicustomerNum_BCL;
    @BindView(R.id.tv_7CreatecustomerNum_BCL)
    TextView tv_7CreatecustomerNum_BCL;
    @BindView(R.id.tv_30CreatecustomerNum_BCL)
    TextView tv_30CreatecustomerNum_BCL;
    @BindView(R.id.ed_searchCustomer)
    EditText ed_searchCustomer;
    private BranchCustomerListAdapter adapter;
    private BranchCustomerListController controller;
    /**
     * Page counter shared by the refresh, load-more and search paths: set to 1 for every request
     * that replaces the list, and incremented before every append request.
     */
    int currentPage = 1;
    private int branchId;
    /**
     * Search text sent with each request, starting empty; only the text watcher changes it, so
     * refresh and load-more keep the last filter typed.
     */
    private String keyWord = "";

    @Override
    public int bindView() {
        return R.layout.activity_branch_customer_list;
    }

    /**
     * This dereferences adapter, which initView creates from initData, so it depends on initData
     * having run first.
     */
    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the activity's adapter rather than the callback argument and casts the row
                // to CustomerListBean.ListBean, the type the success handler loads into it.
                List data = BranchCustomerListActivity.this.adapter.getData();
                KLog.e("list = " + data.size());
                // The row's customer_id travels under the "customerId" extra to
                // BranchCustomerDetailActivity.
                startActivity(new Intent(mActivity, BranchCustomerDetailActivity.class)
                        .putExtra("customerId", ((CustomerListBean.ListBean) data.get(position)).getCustomer_id())
                );
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is bumped before the request: with pages 1 and 2 shown, the next call
                // asks for page 3 and the true flag makes the result append.
                currentPage++;
                controller.getBranchCustomerListData(currentPage, branchId, keyWord, true);
            }
        });

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 with the flag false, so the result replaces the list
                // instead of being added to it.
                currentPage = 1;
                controller.getBranchCustomerListData(currentPage, branchId, keyWord, false);
            }
        });
        ed_searchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() != 0) {
                    currentPage = 1;
                    controller.getBranchCustomerListData(currentPage, branchId, editable.toString(), false);
                }
                // Saves the text as the keyword so later refresh and load-more requests keep
                // filtering by it; clearing the box sets the keyword to empty and reloads page 1
                // unfiltered.
                if (editable != null) {
                    keyWord = editable.toString();
                    currentPage = 1;
                    controller.getBranchCustomerListData(currentPage, branchId, keyWord, false);
                }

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
        // Makes the status bar translucent with alpha 0, using content as the view offset below
        // it.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        EventBus.getDefault().register(this);
        initView();
        // Falls back to 0 when the intent carries no "branchId" extra.
        branchId = getIntent().getIntExtra("branchId", 0);
        KLog.e("bramcjid = " + branchId);
        controller = new BranchCustomerListController(this);
        // First load: page 1, empty keyword, replace mode.
        controller.getBranchCustomerListData(currentPage, branchId, keyWord, false);
    }

    private void initView() {
        adapter = new BranchCustomerListAdapter(mActivity, R.layout.branch_customer_list_item);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }


    @Override
    public void setTitle() {
        tv_title_name.setText("客户列表");
    }

    @Override
    public void getBranchCustomerListSuccess(Object... data) {
        // data[0]: the result bean, data[1]: whether this is a load-more page
        CustomerListBean customerListBean = (CustomerListBean) data[0];
        boolean isLoadMore = (boolean) data[1];
        // Concatenating with "" gives setText a String; an int passed straight to setText would be
        // read as a string resource id.
        tv_customerNum_BCL.setText(customerListBean.getCount() + "");
        tv_qianzaicustomerNum_BCL.setText(customerListBean.getPotential_num() + "");
        tv_7CreatecustomerNum_BCL.setText("7日新增人数" + customerListBean.getWeek_add_num() + "人");
        tv_30CreatecustomerNum_BCL.setText("30日新增人数" + customerListBean.getMouth_dd_num() + "人");

        List<CustomerListBean.ListBean> list = customerListBean.getList();
        // Append path: an empty page ends paging so the adapter stops asking for more; otherwise
        // the pending load is marked done and the rows go after the existing ones.
        if (isLoadMore) {
            if (list.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(list);
            }
        } else {
            // Replace path: load-more is switched back on so paging can resume after an earlier
            // loadMoreEnd, the refresh indicator stops with no delay, and the new rows replace all
            // old ones.
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(list);
            if (list.size() < 20) {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Message code 100 ends loading and refreshing.
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage_code() == 100) {
            refreshEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops both indicators at once; loadMoreEnd(false) keeps the end-of-list footer visible
     * instead of hiding it.
     */
    public void refreshEnd() {
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();
    }
}
