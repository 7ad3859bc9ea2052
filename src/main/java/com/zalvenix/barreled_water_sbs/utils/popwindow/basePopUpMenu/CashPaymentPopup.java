/*
 * Shows a menu anchored at the bottom with two options, which pass sort index 1 or 2 back to the
 * owning CashPaymentActivity through setSortIndex and then close the popup.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashPaymentActivity;

import razerdp.basepopup.BasePopupWindow;

public class CashPaymentPopup extends BasePopupWindow {
    int index;
    /**
     * Kept so the click handlers can call back into the activity that opened the popup.
     */
    CashPaymentActivity activity;

    public CashPaymentPopup(CashPaymentActivity context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        this.activity = context;
        bindEvent(context);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cash_payment_pop);
    }

    public void setTitle(int index) {
    }

    private void bindEvent(Context context) {
        findViewById(R.id.tv_sort1_cpe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the choice before dismissing, so the activity already holds the new
                // index when the popup closes.
                activity.setSortIndex(1);
                dismiss();
            }
        });

        findViewById(R.id.tv_sort2_cpe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setSortIndex(2);
                dismiss();
            }
        });
    }
}
