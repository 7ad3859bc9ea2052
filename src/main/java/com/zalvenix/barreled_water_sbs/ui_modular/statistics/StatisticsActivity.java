/*
 * Shows a paged, pull-to-refresh list of delivery statistics for a date range and opens a detail
 * screen for a tapped row. The range is held in startTime and endTime, each the first ten
 * characters of a timestamp from TimeUtils. Three month tabs set the range and then request page 1
 * through the controller. The custom tab opens a popup whose two date pickers fill chooseStartTime
 * and chooseEndTime; these are applied only on confirm. The controller reports back through
 * getDeliveryStatisticsList, which either replaces or appends rows and ends load-more when a page
 * has fewer than 20 rows.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics;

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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity.StatisticsDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.adapter.StatisticsDeliveryListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.DeliveryRockBean;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.callback.StatisticsActivityCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.controller.StatisticsActivityController;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;

import java.util.Calendar;
import java.util.List;

public class StatisticsActivity extends BaseActivity  implements StatisticsActivityCallback {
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
    @BindView(R.id.tv_liangyue)
    TextView tv_liangyue;
    @BindView(R.id.tv_customeryue)
    TextView tv_customeryue;
    @BindView(R.id.tv_indicator1)
    TextView tv_indicator1;
    @BindView(R.id.tv_indicator2)
    TextView tv_indicator2;
    @BindView(R.id.tv_indicator3)
    TextView tv_indicator3;
    @BindView(R.id.tv_showSearchDataTime)
    TextView tv_showSearchDataTime;
    private StatisticsDeliveryListAdapter adapter;
    /**
     * Page index starting at 1; it is reset to 1 whenever the range or list is reloaded and raised
     * by one for each load-more request.
     */
    private int page=1;
    private StatisticsActivityController controller;
    private String startTime;
    private String endTime;
    /**
     * Taken once when the activity is created, so the month tabs count from that moment, not from
     * the moment of the tap.
     */
    Calendar cale = Calendar.getInstance();
    /**
     * 0 means no date picked yet; the picker callbacks set these values in milliseconds, and a
     * successful confirm resets them to 0.
     */
    Long chooseStartTime=0L;
    Long chooseEndTime=0L;
    @Override
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        adapter=new StatisticsDeliveryListAdapter(R.layout.statistics_list_item,this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_statistics.setLayoutManager(manager);
        recy_statistics.setAdapter(adapter);
        // The placeholder layout is shown whenever the adapter holds no rows.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_layout,null));
        // The controller must exist before the request below and before any tab click, because
        // both call it.
        controller=new StatisticsActivityController(this);
        initView();
        // substring(0, 10) keeps the leading ten digits; for a 13-digit millisecond value such as
        // 1700000000000 this gives "1700000000", the same instant in seconds. A value shorter than
        // ten characters would throw.
        startTime = String.valueOf(TimeUtils.getStartTime()).substring(0, 10);
        endTime = String.valueOf(TimeUtils.getnowEndTime()).substring(0, 10);
        tv_showSearchDataTime.setText( "数据统计时间："+TimeUtils.getDateToString(TimeUtils.getStartTime(),"yyyy-MM-dd")+"—"+TimeUtils.getDateToString(TimeUtils.getnowEndTime(),"yyyy-MM-dd"));
        // First load: page 1, with false so the result replaces the list.
        controller.getStatisticsList(startTime,endTime,page,false);
    }

    /**
     * 设置开始的时间与结束时间
     */
    public void setStartAndEndTime(int type) {
        // 5 selects the same range that initData sets; any other value is a month offset added to
        // the current month.
        if (type == 5) {
            startTime=String.valueOf(TimeUtils.getStartTime()).substring(0,10);
            endTime=String.valueOf(TimeUtils.getnowEndTime()).substring(0,10);
            tv_showSearchDataTime.setText( "数据统计时间："+TimeUtils.getDateToString(TimeUtils.getStartTime(),"yyyy-MM-dd")+"—"+TimeUtils.getDateToString(TimeUtils.getnowEndTime(),"yyyy-MM-dd"));
        } else {
            int year = cale.get(Calendar.YEAR);
            //获取月份（当前月加偏移量）
            int month = cale.get(Calendar.MONTH) + 1+ type;
            int day=cale.get(Calendar.DAY_OF_MONTH);
            //获取该月的第一天和最后一天
             Long startTimes =TimeUtils.getStringToDate(TimeUtils.getFirstDayOfMonth(year, month),"yyyy-MM-dd");
             // The end is set to 23:59:59 of the last day, so that whole day falls inside the
             // range.
             Long endTimes =TimeUtils.getStringToDate(TimeUtils.getLastDayOfMonth(year, month)+" 23:59:59","yyyy-MM-dd HH:mm:ss");
            // With offset 0 the label ends at today's day of the month, padded to two digits (7
            // shows as "07"); the month number is not padded.
            if (type==0){
                tv_showSearchDataTime.setText( "数据统计时间："+TimeUtils.getFirstDayOfMonth(year, month)+"—"+year+"-"+month+"-"+(day<10?("0"+day):day));
            }else{
                tv_showSearchDataTime.setText( "数据统计时间："+TimeUtils.getFirstDayOfMonth(year, month)+"—"+TimeUtils.getLastDayOfMonth(year, month));
            }
            startTime=String.valueOf(startTimes).substring(0,10);
            endTime=String.valueOf(endTimes).substring(0,10);
        }
    }

    /**
     * Each month tab sets the range before showIndicatorAndGetData, because that call requests
     * with the current startTime and endTime. The custom tab changes no range until confirm.
     */
    @OnClick({R.id.lin_back,R.id.tv_benyue,R.id.tv_shangyue,R.id.tv_liangyue,R.id.tv_customeryue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_benyue:
                setStartAndEndTime(5);
                showIndicatorAndGetData(0);
                break;
            case R.id.tv_shangyue:
                setStartAndEndTime(0);
                showIndicatorAndGetData(1);
                break;
            case R.id.tv_liangyue:
                setStartAndEndTime(-1);
                showIndicatorAndGetData(2);
                break;
            case R.id.tv_customeryue:
                showIndicatorAndGetData(3);
                // A new popup and view are created on every tap, but the picked values live in
                // fields, so they carry over to a later popup until a confirm succeeds.
                View customView=getLayoutInflater().inflate(R.layout.layout_show_customer_date,null);
                PopWindow popWindow=new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(tv_indicator1);
                customView.findViewById(R.id.tv_startTime_date_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv=customView.findViewById(R.id.tv_startTime_date_choose);
                        // 1 writes the picked value to chooseStartTime; showDatePicker sends any
                        // other value to chooseEndTime.
                        showDatePicker(tv,1);
                    }
                });
                customView.findViewById(R.id.tv_endTime_date_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv=customView.findViewById(R.id.tv_endTime_date_choose);
                        showDatePicker(tv,2);
                    }
                });
                customView.findViewById(R.id.tv_confirm_date_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup closes before validation, so a missing or reversed choice also
                        // closes it, and the picked values are kept.
                        popWindow.dismiss();
                        String chooseEndTimeStr="";
                        // If either date is still unset, the tap does nothing. If the start comes
                        // after the end, a toast is shown and nothing is requested.
                        if (chooseStartTime==0||chooseEndTime==0){
                            return;
                        }else if (chooseStartTime>chooseEndTime){
                            ToastUtils.showShort("起始时间错误");
                            return;
                        }else{
                            // Formatting to "yyyy-MM-dd" and parsing it back drops the time of
                            // day, so a start picked at 10:30 becomes midnight of that day.
                            startTime=String.valueOf(TimeUtils.getStringToDate(TimeUtils.getDateToString(chooseStartTime,"yyyy-MM-dd"),"yyyy-MM-dd")).substring(0,10);
                            chooseEndTimeStr=TimeUtils.getDateToString(chooseEndTime,"yyyy-MM-dd")+" 23:59:59";
                            // The end is moved to 23:59:59 of the picked day so that day is fully
                            // included.
                            endTime=String.valueOf(TimeUtils.getStringToDate(chooseEndTimeStr,"yyyy-MM-dd HH:mm:ss")).substring(0,10);
                            page=1;
                            controller.getStatisticsList(startTime,endTime,page,false);
                            tv_showSearchDataTime.setText( "数据统计时间："+TimeUtils.getDateToString(chooseStartTime,"yyyy-MM-dd")+"——"+TimeUtils.getDateToString(chooseEndTime,"yyyy-MM-dd"));
                            popWindow.dismiss();
                            // Reset so the next custom range needs both dates picked again.
                            chooseStartTime=0L;
                            chooseEndTime=0L;
                        }
                    }
                });
                break;
        }
    }

    public void showDatePicker( TextView tv,int type ) {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The tapped label shows the picked day in every case; only the field that
                        // is written depends on type.
                        tv.setText(TimeUtils.getDateToString(millseconds,"yyyy-MM-dd"));
                        if(type==1){
                            chooseStartTime=millseconds;
                        }else{
                            chooseEndTime=millseconds;
                        }
                    }
                })
                .build();
        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * All tabs are first reset to unselected so only one stays highlighted. Values 0–2 show
     * indicators 1–3; any other value only recolors the custom tab, which has no indicator.
     */
    private void showIndicatorAndGetData( int i) {
        tv_indicator1.setVisibility(View.INVISIBLE);
        tv_indicator2.setVisibility(View.INVISIBLE);
        tv_indicator3.setVisibility(View.INVISIBLE);
        tv_benyue.setTextColor(getResources().getColor(R.color.black_text_333));
        tv_shangyue.setTextColor(getResources().getColor(R.color.black_text_333));
        tv_liangyue.setTextColor(getResources().getColor(R.color.black_text_333));
        tv_customeryue.setTextColor(getResources().getColor(R.color.black_text_333));
        if (i==0){
            tv_indicator1.setVisibility(View.VISIBLE);
            tv_benyue.setTextColor(getResources().getColor(R.color.main_blue));
        }else if(i==1){
            tv_indicator2.setVisibility(View.VISIBLE);
            tv_shangyue.setTextColor(getResources().getColor(R.color.main_blue));
        }else if(i==2){
            tv_indicator3.setVisibility(View.VISIBLE);
            tv_liangyue.setTextColor(getResources().getColor(R.color.main_blue));
        }else{
            tv_customeryue.setTextColor(getResources().getColor(R.color.main_blue));
        }
        // The custom tab (3) skips the request; it is made only after the date choice is
        // confirmed.
        if(i!=3) {
            page = 1;
            controller.getStatisticsList(startTime, endTime, page, false);
        }
    }

    @Override
    public void initListener() {
        // Pull-to-refresh reloads page 1 of the current range and replaces the list.
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                controller.getStatisticsList(startTime,endTime,page,false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入详情
                Intent intent=new Intent(mActivity,StatisticsDetailActivity.class);
                // The row is read through the activity's adapter field; the user id goes under the
                // key "useId" along with the current range strings.
                intent.putExtra("useId",((DeliveryRockBean)StatisticsActivity.this.adapter.getData().get(position)).getUser_id());
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                startActivity(intent);
            }
        });
        // A tap on a child view opens the same detail screen with the same extras as a row tap.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("onItemChildClick");
                Intent intent=new Intent(mActivity,StatisticsDetailActivity.class);
                intent.putExtra("useId",((DeliveryRockBean)StatisticsActivity.this.adapter.getData().get(position)).getUser_id());
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request.
                page++;
                // true marks the response as a load-more page, so it is appended instead of
                // replacing the list.
                controller.getStatisticsList(startTime,endTime,page,true);
            }
        });
    }

    private void initView() {

    }

    @Override
    public void setTitle() {
        tv_title_name.setText("业务管理");
    }

    @Override
    public int bindView() {
        return R.layout.activity_statistics;
    }

    @Override
    public void getDeliveryStatisticsList(Object ...info) {
        // info[0] must be the row list and info[1] a Boolean load-more flag; other types throw
        // ClassCastException on these casts.
        List<DeliveryRockBean> list= (List<DeliveryRockBean>) info[0];
        if ((boolean)info[1]){
            // 20 is treated as the full page size. A page of 12 rows ends load-more, and a page of
            // 20 leaves it enabled for the next page.
            if (list.size()<20){
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
            adapter.addData(list);
        }else{
            // On a refresh or first page, the refresh indicator stops with no delay and the rows
            // are replaced; a full page of 20 leaves load-more enabled.
            smart_refresh.finishRefresh(0);
            adapter.setNewData(list);
            if (list.size()<20){
                adapter.loadMoreEnd();
            }
        }
    }
}
