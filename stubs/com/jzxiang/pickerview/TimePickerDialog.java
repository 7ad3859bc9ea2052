// Replacement for TimePickerDialog (com.jzxiang.pickerview): a support DialogFragment showing the framework
// DatePicker (and TimePicker for Type.ALL) under a title in the theme colour; its sure button reports the chosen
// millis to the OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder config;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(config.currentMillseconds, config.minMillseconds));
        final DatePicker datePicker = new DatePicker(getActivity());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        if (config.minMillseconds > 0) {
            datePicker.setMinDate(config.minMillseconds);
        }
        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.addView(datePicker);
        final TimePicker timePicker = new TimePicker(getActivity());
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        if (config.type == Type.ALL) {
            pickers.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(pickers);

        TextView title = new TextView(getActivity());
        title.setText(config.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setBackgroundColor(config.themeColor);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);

        return new AlertDialog.Builder(getActivity())
                .setCustomTitle(title)
                .setView(scroll)
                .setNegativeButton(config.cancel, null)
                .setPositiveButton(config.sure, (dialog, which) -> {
                    calendar.clear();
                    if (config.type == Type.ALL) {
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                    } else {
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    config.callBack.onDateSet(this, Math.max(calendar.getTimeInMillis(), config.minMillseconds));
                })
                .create();
    }

    public static class Builder {
        private Type type = Type.ALL;
        private String title = "";
        private String cancel = "取消";
        private String sure = "确定";
        private int themeColor = 0xFF333333;
        private long minMillseconds;
        private long currentMillseconds = System.currentTimeMillis();
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /** The framework pickers do not wrap around; kept for the callers' builder chain. */
        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long minMillseconds) {
            this.minMillseconds = minMillseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long currentMillseconds) {
            this.currentMillseconds = currentMillseconds;
            return this;
        }

        /** The framework pickers draw their own text colours and size; kept for the callers' builder chain. */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        /** See setWheelItemTextNormalColor. */
        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        /** See setWheelItemTextNormalColor. */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
