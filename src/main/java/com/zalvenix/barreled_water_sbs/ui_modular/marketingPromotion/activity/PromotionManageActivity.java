/*
 * Shows the list of promotion packages in a pull-to-refresh RecyclerView with paging, plus an edit
 * bar that has a select-all toggle. initData registers with EventBus, builds the adapter, creates
 * the controller and requests page 1. The controller answers through PromotionListSuccess with the
 * items and a load-more flag. Pulling down resets currentPage to 1 and reloads the list, while the
 * adapter's load-more increments the page and appends. initListener uses both adapter and
 * controller, so both must exist before it runs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity;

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
import com.zalvenix.barreled_water_sbs.bean.CommodityPromotionBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.adapter.PromotionManageAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.callback.PromotionManageCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.controller.PromotionManageController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionManageActivity extends BaseActivity implements PromotionManageCallBack {


    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.lin_showCheckAll_PMI)
    LinearLayout lin_showCheckAll_PMI;
    @BindView(R.id.tv_checkALL_PMI)
    TextView tv_checkALL_PMI;
    @BindView(R.id.img_checkALL_PMI)
    ImageView img_checkALL_PMI;


    private PromotionManageAdapter adapter;
    private PromotionManageController controller;
    private boolean isEdit;  //是否编辑了
    private boolean isCheckAll;//是否全选
    /**
     * This is the page last requested: 1 after a refresh, and raised by one before each load-more
     * request.
     */
    int currentPage = 1;
    /**
     * 套餐管理
     * */
    @Override
    public int bindView() {
        return R.layout.activity_promotion_manage;
    }

    @Override
    public void initData() {
        // Alpha 0 makes the status bar fully transparent, and content is the view pushed down
        // below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        EventBus.getDefault().register(this);//在注册就行
        // The adapter is built before any request is made, because PromotionListSuccess writes
        // into it.
        initView();
        controller = new PromotionManageController(this);
        // The false flag marks a fresh load, so the result replaces the list instead of being
        // appended.
        controller.getPromotionList(currentPage, false);
    }

    private void initView() {
        adapter = new PromotionManageAdapter(mActivity, R.layout.promotion_manage_item,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }


    @OnClick({R.id.lin_back, R.id.tv_promotionManage_PMI, R.id.img_checkALL_PMI, R.id.tv_checkALL_PMI, R.id.lin_createPromotion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_createPromotion:

                break;
            case R.id.lin_back:
                finish();
                break;
            // The icon and the label share one toggle. The first tap sets isCheckAll true and
            // shows checkbox_round_1, and the next tap reverts it. Only the icon changes here; the
            // adapter's items are not touched.
            case R.id.img_checkALL_PMI:
            case R.id.tv_checkALL_PMI:
                isCheckAll = !isCheckAll;
                if (isCheckAll) {
                    img_checkALL_PMI.setImageResource(R.drawable.checkbox_round_1);
                } else {
                    img_checkALL_PMI.setImageResource(R.drawable.checkbox_round_0);
                }
                break;
            // Each tap flips isEdit and shows or hides the select-all bar. GONE also removes the
            // bar's space from the layout.
            case R.id.tv_promotionManage_PMI:
                isEdit = !isEdit;
                if (isEdit) {
                    lin_showCheckAll_PMI.setVisibility(View.VISIBLE);
                } else {
                    lin_showCheckAll_PMI.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 lets later load-more requests continue from page 2.
                currentPage = 1;
                controller.getPromotionList(currentPage, false);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. From 1 it becomes 2, and the request is
                // sent with true so the results are appended.
                currentPage++;
                controller.getPromotionList(currentPage, true);
            }
        });
    }


    @Override
    public void setTitle() {
        tv_title_name.setText("套餐管理");
    }

    @Override
    public void PromotionListSuccess(Object... obj) {
        // The controller must pass the item list at obj[0] and the Boolean load-more flag at
        // obj[1]. Any other shape fails with a cast or index exception.
        List<CommodityPromotionBean> items = (List<CommodityPromotionBean>) obj[0];
        boolean isLoadMore = (boolean) obj[1];
        // On load-more, an empty page calls loadMoreEnd to stop further paging. Otherwise the
        // pending load is completed and the items are appended.
        if (isLoadMore) {
            if (items.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(items);
            }
        } else {
            // Load-more is re-enabled for the fresh list, so a list ended earlier by an empty page
            // can page again. finishRefresh(0) closes the refresh header with no delay.
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(items);
            // When the first page holds fewer than 20 items, say 12, loadMoreComplete is called;
            // with 20 or more, nothing further happens here.
            if(items.size()<20){
                adapter.loadMoreComplete();
            }
        }
    }


    // 解除订阅
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so the destroyed activity receives no
        // further events.
        EventBus.getDefault().unregister(this);
    }

    //EventBus 接收 必须有这个注解 用来匹配你接收的什么线程
    //threadMode 用来匹配 要什么线程 MAIN UI线程 POSTING 当前线程 BACKGROUND 后台线程 ASYNC 异步线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events whose code equals 100 end both the refresh and the load-more; every other
        // code is ignored.
        if (event.getMessage_code() == 100) {
            refreshEnd();
        }
    }

    public void refreshEnd() {
        // The false argument keeps the end-of-list footer visible. finishRefresh closes the
        // pull-down header.
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();
    }
}
