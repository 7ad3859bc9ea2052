/*
 * Shows a centered popup with two text fields, a confirm button and a cancel button. Confirm hands
 * both entries to the DialogCallBack and closes the popup, while cancel just closes it. Both
 * fields must be non-empty; otherwise a toast appears and the popup stays open, so nothing reaches
 * the callback.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class CustomerPaymentChooseEditerPopup extends BasePopupWindow {
    private TextView tv_editerTitle;
    Activity activity;
    int index;
    private EditText et_showEditContent;

    public CustomerPaymentChooseEditerPopup(Activity context, DialogCallBack callBack) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        this.activity = context;
        this.index = index;
        bindEvent(context, callBack);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.customer_payment_editer_pop);
    }


    private void bindEvent(Context context, DialogCallBack callBack) {
        // Both views are locals found in the inflated layout. The listeners below capture these
        // locals, not the field of the same name.
        EditText et_showEditContent = (EditText) findViewById(R.id.et_showEditContent), et_day_cpcep = (EditText) findViewById(R.id.et_day_cpcep);
        TextView tv_commit_edit_pop = (TextView) findViewById(R.id.tv_comfirm_edit_pop);
        TextView tv_pop_dismiss_edit_pop = (TextView) findViewById(R.id.tv_pop_dismiss_edit_pop);
        tv_commit_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check looks only at length on both fields, so entries made only of spaces
                // pass. If either field is empty, nothing is sent.
                if (et_showEditContent.getText().toString().length() > 0 && et_day_cpcep.getText().toString().length() > 0) {
                    // Passes the first field's text and then the day field's text as two separate
                    // strings, in that order.
                    callBack.confrim(et_showEditContent.getText().toString(), et_day_cpcep.getText().toString());
                    dismiss();
                } else {
                    ToastUtils.showShort("请先填写结算时间");
                }
            }
        });
        tv_pop_dismiss_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without calling the callback, so any text typed is
                // discarded.
                dismiss();
            }
        });
    }
}
