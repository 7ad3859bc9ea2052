/*
 * Shows a paged list of commodities split into an on-sale tab (state 1) and an off-sale tab (state
 * 0), with eight sort orders. Data is requested from CommodityListController and comes back
 * through CommodityListSuccess. Every request passes currentState, currentPage and sortCode. Tab
 * and sort clicks, pull-to-refresh and onStart all restart at page 1, while the adapter's
 * load-more callback moves to the next page. isLoadingMore tells the result handler whether to
 * append rows or replace them. isChangeState holds back the tab highlight until the first result
 * after a change arrives. onStart and the listeners use the controller and adapter that initData
 * creates, so initData has to run first.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity;

import android.content.Intent;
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
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.activity.CommodityDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.adapter.CommodityAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.callback.CommodityListCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.controller.CommodityListController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityListActivity extends BaseActivity implements CommodityListCallBack {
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
    @BindView(R.id.lin_onSale_CLC)
    LinearLayout lin_onSale_CLC;
    @BindView(R.id.lin_downSale_CLC)
    LinearLayout lin_downSale_CLC;//已下架
    @BindView(R.id.tv_onSale_CLC)
    TextView tv_onSale_CLC;
    @BindView(R.id.tv_onSaleLine_CLC)
    TextView tv_onSaleLine_CLC;
    @BindView(R.id.tv_downSale_CLC)
    TextView tv_downSale_CLC;
    @BindView(R.id.tv_downSaleLine_CLC)
    TextView tv_downSaleLine_CLC;
    @BindView(R.id.tv_sort_by_price)
    TextView tv_sort_by_price;//按价格排序
    @BindView(R.id.tv_sort_by_stock)
    TextView tv_sort_by_stock;//按库存排序
    @BindView(R.id.tv_sort_by_sales)
    TextView tv_sort_by_sales;//按销量排序
    @BindView(R.id.img_sort_by_date)
    ImageView img_sort_by_date;
    @BindView(R.id.img_sort_by_stock)
    ImageView img_sort_by_stock;//库存箭头
    @BindView(R.id.img_sort_by_sales)
    ImageView img_sort_by_sales;//销量箭头
    @BindView(R.id.img_sort_by_price)
    ImageView img_sort_by_price;//价格箭头
    @BindView(R.id.tv_sort_by_data)
    TextView tv_sort_by_data;//按时间排序
    @BindView(R.id.lin_sort_by_date)
    LinearLayout lin_sort_by_date;//按时间排序

    /**
     * Owns the displayed rows; item clicks read product ids from its data, not from the list
     * field.
     */
    private CommodityAdapter adapter;
    private CommodityListController controller;
    /**
     * Set back to 1 for every fresh load and raised by one only in the load-more callback.
     */
    private int currentPage = 1;
    List<CommodityListBean> list = new ArrayList<>();
    /**
     * True only between a load-more request and its result; it decides between addData and
     * setNewData.
     */
    private boolean isLoadingMore;
    private int currentState = 1;//默认为1  商品上架中    0  下架
    private boolean isChangeState = false;//判断是否有切换过状态
    /**
     * Each column uses a pair of codes: 1/2 date, 3/4 sales, 5/6 stock, 7/8 price. Odd codes show
     * icon_shangpaixu_shangpin and even codes show icon_xiapaixu_shangpin.
     */
    private int sortCode = 1;//默认为1, 按时间排序

    @Override
    public int bindView() {
        return R.layout.activity_commodity_list;
    }

    @Override
    public void initData() {
        KLog.e("initData");
        // Alpha 0 with content as the view passed to the library.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        initView();
        // The controller is given this activity as its CommodityListCallBack, and results come
        // back through CommodityListSuccess.
        controller = new CommodityListController(this);
    }

    private void initView() {
        adapter = new CommodityAdapter(mActivity, R.layout.commodity_list_item);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
        // The adapter shows this view whenever its data list is empty, for example after a page-1
        // result with no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.no_goods_layout, null);
        adapter.setEmptyView(emptyView);
    }

    @OnClick({R.id.lin_back, R.id.lin_onSale_CLC, R.id.lin_downSale_CLC, R.id.lin_sort_by_price, R.id.lin_sort_by_stock,
            R.id.lin_sort_by_date, R.id.lin_sort_by_sales})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.lin_onSale_CLC:
                if (currentState == 1) {//已经是当前字体条
                    return;
                }
                // The tab highlight is not changed here; getNewData sets isChangeState, and
                // CommodityListSuccess applies the highlight once the new data arrives.
                currentState = 1;
                getNewData();
                break;
            case R.id.lin_downSale_CLC:
                if (currentState == 0) {//已经是当前字体条
                    return;
                }
                currentState = 0;
                getNewData();
                break;
            case R.id.lin_sort_by_date:
                // Any code other than 1 goes to 1, so leaving price at 8 for date gives 1.
                if (sortCode == 1) {
                    sortCode = 2;
                } else {
                    sortCode = 1;
                }
                // The sort highlight updates right away, before the request, unlike the tab
                // highlight.
                changeSortUI();
                getNewData();
                break;
            case R.id.lin_sort_by_price:
                if (sortCode==7) {
                    sortCode=8;
                } else {
                    sortCode=7;
                }
                changeSortUI();
                getNewData();
                break;
            case R.id.lin_sort_by_stock:
                if (sortCode==5) {
                    sortCode=6;
                } else {
                    sortCode=5;
                }
                changeSortUI();
                getNewData();
                break;
            case R.id.lin_sort_by_sales:
                if (sortCode==3) {
                    sortCode=4;
                } else {
                    sortCode=3;
                }
                changeSortUI();
                getNewData();
                break;
        }
    }

    /**
     * Resets every label to grey and hides every arrow, then highlights only the column that
     * matches sortCode. A code outside 1 to 8 leaves everything reset.
     */
    private void changeSortUI() {
        //初始化全部设定
        tv_sort_by_price.setTextColor(getResources().getColor(R.color.gary_color_text_666));
        tv_sort_by_stock.setTextColor(getResources().getColor(R.color.gary_color_text_666));
        tv_sort_by_sales.setTextColor(getResources().getColor(R.color.gary_color_text_666));
        tv_sort_by_data.setTextColor(getResources().getColor(R.color.gary_color_text_666));
        tv_sort_by_price.setTextColor(getResources().getColor(R.color.gary_color_text_666));
        img_sort_by_date.setImageResource(R.drawable.icon_shangpaixu_shangpin);
        img_sort_by_date.setVisibility(View.INVISIBLE);
        img_sort_by_price.setImageResource(R.drawable.icon_shangpaixu_shangpin);
        img_sort_by_price.setVisibility(View.INVISIBLE);
        img_sort_by_stock.setImageResource(R.drawable.icon_shangpaixu_shangpin);
        img_sort_by_stock.setVisibility(View.INVISIBLE);
        img_sort_by_sales.setImageResource(R.drawable.icon_shangpaixu_shangpin);
        img_sort_by_sales.setVisibility(View.INVISIBLE);
        // Example: sortCode 6 turns tv_sort_by_stock blue and shows img_sort_by_stock with
        // icon_xiapaixu_shangpin.
        if (sortCode == 1) {
            tv_sort_by_data.setTextColor(getResources().getColor(R.color.main_blue));
            img_sort_by_date.setVisibility(View.VISIBLE);
            img_sort_by_date.setImageResource(R.drawable.icon_shangpaixu_shangpin);
        } else if (sortCode == 2) {
            tv_sort_by_data.setTextColor(getResources().getColor(R.color.main_blue));
            img_sort_by_date.setImageResource(R.drawable.icon_xiapaixu_shangpin);
            img_sort_by_date.setVisibility(View.VISIBLE);
        } else if (sortCode == 3) {
            img_sort_by_sales.setImageResource(R.drawable.icon_shangpaixu_shangpin);
            img_sort_by_sales.setVisibility(View.VISIBLE);
            tv_sort_by_sales.setTextColor(getResources().getColor(R.color.main_blue));
        } else if (sortCode == 4) {
            img_sort_by_sales.setImageResource(R.drawable.icon_xiapaixu_shangpin);
            img_sort_by_sales.setVisibility(View.VISIBLE);
            tv_sort_by_sales.setTextColor(getResources().getColor(R.color.main_blue));
        } else if (sortCode == 5) {
            img_sort_by_stock.setImageResource(R.drawable.icon_shangpaixu_shangpin);
            img_sort_by_stock.setVisibility(View.VISIBLE);
            tv_sort_by_stock.setTextColor(getResources().getColor(R.color.main_blue));
        } else if (sortCode == 6) {
            img_sort_by_stock.setImageResource(R.drawable.icon_xiapaixu_shangpin);
            img_sort_by_stock.setVisibility(View.VISIBLE);
            tv_sort_by_stock.setTextColor(getResources().getColor(R.color.main_blue));
        } else if (sortCode == 7) {
            img_sort_by_price.setImageResource(R.drawable.icon_shangpaixu_shangpin);
            img_sort_by_price.setVisibility(View.VISIBLE);
            tv_sort_by_price.setTextColor(getResources().getColor(R.color.main_blue));
        } else if (sortCode == 8) {
            img_sort_by_price.setImageResource(R.drawable.icon_xiapaixu_shangpin);
            img_sort_by_price.setVisibility(View.VISIBLE);
            tv_sort_by_price.setTextColor(getResources().getColor(R.color.main_blue));
        }
    }

    /**
     * Starts a fresh page-1 load that replaces the list. isChangeState is set on every call, sort
     * clicks included, so the next result also reapplies the tab highlight.
     */
    public void getNewData() {
        isChangeState = true;
        currentPage = 1;
        isLoadingMore = false;
        controller.getCommodityList(currentState, currentPage, sortCode);
    }

    /**
     * 改变选中标签的显示
     *
     * @param position 1 上架中, 其他为下架
     */
    public void changeTabUIAndPostData(int position) {
        // Called with currentState, so the off-sale value 0 takes the else branch.
        if (position == 1) {
            tv_onSale_CLC.setTextColor(getResources().getColor(R.color.main_blue));
            tv_onSaleLine_CLC.setVisibility(View.VISIBLE);
            tv_downSale_CLC.setTextColor(getResources().getColor(R.color.gary_color_text_666));
            tv_downSaleLine_CLC.setVisibility(View.INVISIBLE);
        } else {
            tv_onSale_CLC.setTextColor(getResources().getColor(R.color.gary_color_text_666));
            tv_onSaleLine_CLC.setVisibility(View.INVISIBLE);
            tv_downSale_CLC.setTextColor(getResources().getColor(R.color.main_blue));
            tv_downSaleLine_CLC.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        currentPage = 1;
        isLoadingMore = false;
        controller.getCommodityList(currentState, currentPage, sortCode);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, CommodityDetailActivity.class);
                // Uses the outer adapter field because the callback parameter has the same name.
                intent.putExtra("product_id", CommodityListActivity.this.adapter.getData().get(position).getProduct_id());
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page and marks the request as load-more so its rows are
                // appended.
                currentPage += 1;
                isLoadingMore = true;
                controller.getCommodityList(currentState, currentPage, sortCode);
            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current state and sort, the same way
                // onStart does.
                currentPage = 1;
                isLoadingMore = false;
                controller.getCommodityList(currentState, currentPage, sortCode);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("商品管理");
    }

    @Override
    public void CommodityListSuccess(Object... args) {
        if (isChangeState) {//切换状态后只更新一次标签
            // Flipping the flag back means only the first result after a change updates the tabs.
            isChangeState = !isChangeState;
            changeTabUIAndPostData(currentState);
        }
        List<CommodityListBean> list = (List<CommodityListBean>) args[0];
        if (isLoadingMore) {
            // An empty page ends load-more; otherwise the adapter is re-armed and the rows are
            // appended.
            if (list.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(list);
            }
        } else {
            // Page-1 path: load-more is turned back on, the refresh spinner stops with no delay,
            // and the rows replace the old list.
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(list);
            if (list.size() < 20) {
                adapter.loadMoreComplete();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage_code() == 100) {
            refreshEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    public void refreshEnd() {
        // Marks that no more pages are available while keeping the end view shown, and stops any
        // pull-to-refresh in progress.
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();
    }
}
