// Replacement for WheelPicker (com.zyyoona7.picker): hears the date the user turns a date picker to (month 1-12).
package com.zyyoona7.picker.listener;

import android.support.annotation.Nullable;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {
    void onDateSelected(BaseDatePickerView view, int year, int month, int day, @Nullable Date date);
}
