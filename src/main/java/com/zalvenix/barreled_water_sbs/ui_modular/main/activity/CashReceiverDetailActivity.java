/*
 * Shows a paged list of cash receiver detail entries fetched from a URL passed in the intent,
 * above a header of order count, goods count and money taken from the same intent. initData reads
 * the extras, fills the header, sets up the list and requests page 1. Each load-more from the
 * refresh layout advances page and requests the next page. The controller hands each page to
 * getData, which reads the same page field to decide whether to replace or append. page is the
 * state linking a request to the handling of its result.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CashPaymentBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.CashReceiverDetailAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.callback.CashRecriverDetailCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.CashReceiverDetailController;

import java.util.List;

public class CashReceiverDetailActivity extends BaseActivity implements CashRecriverDetailCallback {
    @BindView(R.id.recy_cash_receiver_detail)
    RecyclerView recy_cash_receiver_detail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private CashReceiverDetailAdapter adapter;
    private CashPaymentBean cashPaymentBean;
    private CashReceiverDetailController controller;
    /**
     * Starts at 1 and only grows; getData assumes the result it receives belongs to the current
     * value.
     */
    private int page=1;
    private String urlFromLastPage;
    private String orderCount;
    private String goodsCount;
    private String money;


    @Override
    public int bindView() {
        return R.layout.cash_receiver_detail_activity;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        urlFromLastPage= getIntent().getStringExtra("url");
        orderCount= getIntent().getStringExtra("orderCount");
        goodsCount= getIntent().getStringExtra("goodsCount");
        money= getIntent().getStringExtra("money");
        KLog.e("url ="+urlFromLastPage);
        controller=new CashReceiverDetailController(this);
        initView();
        // Query parameters are appended with '&', so the url extra is expected to carry a query
        // string already; a url ending in ?a=1 becomes ?a=1&page_size=20&page=1.
        controller.getData(urlFromLastPage+"&page_size=20&page="+page);
    }

    /**
     * The header text views have no bound fields, so they are looked up directly and filled from
     * the intent extras read just before.
     */
    private void initView() {
        ((TextView)findViewById(R.id.tv_goodsCount_crda)).setText(goodsCount);
        ((TextView)findViewById(R.id.tv_money_crda)).setText(money);
        ((TextView)findViewById(R.id.tv_orderCount_crda)).setText(orderCount);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
        recy_cash_receiver_detail.setLayoutManager(layoutManager);
        adapter=new CashReceiverDetailAdapter(R.layout.cash_receiver_detail_item,this);
        recy_cash_receiver_detail.setAdapter(adapter);
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }
    @Override
    public void initListener() {
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so the first load-more asks for page 2.
                page++;
                controller.getData(urlFromLastPage+"&page_size=20&page="+page);
                KLog.e("onLoadMore");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.image_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(Object... anies) {
        // The first argument is cast to a raw List without checking its element type.
        List bean= (List) anies[0];
        // Page 1 replaces the adapter data and leaves the refresh layout alone, since that load
        // was not started by load-more. Later pages append. An empty page ends loading with no
        // more data, which stops further load-more. Any non-empty page, whatever its size, just
        // finishes the current load-more.
        if (page==1){
            adapter.setNewData(bean);
        }else {
            adapter.addData(bean);
            if (bean.size()==0){
                smart_refresh.finishLoadMoreWithNoMoreData();
            }else {
                smart_refresh.finishLoadMore();
            }
        }
    }

}
