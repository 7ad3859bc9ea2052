/*
 * Test helper that works the date-range popup like a user: for each end of the range it clicks the
 * date label, sets the wheels of the shared DatePickerView, and then presses confirm.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.view.View;
import android.widget.NumberPicker;

import com.zalvenix.barreled_water_sbs.R;
import com.zyyoona7.picker.DatePickerView;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Works the shown DataStartEndChooseDialog as a user does: picks each date on its wheels, confirms. */
final class DateRangeDialog {
    private DateRangeDialog() {
    }

    /** Dates as {year, month 1-12, day}. */
    static void choose(int[] start, int[] end) {
        // The popup is taken as the application's latest PopupWindow, so the click that opens it
        // has to come just before this call.
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        turn(dialog, R.id.tv_startDate_dsecd, start);
        turn(dialog, R.id.tv_endDate_dsecd, end);
        dialog.findViewById(R.id.tv_date_confirm).performClick();
    }

    private static void turn(View dialog, int label, int[] date) {
        // Clicking a label makes that end of the range the one the shared wheels edit.
        dialog.findViewById(label).performClick();
        DatePickerView wheels = dialog.findViewById(R.id.dpv_default);
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.getChildAt(2 * i)).setValue(date[i]);
        }
        NumberPicker day = (NumberPicker) wheels.getChildAt(4);
        // NumberPicker.setValue does not notify listeners, so onValueChange is called by hand on
        // the day wheel to make the view take the chosen date.
        wheels.onValueChange(day, day.getValue(), date[2]);
    }
}
