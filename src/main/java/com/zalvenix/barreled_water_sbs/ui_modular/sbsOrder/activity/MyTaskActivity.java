/*
 * Shows a paged list of MyTaskBean items under two tabs, with pull-to-refresh and load-more. The
 * tab listener, refresh listener, load-more listener and onResume share toCurrentTab, page and
 * noLoadMore. Each of them calls MyTaskController.getData with the tab, the page and whether to
 * append. The controller replies through getData with the list and the same append flag, and a
 * page of exactly 20 items re-enables loading more. Tapping an item opens MyTaskDetailActivity
 * with that item's id and type.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MyTaskBean;
import com.zalvenix.barreled_water_sbs.bean.TabDataBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter.MyTaskAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.CustomerFinancialDetialCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.MyTaskController;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity implements CustomerFinancialDetialCallback{
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tl_mta)
    CommonTabLayout tl_mta;
    @BindView(R.id.recy_mta)
    RecyclerView recy_mta;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"进行中","已完成"};
    private MyTaskAdapter adapter;
    /**
     * Index of the selected tab, 0 or 1 with the two titles in mTitles, and sent to every
     * controller request.
     */
    private int toCurrentTab = 0;
    private MyTaskController controller;
    /**
     * One-based page number; any reset back to 1 pairs with a replacing, not appending, request.
     */
    int page = 1;
    /**
     * Starts as true, so load-more requests are ignored until a response of exactly 20 items
     * arrives.
     */
    boolean noLoadMore = true;

    @Override
    public void setTitle() {

    }

    @Override
    public int bindView() {
        return R.layout.my_task_activity;
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new MyTaskController(this);
        // initTabLayout also creates the adapter, which initListener uses, so initListener has to
        // run after initData.
        initTabLayout();
    }


    /**
     * 初始化TabLayout需要的数据，设置给tl_mta
     */
    private void initTabLayout(){
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabDataBean(mTitles[i], 0,0));
        }
        tl_mta.setTabData(mTabEntities);
        tl_mta.setCurrentTab(0);

        adapter = new MyTaskAdapter(R.layout.my_task_item,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recy_mta.setLayoutManager(layoutManager);
        recy_mta.setAdapter(adapter);

    }

    /**
     * 改变statubar颜色
     */
    public void setStatuColorWhite(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {

        tl_mta.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing tab restarts at page 1 and replaces the list instead of appending to
                // the other tab's items.
                toCurrentTab = position;
                page = 1;
                controller.getData(toCurrentTab,page,false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                KLog.e("setOnLoadMoreListener");

                // The page number advances only after a full page, so a short last page stops
                // further requests.
                if(!noLoadMore){
                    page++;
                    controller.getData(toCurrentTab,page,true);
                }
            }
        });

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current tab. getData ends the refresh
                // animation only on a replacing response.
                page = 1;
                controller.getData(toCurrentTab,page,false);

            }
        });
    }

    /**
     * position must index the adapter's current data.
     */
    public void itemClick(int position){
        KLog.e("position = "+position);
        Intent intent = new Intent(this,MyTaskDetailActivity.class);
        intent.putExtra("id",adapter.getData().get(position).getId());
        intent.putExtra("type",adapter.getData().get(position).getType());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setStatuBarHeight(this,space);
        // Each resume reloads page 1 of the current tab, including the first one, since initData
        // requests nothing itself.
        page = 1;
        controller.getData(toCurrentTab,page,false);
    }

    @OnClick(R.id.image_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.image_back:
               finish();
               break;

        }
    }

    @Override
    public void getData(Object... params) {
        List<MyTaskBean> list = (List<MyTaskBean>) params[0];
        boolean canload = (boolean) params[1];
        // An append flag of true adds the items below the current list. false replaces the list
        // and ends any pull-to-refresh. For example, a first page of 20 keeps load-more open, and
        // a following page of 7 is appended and ends it.
        if(canload){
            adapter.addData(list);
        }else{
            adapter.setNewData(list);
            smart_refresh.finishRefresh();
        }

        // a full page of 20 means more pages may follow
        if(list.size()==20){
            adapter.loadMoreComplete();
            noLoadMore = false;
        }else{
            adapter.loadMoreEnd();
            noLoadMore = true;
        }
    }

    @Override
    public void getQKDetailList(Object... params) {

    }
}
