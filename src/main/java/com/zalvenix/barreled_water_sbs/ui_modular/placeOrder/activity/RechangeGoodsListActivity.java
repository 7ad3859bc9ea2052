/*
 * Shows a paged, pull-to-refresh list of recharge goods and returns the tapped item to the calling
 * screen. initData builds the list, creates the controller and requests page 1. Results come back
 * through getGoodsList, which replaces the list on a refresh or appends to it on load more.
 * initListener wires up refresh, item tap and load more, and it uses the adapter and controller
 * from initData, so initData must run first. The page field is shared by these paths: refresh
 * resets it to 1 and load more advances it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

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
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter.RechangeGoodsListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.AddGoodsNewOrderCustomerCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.RechangeGoodsListController;

import java.io.Serializable;
import java.util.List;

public class RechangeGoodsListActivity extends BaseActivity implements AddGoodsNewOrderCustomerCallback {
    private RechangeGoodsListController controller;
    private RechangeGoodsListAdapter adapter;
    /**
     * Page number of the last request, starting at 1. After two load-more requests it is 3.
     */
    int page = 1;

    @BindView(R.id.content)
    View content;

    @Override
    public void initData() {
        // Alpha 0 makes the status bar fully transparent, and content is the view that the library
        // offsets below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // The adapter must exist before initListener attaches listeners to it.
        initView();
        controller = new RechangeGoodsListController(this);
        controller.getGoodsList(page, false);
    }

    private void initView() {
        adapter = new RechangeGoodsListAdapter(R.layout.rechange_goods_item, this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        /**
         * 返回
         */
        if (view.getId() == R.id.lin_back) {
            finish();
        }
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from the first page, with the flag false so that
                // the result replaces the list.
                page = 1;
                controller.getGoodsList(page, false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The chosen item is returned under the key "good". Because of the cast, every
                // item must be Serializable or this line throws ClassCastException.
                intent.putExtra("good", (Serializable) RechangeGoodsListActivity.this.adapter.getData().get(position));
                // Result code 24 is what the calling screen receives along with the item.
                setResult(24, intent);
                finish();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request, so the controller is asked for the next page and
                // the flag true marks the result as an append.
                page++;
                controller.getGoodsList(page, true);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("充值商品");
    }

    @Override
    public int bindView() {
        return R.layout.activity_rechange_goods_list;
    }

    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @Override
    public void confirmChoose(Object... object) {

    }

    @Override
    public void getGoodsList(Object... object) {
        // object[0] is the page of items, and object[1] says whether it came from load more.
        List list = (List) object[0];
        if ((boolean) object[1]) {
            //加载更多
            if (list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.addData(list);
        } else {
            //刷新
            smart_refresh.finishRefresh(0);
            // Replaces the whole list, so a refresh discards any pages loaded earlier.
            adapter.setNewData(list);
            //为零条数据或者不足20条不显示加载更多
            if (list.size() < 20) {
                // With an empty or short first page, no load-more footer is shown.
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void getLastOrderInfoSuccess(Object... object) {

    }
}
