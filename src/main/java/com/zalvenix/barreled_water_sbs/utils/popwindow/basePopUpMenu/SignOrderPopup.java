/*
 * Centered two-choice popup for signing an order as paid or unpaid. Tapping either option restyles
 * both buttons so the chosen one is filled blue with white text and the other is white with a grey
 * outline, rewrites both labels and records the choice in selectIndex. Confirm passes selectIndex
 * to the callback and then dismisses, while cancel only dismisses. Because selectIndex starts at
 * 1, confirming without tapping either option reports the paid choice.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;

import razerdp.basepopup.BasePopupWindow;

public class SignOrderPopup extends BasePopupWindow {
    DialogCallBack callBack;
    /**
     * 1 means paid and 0 means unpaid. The handlers never assign any other value.
     */
    int selectIndex = 1;

    public SignOrderPopup(Activity context, DialogCallBack callBack) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        this.callBack = callBack;
        bindEvent(context);
    }

    /**
     * The context is used only to resolve color resources for restyling.
     */
    private void bindEvent(Context context) {
        SuperTextView tv_chooseHasPay = findViewById(R.id.tv_chooseHasPay);
        SuperTextView tv_chooseNeverPay = findViewById(R.id.tv_chooseNeverPay);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        tv_chooseHasPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets all five style properties on both buttons, so any sequence of
                // taps ends in one of exactly two consistent looks.
                tv_chooseHasPay.setTextColor(context.getResources().getColor(R.color.white));
                tv_chooseHasPay.setCorner(5);
                tv_chooseHasPay.setStrokeColor(context.getResources().getColor(R.color.main_blue));
                tv_chooseHasPay.setStrokeWidth(1);
                tv_chooseHasPay.setSolid(context.getResources().getColor(R.color.main_blue));

                tv_chooseNeverPay.setTextColor(context.getResources().getColor(R.color.black40));
                tv_chooseNeverPay.setCorner(5);
                tv_chooseNeverPay.setStrokeColor(context.getResources().getColor(R.color.black60));
                tv_chooseNeverPay.setStrokeWidth(1);
                tv_chooseNeverPay.setSolid(context.getResources().getColor(R.color.white));
                // Paid choice.
                selectIndex = 1;
                // Both labels are rewritten because the other handler also changes both texts, and
                // the selected button's label marks it as the current choice.
                tv_chooseHasPay.setText("当前选择已付款");
                tv_chooseNeverPay.setText("未付款");
            }
        });

        // Mirror of the paid handler with the roles of the two buttons swapped.
        tv_chooseNeverPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_chooseNeverPay.setTextColor(context.getResources().getColor(R.color.white));
                tv_chooseNeverPay.setCorner(5);
                tv_chooseNeverPay.setStrokeColor(context.getResources().getColor(R.color.main_blue));
                tv_chooseNeverPay.setStrokeWidth(1);
                tv_chooseNeverPay.setSolid(context.getResources().getColor(R.color.main_blue));

                tv_chooseHasPay.setTextColor(context.getResources().getColor(R.color.black40));
                tv_chooseHasPay.setCorner(5);
                tv_chooseHasPay.setStrokeColor(context.getResources().getColor(R.color.black60));
                tv_chooseHasPay.setStrokeWidth(1);
                tv_chooseHasPay.setSolid(context.getResources().getColor(R.color.white));
                // Unpaid choice.
                selectIndex = 0;

                tv_chooseHasPay.setText("已付款");
                tv_chooseNeverPay.setText("当前选择未付款");
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack must be non-null. It receives the choice before dismiss runs, while the
                // popup is still showing.
                callBack.confrim(selectIndex);
                dismiss();
            }
        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.sign_order_pop);
    }
}
