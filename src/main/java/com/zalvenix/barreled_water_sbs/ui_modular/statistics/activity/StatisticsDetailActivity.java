/*
 * Shows one delivery worker's delivery records for a date range, with the worker's name and the
 * summed delivery count. The range can be switched between the current month, one or two months
 * back, or a custom pair of dates picked in a popup. initData reads the worker id and an initial
 * start and end, in seconds, from the intent, sets up the list and the controller, and requests
 * that range. Tab clicks first compute startTime/endTime, then showIndicatorAndGetData highlights
 * the tab and fetches. The custom tab instead waits for the popup's confirm button. Results come
 * back through getDeliveryDetailStatisticsList, which fills the list and the labels.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.adapter.StatisticsDeliveryDetailListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.DeliveryGoods;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.StatisticsUser;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.callback.StatisticsDetailActivityCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.controller.StatisticsDetailActivityController;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;

import java.util.Calendar;
import java.util.List;

/**
 * 某一个配送员的配送详情
 */

public class StatisticsDetailActivity extends BaseActivity implements StatisticsDetailActivityCallback {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.recy_statistics)
    RecyclerView recy_statistics;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.tv_benyue)
    TextView tv_benyue;
    @BindView(R.id.tv_shangyue)
    TextView tv_shangyue;
    @BindView(R.id.tv_customeryue)
    TextView tv_customeryue;
    @BindView(R.id.tv_indicator1)
    TextView tv_indicator1;
    @BindView(R.id.tv_indicator2)
    TextView tv_indicator2;
    @BindView(R.id.tv_indicator3)
    TextView tv_indicator3;

    @BindView(R.id.tv_deliverierName)
    TextView tv_deliverierName;
    @BindView(R.id.tv_deliverierTotalCount)
    TextView tv_deliverierTotalCount;
    @BindView(R.id.tv_showSearchDataTime)
    TextView tv_showSearchDataTime;
    @BindView(R.id.tv_showSearchDataTime2)
    TextView tv_showSearchDataTime2;



    private StatisticsDetailActivityController controller;
    private StatisticsDeliveryDetailListAdapter adapter;
    private int useId;
    /**
     * startTime/endTime hold the range chosen on screen, and startTime1/endTime1 hold the range
     * from the intent. All four are Unix seconds stored as decimal strings.
     */
    private String startTime, endTime, startTime1, endTime1;

    private int page = 1;
    /**
     * Captured once when the activity is created, so month offsets are measured from that moment
     * rather than from the click.
     */
    Calendar cale = Calendar.getInstance();
    /**
     * Picked dates in milliseconds; 0 means the date has not been picked yet.
     */
    Long chooseStartTime = 0L;
    Long chooseEndTime = 0L;


    @Override
    public void initData() {
        KLog.e("initData");
        // Defaults to 0 if the intent carries no useId.
        useId = getIntent().getIntExtra("useId",0);
        startTime1 = getIntent().getStringExtra("startTime");
        endTime1 = getIntent().getStringExtra("endTime");
        // Makes the status bar translucent, offsetting the content view with alpha 0.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        adapter = new StatisticsDeliveryDetailListAdapter(R.layout.delivery_detail_item, this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_statistics.setLayoutManager(manager);
        recy_statistics.setAdapter(adapter);
        // The no-order layout is shown in place of rows whenever the adapter's data is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_layout, null));
        // The controller reports back through this activity's callback methods, and it must exist
        // before the request below and before any click.
        controller = new StatisticsDetailActivityController(this);

        initView();

        // The intent values are seconds, so they are multiplied by 1000 for millisecond
        // formatting: "1700000000" becomes 1700000000000 ms. A null or non-numeric extra throws
        // NumberFormatException here.
        tv_showSearchDataTime2.setText("数据统计时间：" + TimeUtils.getDateToString(Long.parseLong(startTime1)*1000,"yyyy-MM-dd") + "-" + TimeUtils.getDateToString(Long.parseLong(endTime1)*1000,"yyyy-MM-dd"));
        controller.getStatisticsDeliveryDetailList(startTime1, endTime1,useId);
    }
    /**
     * i is a month offset from cale: 0 for the current month, -1 or -2 for earlier months. The
     * method sets the label and stores the month's first-day start and last-day end as second
     * strings.
     */
    public void setStartAndEndTime(int i) {
        int yearS = cale.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. With MONTH = 5 and i = -1, monthS is 5.
        int monthS = cale.get(Calendar.MONTH)+1+i;
        int currentDate = cale.get(Calendar.DATE);
        Long date = TimeUtils.getStringToDate(TimeUtils.getFirstDayOfMonth(yearS, monthS), "yyyy-MM-dd");
        // The end is taken at 23:59:59 of the last day, so deliveries on that whole day fall
        // inside the range.
        Long date1 = TimeUtils.getStringToDate(TimeUtils.getLastDayOfMonth(yearS, monthS) + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        if (i == 0) {
            // For the current month the label ends at today's date, zero-padded (7 becomes "07"),
            // instead of at the month's last day.
            tv_showSearchDataTime.setText("数据统计时间：" + TimeUtils.getFirstDayOfMonth(yearS, monthS) + "—" + yearS + "-" + monthS + "-" + (currentDate < 10 ? ("0" + currentDate) : currentDate));
        } else {
            tv_showSearchDataTime.setText("数据统计时间：" + TimeUtils.getFirstDayOfMonth(yearS, monthS) + "—" + TimeUtils.getLastDayOfMonth(yearS, monthS));
        }
        // Keeping the first 10 digits of a 13-digit millisecond value drops the last three, giving
        // seconds: 1700000000123 becomes "1700000000".
        startTime = String.valueOf(date).substring(0, 10);
        endTime = String.valueOf(date1).substring(0, 10);
    }


    @OnClick({R.id.lin_back, R.id.tv_benyue, R.id.tv_shangyue,R.id.tv_liangyue, R.id.tv_customeryue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            // Two months back uses offset -2 and tab index 2.
            case R.id.tv_liangyue:
                setStartAndEndTime(-2);
                showIndicatorAndGetData(2);
                break;
            case R.id.tv_benyue:
                //本月
                setStartAndEndTime(0);
                showIndicatorAndGetData(0);
                break;
            case R.id.tv_shangyue:
                //上个月
                setStartAndEndTime(-1);

                showIndicatorAndGetData( 1);


                break;
            case R.id.tv_customeryue:
                //自定义
                showIndicatorAndGetData(3);
                View customView = getLayoutInflater().inflate(R.layout.layout_show_customer_date,null);
                // The popup drops down anchored to tv_indicator1.
                PopWindow popWindow = new PopWindow.Builder(StatisticsDetailActivity.this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(tv_indicator1);
                // Argument 1 makes the picker store into chooseStartTime; 2 stores into
                // chooseEndTime.
                customView.findViewById(R.id.tv_startTime_date_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDatePicker((TextView) customView.findViewById(R.id.tv_startTime_date_choose),1);
                    }
                });
                customView.findViewById(R.id.tv_endTime_date_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDatePicker((TextView) customView.findViewById(R.id.tv_endTime_date_choose),2);
                    }
                });
                ((TextView) customView.findViewById(R.id.tv_confirm_date_choose)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindow.dismiss();
                        // If either date is still unpicked, the popup just closes and no request
                        // is made.
                        if (chooseStartTime == 0 || chooseEndTime == 0) {
                            return;
                        }
                        if (chooseStartTime>chooseEndTime) {
                            // A start later than the end shows a toast and keeps the previous
                            // range.
                            ToastUtils.showShort("起始时间错误");
                            return;
                        }
                        startTime = String.valueOf(chooseStartTime).substring(0, 10);
                        // The end is rebuilt as 23:59:59 of the picked day, so that day is fully
                        // included before truncating to seconds.
                        String s = TimeUtils.getDateToString(chooseEndTime, "yyyy-MM-dd") + " 23:59:59";
                        endTime = String.valueOf(TimeUtils.getStringToDate(s, "yyyy-MM-dd HH:mm:ss")).substring(0, 10);

                        page = 1;
                        tv_showSearchDataTime.setText("数据统计时间：" + TimeUtils.getDateToString(chooseStartTime, "yyyy-MM-dd") + "—" + TimeUtils.getDateToString(chooseEndTime, "yyyy-MM-dd"));
                        //选择开始时间,请求数据
                        controller.getStatisticsDeliveryDetailList(startTime, endTime,useId);
                        popWindow.dismiss();
                        // Both picks are reset, so the next popup needs both dates chosen again.
                        chooseStartTime = 0L;
                        chooseEndTime = 0L;
                    }
                });
                break;
        }
    }


    /*选择时间控件*/
    public void showDatePicker(TextView tv, int i) {
        // Shows a year-month-day picker. The chosen date is written into tv, and its milliseconds
        // go to the start pick when i is 1, otherwise to the end pick.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tv.setText(TimeUtils.getDateToString(millseconds, "yyyy-MM-dd"));
                        if (i == 1) {
                            chooseStartTime = millseconds;

                        } else {
                            chooseEndTime = millseconds;
                        }
                    }
                })
                .build();

        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
    }


    /**
     * i selects the tab: 0 for the current month, 1 for the previous month, 2 for two months back,
     * 3 for custom. All indicators and tab colours are reset first so only the selected tab is
     * highlighted.
     */
    private void showIndicatorAndGetData( int i) {
        tv_indicator1.setVisibility(View.INVISIBLE);
        tv_indicator2.setVisibility(View.INVISIBLE);
        tv_indicator3.setVisibility(View.INVISIBLE);
        tv_benyue.setTextColor(getResources().getColor(R.color.black_text_333));
        tv_shangyue.setTextColor(getResources().getColor(R.color.black_text_333));
        tv_customeryue.setTextColor(getResources().getColor(R.color.black_text_333));
        if (i == 0) {
            tv_indicator1.setVisibility(View.VISIBLE);
            tv_benyue.setTextColor(getResources().getColor(R.color.main_blue));
        } else if (i == 1) {
            tv_indicator2.setVisibility(View.VISIBLE);
            tv_shangyue.setTextColor(getResources().getColor(R.color.main_blue));
        } else if(i==2){
            tv_indicator3.setVisibility(View.VISIBLE);
        }else {
            tv_customeryue.setTextColor(getResources().getColor(R.color.main_blue));
        }
        // Only preset tabs fetch here, using the startTime/endTime that setStartAndEndTime has
        // just filled.
        if (i != 3) {
            page = 1;
            controller.getStatisticsDeliveryDetailList(startTime, endTime,useId);
        }
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重新请求默认数据

                page = 1;
                // Pull-to-refresh reloads the range from the intent (startTime1/endTime1), not the
                // range picked with the tabs.
                controller.getStatisticsDeliveryDetailList(startTime1, endTime1,useId);

            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("业务详情");
    }


    @Override
    public int bindView() {
        return R.layout.activity_statistics_detail;
    }




    private void initView() {

    }


    @Override
    public void getDeliveryDetailStatisticsList(Object... args) {
        // args must hold the delivery list at index 0 and the user at index 1. Other types throw
        // ClassCastException on these casts.
        List<DeliveryGoods> list = (List<DeliveryGoods>) args[0];
        StatisticsUser user = (StatisticsUser) args[1];
        KLog.e("user = " + user.getName());
        // Ends any running pull-to-refresh animation with no delay.
        smart_refresh.finishRefresh(0);
        adapter.setNewData(list);
        tv_deliverierName.setText("配送员："+user.getName());
        int i = 0;
        // The total is the sum of each item's num parsed as an int: nums "3" and "5" give 8, and
        // an empty list gives 0. A non-numeric num throws NumberFormatException.
        for (int j = 0;j<list.size();j++ ){
            i += Integer.parseInt(list.get(j).getNum());
        }
        tv_deliverierTotalCount.setText("总计配送量："+i);
    }

}
