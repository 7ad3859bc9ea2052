/*
 * Paged list of product names and quantities for the range and worker passed in by
 * DeliveryManageActivity. initData reads the start, end and worker extras, sets up the adapter,
 * then calls getdata. getdata posts these values with the current page to GET_CUSTOMER_DZP and
 * shows each returned item as "name:num". The shared page field drives paging: pull-to-refresh
 * resets it to 1 and replaces the rows, while load-more increments it and appends.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliveryManageProductListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.DeliveryManageListAdapter;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe : 配送员日常管理-产品配送详情列表
 */

public class DeliveryManageProductListActivity extends BaseActivity {

    @BindView(R.id.recy_dmpa)
    RecyclerView recy_dmpa;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    List<String> list = new ArrayList<>();
    private DeliveryManageListAdapter adapter;


    /**
     * Start and end arrive as epoch seconds in string form, as computed by
     * DeliveryManageActivity.toShowMoreProductActivity.
     */
    private String startData, endData, deliveryId;

    @Override
    public int bindView() {
        return R.layout.delivery_manage_product_activity;
    }

    @Override
    public void setTitle() {

    }

    /**
     * One-based page index sent with each request. Only the refresh and load-more listeners change
     * it.
     */
    int page = 1;

    @Override
    public void initData() {
        setStatuColorWhite();
        startData = getIntent().getStringExtra("startData");
        endData = getIntent().getStringExtra("endData");
        deliveryId = getIntent().getStringExtra("deliveryId");
        // initView must come before getdata so that the adapter exists when the first response
        // arrives.
        initView();
        getdata();
    }

    private void getdata() {
        DialogUtils.showLoadCanCancle(this);
        // TreeMap keeps the request parameters sorted by key name.
        Map<String, String> params = new TreeMap<>();
        params.put("template_id", "c8550c86dcb27a4b");
        params.put("start_time", startData);
        params.put("end_time", endData);
        params.put("delivery_user_id", "" + deliveryId);
        params.put("page", page + "");
        // The page size is fixed at 20 rows per request.
        params.put("page_size", "20");
        NetPostUtils.post(this, NetConfig.GET_CUSTOMER_DZP, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")) {
                    // Reads data.order.list and turns each bean into one string; for example, a
                    // product named A with quantity 3 gives "A:3".
                    JSONObject jsonObject2 = jsonObject.getJSONObject("data").getJSONObject("order");
                    List<String> datas = new ArrayList<>();
                    List<DeliveryManageProductListBean> data = JSON.parseArray(jsonObject2.getJSONArray("list").toString(), DeliveryManageProductListBean.class);
                    for (int i = 0; i < data.size(); i++) {
                        datas.add(data.get(i).getProduct_name() + ":" + data.get(i).getProduct_num());
                    }
                    // Page 1 replaces the rows so that a refresh does not duplicate them. Later
                    // pages append and end the load-more spinner.
                    if (page == 1) {
                        adapter.setNewData(datas);
                    } else {
                        adapter.addData(datas);
                        smart_refresh.finishLoadmore();
                    }
                    // Called on every successful page, which ends the spinner when the request
                    // came from a pull-to-refresh.
                    smart_refresh.finishRefresh();
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String message, String message2) {
                super.onMainFailed(jsonObject, message, message2);
                KLog.e("onMainFailed = " + jsonObject);
                // Both spinners are stopped because the failed request could have come from either
                // gesture.
                smart_refresh.finishRefresh();
                smart_refresh.finishLoadmore();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        adapter = new DeliveryManageListAdapter(R.layout.delivery_manage_item2_child, this);
        recy_dmpa.setLayoutManager(new LinearLayoutManager(this));
        recy_dmpa.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page to 1 makes the success branch replace the rows instead of
                // appending.
                page = 1;
                getdata();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that getdata sends the next page number.
                page++;
                getdata();
            }
        });
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.image_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }
}
