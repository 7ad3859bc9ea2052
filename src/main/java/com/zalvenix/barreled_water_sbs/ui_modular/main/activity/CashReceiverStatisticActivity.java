/*
 * Shows a cash receipt summary and a paged list of detail rows for a chosen date range. initData
 * creates the controller, sets the range to today's bounds from TimeUtils, builds the views and
 * asks the controller for the summary. The controller answers through getData, which fills the
 * totals and calls toGetDetail. toGetDetail builds the list URL from the summary's contract-bill
 * URL, the range in seconds, page and a page size of 20, then posts it. getDetailData then fills
 * the header and replaces or appends rows. Refresh, load-more and the date dialog all change the
 * shared page or range fields and rerun toGetDetail.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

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
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CashPaymentBean;
import com.zalvenix.barreled_water_sbs.bean.CashReceiverDetail;
import com.zalvenix.barreled_water_sbs.bean.CashReceiverStatisticBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.CashReceiverStatisticAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.callback.CashRecriverStatisticCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.CashReceiverStatisticController;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.DataStartEndChooseDialog;

public class CashReceiverStatisticActivity extends BaseActivity implements CashRecriverStatisticCallback {

    /**
     * Assigned by the generated ViewBinder, so it must stay non-private.
     */
    @BindView(R.id.recy_cash_receiver_statistic)
    RecyclerView recy_cash_receiver_statistic;
    private CashReceiverStatisticAdapter adapter;
    private CashPaymentBean cashPaymentBean;

    private TextView tv_totalPrice_crsc;
    private TextView tv_last_crsc;
    private TextView tv_income_money_crsc;
    private TextView tv_unpay_money_crsc;
    private TextView tv_sign_cash_money_srsh;
    private TextView tv_deliveryGoodsCount_srsh;
    private TextView tv_orderCount_srsh;
    /**
     * Millisecond timestamps; toGetDetail only turns them into seconds correctly when they have 13
     * digits.
     */
    Long startTime = 0l;
    Long endTime = 0l;
    private CashReceiverStatisticBean cashReceiverStatisticBean;
    /**
     * One-based page: 1 makes getDetailData replace the list, and any higher value appends to it.
     */
    int page = 1;
    private String realUrl;
    private CashReceiverStatisticController controller;
    private TextView tv_showStartDate_crsa;
    private TextView tv_showEndDate_crsa;
    private LinearLayout lin_chooseSearchTime_crsa;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new CashReceiverStatisticController(this);
        startTime = TimeUtils.getStartTime();
        endTime = TimeUtils.getnowEndTime();
        // initView must come before controller.getData because the callbacks write into the views
        // it creates. initListener also dereferences adapter and lin_chooseSearchTime_crsa, so it
        // fails if it runs before initView.
        initView();
        controller.getData();
    }

    private void initView() {
        tv_totalPrice_crsc  = findViewById(R.id.tv_totalPrice_crsc);
        tv_last_crsc = findViewById(R.id.tv_last_crsc);
        tv_income_money_crsc = findViewById(R.id.tv_income_money_crsc);
        tv_unpay_money_crsc = findViewById(R.id.tv_unpay_money_crsc);

        tv_showEndDate_crsa = findViewById(R.id.tv_showEndDate_crsa);
        tv_showStartDate_crsa = findViewById(R.id.tv_showStartDate_crsa);
        tv_showStartDate_crsa.setText(TimeUtils.getCurDate("yyyy-MM-dd"));
        tv_showEndDate_crsa.setText(TimeUtils.getCurDate("yyyy-MM-dd"));
        lin_chooseSearchTime_crsa = findViewById(R.id.lin_chooseSearchTime_crsa);
        recy_cash_receiver_statistic.setLayoutManager(new LinearLayoutManager(mActivity));
        // Inflated without a parent and added as the adapter's header, so it scrolls with the
        // rows; getDetailData fills its three counters.
        View headerView = getLayoutInflater().inflate(R.layout.cash_receiver_detail_header,null);
        initHeaderViewChild(headerView);
        adapter = new CashReceiverStatisticAdapter(R.layout.cash_receiver_statistic_item,this);
        adapter.addHeaderView(headerView);
        recy_cash_receiver_statistic.setAdapter(adapter);
    }

    private void initHeaderViewChild(View headerView) {
      tv_deliveryGoodsCount_srsh  = headerView.findViewById(R.id.tv_deliveryGoodsCount_srsh);
      tv_sign_cash_money_srsh = headerView.findViewById(R.id.tv_sign_cash_money_srsh);
      tv_orderCount_srsh = headerView.findViewById(R.id.tv_orderCount_srsh);
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        // A refresh clears the no-more-data flag and returns to page 1, so the response replaces
        // the list.
        smart_refresh.setOnRefreshListener(refreshlayout -> {
            smart_refresh.resetNoMoreData();;
            page = 1;
            toGetDetail();
        });
        smart_refresh.setOnLoadMoreListener(refreshlayout -> {
            page++;
            toGetDetail();


        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,CashReceiverDetailActivity.class);
                // Reads from the outer typed adapter field rather than the raw callback parameter,
                // so getRoute and the other accessors compile. The counts are turned into strings
                // with + "", so they travel as string extras.
                intent.putExtra("url", CashReceiverStatisticActivity.this.adapter.getData().get(position).getRoute().getOrder_history().getUrl());
                intent.putExtra("orderCount", CashReceiverStatisticActivity.this.adapter.getData().get(position).getOrder_quantity() + "");
                intent.putExtra("goodsCount", CashReceiverStatisticActivity.this.adapter.getData().get(position).getGoods_quantity() + "");
                intent.putExtra("money", CashReceiverStatisticActivity.this.adapter.getData().get(position).getExpenditure_money_yuan());
                startActivity(intent);
            }
        });
        lin_chooseSearchTime_crsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("DataStartEndChooseDialog");
                new DataStartEndChooseDialog(mActivity, startTime, endTime, new DialogCallBack() {
                    @Override
                    public void confrim(Object... data) {
                        // The dialog returns the start and end dates as "yyyy-MM-dd" strings, in
                        // that order.
                        String startDate = (String) data[0];
                        String endDate = (String) data[1];
                        KLog.e("startDate = " + startDate);
                        KLog.e("endDate = " + endDate);
                        tv_showStartDate_crsa.setText(startDate);
                        tv_showEndDate_crsa.setText(endDate);
                        startTime = com.blankj.utilcode.util.TimeUtils.string2Millis(startDate,"yyyy-MM-dd");
                        // Adds 24*60*60*1000 - 1000 = 86,399,000 ms to the end day's midnight,
                        // which makes the range end at 23:59:59 of that day.
                        endTime = com.blankj.utilcode.util.TimeUtils.string2Millis(endDate,"yyyy-MM-dd") + (24*60*60*1000 - 1000);
                        KLog.e("startTime = " + startTime);
                        KLog.e("endTime = " + endTime);
                        // A new range starts again from page 1 with the no-more-data flag cleared,
                        // so the old rows are replaced.
                        page = 1;
                        smart_refresh.resetNoMoreData();;
                        toGetDetail();
                    }

                    @Override
                    public void cancel(Object... data) {

                    }
                }).showPopupWindow();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reached through the ViewBinder's debouncing listener; only the back button is wired, and it
     * closes the screen.
     */
    @OnClick({R.id.image_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int bindView() {
        return R.layout.cash_receiver_statistic_activity;
    }

    @Override
    public void getData(Object... data) {
        // Expects the summary bean in data[0]; any other type makes the cast throw.
        cashReceiverStatisticBean = (CashReceiverStatisticBean) data[0];
        KLog.e("cashPaymentBean = " + cashReceiverStatisticBean.getRoute().getContract_bill().getUrl());
        tv_totalPrice_crsc = findViewById(R.id.tv_totalPrice_crsc);
        tv_last_crsc = findViewById(R.id.tv_last_crsc);
        tv_income_money_crsc = findViewById(R.id.tv_income_money_crsc);
        tv_unpay_money_crsc = findViewById(R.id.tv_unpay_money_crsc);
        tv_totalPrice_crsc.setText(cashReceiverStatisticBean.getTotal_amount_yuan());
        tv_last_crsc.setText(cashReceiverStatisticBean.getLast_period_yuan());
        tv_income_money_crsc.setText(cashReceiverStatisticBean.getExpenditure_money_yuan());
        tv_unpay_money_crsc.setText(cashReceiverStatisticBean.getUnsettled_amount_yuan());
        // The first detail fetch waits for the summary, because the detail URL is taken from it.
        toGetDetail();
    }

    private void toGetDetail() {
        // Until the summary has arrived with a non-empty contract-bill URL, refresh, load-more and
        // date changes do nothing. Calling before getData has stored the summary returns early on
        // the null bean.
        if (cashReceiverStatisticBean == null || cashReceiverStatisticBean.getRoute().getContract_bill().getUrl() == null || cashReceiverStatisticBean.getRoute().getContract_bill().getUrl().length() <= 0)
            return;
        // first 10 digits of the millisecond timestamps = seconds
        String startTimes = (startTime + "").substring(0,10);
        // Worked example: 1600000000123 ms becomes "1600000000". A timestamp with fewer than 10
        // digits makes substring throw.
        String endTimes = (endTime + "").substring(0,10);
        // The page_size of 20 must match the 20 that getDetailData uses to detect the last page.
        realUrl = cashReceiverStatisticBean.getRoute().getContract_bill().getUrl() + "&start_time=" + startTimes +
                "&end_time=" + endTimes + "&page=" + page + "&page_size=" + 20;
        controller.postGetList(realUrl);
    }

    @Override
    public void getDetailData(Object... objects) {
        CashReceiverDetail cashReceiverDetail = (CashReceiverDetail) objects[0];
        // The header statistics are overwritten on every page response, not just on page 1.
        tv_orderCount_srsh.setText(cashReceiverDetail.getStatistics().getOrder_quantity() + "");
        tv_sign_cash_money_srsh.setText(cashReceiverDetail.getStatistics().getAmount_money_yuan());
        tv_deliveryGoodsCount_srsh.setText(cashReceiverDetail.getStatistics().getGoods_quantity() + "");
        // On later pages, fewer than 20 rows marks the end of the data. Load-more then stays off
        // until a refresh or a date change calls resetNoMoreData.
        if (page == 1) {
            smart_refresh.finishRefresh();
            adapter.setNewData(cashReceiverDetail.getList());
        } else {
            adapter.addData(cashReceiverDetail.getList());
            smart_refresh.finishLoadMore();
            if (cashReceiverDetail.getList().size() < 20) {
                smart_refresh.finishLoadMoreWithNoMoreData();
            } else {
                smart_refresh.finishLoadMore();
            }
        }
    }

    @Override
    public void setTitle() {

    }
}
