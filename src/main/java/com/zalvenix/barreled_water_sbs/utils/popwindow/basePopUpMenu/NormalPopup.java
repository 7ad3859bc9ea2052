/*
 * Centered confirm popup that shows a caller-supplied title and calls DialogCallBack.confrim()
 * with no arguments when confirmed; cancel only dismisses.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;

import razerdp.basepopup.BasePopupWindow;

public class NormalPopup extends BasePopupWindow {
    DialogCallBack callBack;

    public NormalPopup(Context context, String title, DialogCallBack callBack) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // The callback is stored before bindEvent, though the listeners only read it on click.
        this.callBack = callBack;
        bindEvent(context,title);
    }

    private void bindEvent(Context context, String title) {
        // The title text is written into the tv_editerTitle view of the normal_pop layout.
        final TextView tv_cancelOrder = (TextView) findViewById(R.id.tv_editerTitle);
        final TextView tv_pop_dismiss_edit_pop = (TextView) findViewById(R.id.tv_pop_dismiss_edit_pop);
        final TextView tv_comfirm_edit_pop = (TextView) findViewById(R.id.tv_comfirm_edit_pop);


        tv_cancelOrder.setText(title);
        tv_pop_dismiss_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_comfirm_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the popup still showing.
                callBack.confrim();
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.normal_pop);
    }
}
