// Replacement for WheelPicker (com.zyyoona7.picker): a layout view of three framework NumberPicker wheels, year,
// month (1-12) and day with their labels; turning a wheel reports the date to the OnDateSelectedListener.
package com.zyyoona7.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerView extends BaseDatePickerView implements NumberPicker.OnValueChangeListener {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final List<TextView> labels = new ArrayList<>();
    private int year;
    private int month;
    private int day;
    private OnDateSelectedListener onDateSelectedListener;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        yearWheel = addWheel(1900, 2100, "年");
        monthWheel = addWheel(1, 12, "月");
        dayWheel = addWheel(1, 31, "日");
        refresh();
    }

    public void setSelectedYear(int year) {
        this.year = year;
        refresh();
    }

    public void setSelectedMonth(int month) {
        this.month = month;
        refresh();
    }

    public void setSelectedDay(int day) {
        this.day = day;
        refresh();
    }

    /** Wheel text size, in sp when isSp, else in px; NumberPicker takes a text size from Android 10 on. */
    public void setTextSize(float size, boolean isSp) {
        // Below Android 10 the size is dropped here. WheelPicker draws its own wheels, so it
        // applies the size on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            float px = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
            yearWheel.setTextSize(px);
            monthWheel.setTextSize(px);
            dayWheel.setTextSize(px);
        }
    }

    /** Label text size in sp. */
    public void setLabelTextSize(float size) {
        for (TextView label : labels) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        year = yearWheel.getValue();
        month = monthWheel.getValue();
        day = dayWheel.getValue();
        refresh();
        if (onDateSelectedListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, dayWheel.getValue());
            onDateSelectedListener.onDateSelected(this, year, month, dayWheel.getValue(), calendar.getTime());
        }
    }

    private NumberPicker addWheel(int min, int max, String label) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(this);
        addView(wheel);
        TextView text = new TextView(getContext());
        text.setText(label);
        labels.add(text);
        addView(text);
        return wheel;
    }

    /** Shows the stored date, the day limited to the length of the shown month. */
    private void refresh() {
        yearWheel.setValue(year);
        monthWheel.setValue(month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMaxValue(lastDay);
        dayWheel.setValue(Math.min(day, lastDay));
    }
}
