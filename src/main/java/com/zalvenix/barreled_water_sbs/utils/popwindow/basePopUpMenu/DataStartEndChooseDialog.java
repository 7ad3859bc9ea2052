/*
 * Bottom-anchored popup that lets the user pick a start date and an end date with one shared date
 * picker, then hands both back through a DialogCallBack. The constructor stores the two
 * millisecond times and then wires the views. selectIndex records which end the picker is editing.
 * Clicking a label switches it and reseeds the picker from that end's stored time. Each picker
 * change rewrites the active label and its stored millis. Confirm refuses an end before the start;
 * otherwise it passes both label texts to the callback and dismisses.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public class DataStartEndChooseDialog extends BasePopupWindow {
    private TextView tv_startMsg,tv_endMsg;
    /**
     * Which date the picker edits: 1 for the start, 2 for the end; it begins on the start date.
     */
    int selectIndex = 1;
    /**
     * Epoch millis behind each label. The zeros are replaced in the constructor, and the picker
     * listener keeps them in step with the labels so confirm can compare them as numbers.
     */
    Long currentStartTime = 0l;
    Long currentEndTime = 0l;
    Context context;
    private TextView tv_indecator1,tv_indecator2,tv_date_cancel,tv_date_confirm;
    //开始时间
    private TextView tv_startDate_dsecd;
    //结束时间
    private TextView tv_endDate_dsecd;
    private DatePickerView defaultDpv;
    DialogCallBack callBack;
    public DataStartEndChooseDialog(Context context,Long startTime,Long endTime,DialogCallBack callBack) {
        super(context);
        // Both times must be non-null because they are unboxed when formatted. They are stored
        // before initEvent runs, because initEvent reads them.
        currentStartTime = startTime;
        currentEndTime = endTime;
        this.context = context;
        this.callBack = callBack;
        setPopupGravity(Gravity.BOTTOM);
        initEvent();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.date_start_end_choose_dialog);
    }

    private void initEvent() {
        tv_startMsg = (TextView) findViewById(R.id.tv_startMsg);
        tv_endMsg = (TextView) findViewById(R.id.tv_endMsg);
        tv_startDate_dsecd = (TextView) findViewById(R.id.tv_startDate_dsecd);
        // Both labels start as zero-padded year-month-day text of the given millis.
        tv_startDate_dsecd.setText(TimeUtils.millis2String(currentStartTime,"yyyy-MM-dd"));
        tv_endDate_dsecd = (TextView) findViewById(R.id.tv_endDate_dsecd);
        tv_endDate_dsecd.setText(TimeUtils.millis2String(currentEndTime,"yyyy-MM-dd"));
        tv_indecator1 = (TextView) findViewById(R.id.tv_indecator1);
        tv_indecator2 = (TextView) findViewById(R.id.tv_indecator2);
        tv_date_cancel = (TextView) findViewById(R.id.tv_date_cancel);
        tv_date_confirm = (TextView) findViewById(R.id.tv_date_confirm);
        //默认
        defaultDpv = (DatePickerView) findViewById(R.id.dpv_default);
        // Seed the picker from the start time because selectIndex begins at 1. Calendar.MONTH is
        // zero-based, hence the +1, so a Calendar month of 0 is shown as 1.
        Date date = TimeUtils.millis2Date(currentStartTime);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        defaultDpv.setSelectedDay(instance.get(Calendar.DAY_OF_MONTH));
        defaultDpv.setSelectedMonth(instance.get(Calendar.MONTH)+1);
        defaultDpv.setSelectedYear(instance.get(Calendar.YEAR));
        defaultDpv.setTextSize(24f, true);
        defaultDpv.setLabelTextSize(20f);
        defaultDpv.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int day, @Nullable Date date) {
                KLog.e("year ="+year);
                KLog.e("month ="+month);
                KLog.e("day ="+day);
                // Only the currently selected end is written. The label text is year, month and
                // day joined by hyphens without padding, and it is parsed back with the yyyy-MM-dd
                // pattern, so the stored millis come from the same text the callback will later
                // receive.
                if (selectIndex == 1){
                    tv_startDate_dsecd.setText(year+"-"+month+"-"+day);
                    currentStartTime = TimeUtils.string2Millis(tv_startDate_dsecd.getText().toString(),"yyyy-MM-dd");
                }else {
                    tv_endDate_dsecd.setText(year+"-"+month+"-"+day);
                    currentEndTime = TimeUtils.string2Millis(tv_endDate_dsecd.getText().toString(),"yyyy-MM-dd");
                }
            }
        });
        initListener();
    }

    private void initListener() {
        // The date label and its message label share identical handlers: select the start, reseed
        // the picker from currentStartTime and show only the first indicator.
        tv_startDate_dsecd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 1;
                Date date = TimeUtils.millis2Date(currentStartTime);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                defaultDpv.setSelectedDay(instance.get(Calendar.DAY_OF_MONTH));
                defaultDpv.setSelectedMonth(instance.get(Calendar.MONTH)+1);
                defaultDpv.setSelectedYear(instance.get(Calendar.YEAR));
                tv_indecator1.setVisibility(View.VISIBLE);
                tv_indecator2.setVisibility(View.INVISIBLE);
            }
        });

        tv_startMsg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectIndex = 1;
                Date date = TimeUtils.millis2Date(currentStartTime);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                defaultDpv.setSelectedDay(instance.get(Calendar.DAY_OF_MONTH));
                defaultDpv.setSelectedMonth(instance.get(Calendar.MONTH)+1);
                defaultDpv.setSelectedYear(instance.get(Calendar.YEAR));
                tv_indecator1.setVisibility(View.VISIBLE);
                tv_indecator2.setVisibility(View.INVISIBLE);
            }
        });
        // Mirror of the start handlers for the end date: reseed from currentEndTime and show only
        // the second indicator.
        tv_endDate_dsecd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 2;
                Date date = TimeUtils.millis2Date(currentEndTime);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                defaultDpv.setSelectedDay(instance.get(Calendar.DAY_OF_MONTH));
                defaultDpv.setSelectedMonth(instance.get(Calendar.MONTH)+1);
                defaultDpv.setSelectedYear(instance.get(Calendar.YEAR));
                tv_indecator1.setVisibility(View.INVISIBLE);
                tv_indecator2.setVisibility(View.VISIBLE);
            }
        });
        tv_endMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 2;
                Date date = TimeUtils.millis2Date(currentEndTime);
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                defaultDpv.setSelectedDay(instance.get(Calendar.DAY_OF_MONTH));
                defaultDpv.setSelectedMonth(instance.get(Calendar.MONTH)+1);
                defaultDpv.setSelectedYear(instance.get(Calendar.YEAR));
                tv_indecator1.setVisibility(View.INVISIBLE);
                tv_indecator2.setVisibility(View.VISIBLE);
            }
        });
        tv_date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal times pass. Only an end strictly earlier than the start is rejected, with
                // a toast, and the popup stays open.
                if(currentEndTime<currentStartTime){
                    ToastUtils.showLong("结束时间不能小于开始时间");
                    return;
                }
                // The callback gets label strings, not millis, so the format it sees is whatever
                // the label last held: padded from the constructor or unpadded from the picker.
                callBack.confrim(tv_startDate_dsecd.getText().toString(),tv_endDate_dsecd.getText().toString());
                dismiss();
            }
        });

    }
}
