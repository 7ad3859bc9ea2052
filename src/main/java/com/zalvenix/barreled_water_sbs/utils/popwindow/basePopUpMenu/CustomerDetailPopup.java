/*
 * Shows a menu anchored at the bottom with two options, which pass choice index 1 or 2 back to the
 * owning CustomerDetailActivity through setChooseIndex and then close the popup.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerDetailActivity;

import razerdp.basepopup.BasePopupWindow;

public class CustomerDetailPopup extends BasePopupWindow {
    int index;
    /**
     * Kept so the click handlers can call back into the activity that opened the popup.
     */
    CustomerDetailActivity activity;

    public CustomerDetailPopup(CustomerDetailActivity context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        this.activity = context;
        bindEvent(context);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.customer_detail_pop);
    }

    public void setTitle(int index) {
    }

    private void bindEvent(Context context) {
        findViewById(R.id.tv_sort1_cpe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the choice before dismissing, so the activity already holds the new
                // index when the popup closes.
                activity.setChooseIndex(1);
                dismiss();
            }
        });

        findViewById(R.id.tv_sort2_cpe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setChooseIndex(2);
                dismiss();
            }
        });
    }
}
