// Replacement for WheelPicker (com.zyyoona7.picker): base type of the date picker views, a horizontal row.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseDatePickerView extends LinearLayout {

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
