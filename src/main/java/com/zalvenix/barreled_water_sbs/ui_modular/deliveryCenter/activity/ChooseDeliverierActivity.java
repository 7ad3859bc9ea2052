/*
 * Shows a pull-to-refresh, paged list of DeliveryOrderCenterBean entries, lets the user pick one,
 * and returns it to the calling screen as a result. initData sets up the list and asks the
 * controller for page 1. A refresh resets to page 1, while load-more advances currentPage before
 * asking again, and the boolean argument marks which kind of request it is. The controller answers
 * through getDeliverierListSuccess, which replaces the adapter data after a refresh and appends it
 * after a load-more. initListener reads adapter and controller, so it depends on initData having
 * run first.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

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
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.ChooseDeliverierAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.ChooseDeliverierCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.ChooseDeliverierController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseDeliverierActivity extends BaseActivity implements ChooseDeliverierCallBack {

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
    private ChooseDeliverierAdapter adapter;
    /**
     * Page of the latest request. It starts at 1, a refresh resets it to 1, and each load-more
     * raises it by one before the call goes out.
     */
    int currentPage=1;
    private List<DeliveryOrderCenterBean> list=new ArrayList<>();
    private ChooseDeliverierController controller;

    @Override
    public void initData() {
        // Makes the status bar translucent over the content view, so content must already be bound
        // at this point.
        StatusBarUtil.setTranslucentForImageView(this,0,content);
        initView();
        controller=new ChooseDeliverierController(this);
        controller.getDeliveryList(currentPage,false);
    }
    private void initView() {
        adapter=new ChooseDeliverierAdapter(mActivity,R.layout.choose_delivery_item);
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lin_back:
                finish();
                break;
        }
    }
    /**
     * 为控件初始化监听事件
     */
    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen item is read from the adapter's own data at the tapped position and
                // sent back with result code 8 under the key delivery. The bean has to be
                // Serializable for the cast to succeed.
                setResult(8, new Intent().putExtra("delivery",(Serializable)ChooseDeliverierActivity.this.adapter.getData().get(position)));
                finish();
            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage=1;
                controller.getDeliveryList(currentPage,false);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the reply arrives, so the first load-more requests page
                // 2 and a later refresh sets it back to 1.
                currentPage++;
                controller.getDeliveryList(currentPage,true);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("选择配送员");
    }


    @Override
    public int bindView() {
        return R.layout.activity_choose_deliverier;
    }

    @Override
    public void getDeliverierListSuccess(Object... Objs) {
        // Objs[0] is read as the page of beans and Objs[1] as a Boolean that is true for a
        // load-more reply. Any other types in those slots throw ClassCastException.
        List<DeliveryOrderCenterBean> deliveryList= (List<DeliveryOrderCenterBean>) Objs[0];
        if ((boolean)Objs[1]){
            // An empty load-more page ends paging, and the adapter stops requesting more.
            if (deliveryList.size()==0){
                adapter.loadMoreEnd();
            }else {
                adapter.loadMoreComplete();
                adapter.addData(deliveryList);
            }
        }else {
            // A delay of zero closes the refresh header at once.
            smart_refresh.finishRefresh(0);
            adapter.setNewData(deliveryList);
            // A first page with fewer than 20 items, say 12, is taken as the whole list, so
            // load-more is switched off. With exactly 20 it stays on, and the next scroll to the
            // end requests page 2.
            if (deliveryList.size()<20){
                adapter.loadMoreEnd();
            }
        }

    }
}
