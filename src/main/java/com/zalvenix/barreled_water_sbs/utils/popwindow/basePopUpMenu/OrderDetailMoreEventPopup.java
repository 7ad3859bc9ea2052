/*
 * Bottom action sheet in which each action row maps to a fixed integer code that is passed to
 * DialogCallBack.confrim before the popup dismisses. A stored boolean setting decides which
 * bucket-related rows and separators are visible, and the remaining rows keep the visibility set
 * by the layout. Every click goes through this class's onClick, which switches on the view id.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import razerdp.basepopup.BasePopupWindow;

public class OrderDetailMoreEventPopup extends BasePopupWindow implements View.OnClickListener {

    DialogCallBack dialogCall;

    public OrderDetailMoreEventPopup(Activity context, DialogCallBack callBack) {
        super(context);
        //设置显示位置
        setPopupGravity(Gravity.BOTTOM);
        bindEvent(context);
        // Set after bindEvent, which only registers listeners; onClick reads it later, at tap
        // time.
        dialogCall  = callBack;
    }

    private void bindEvent(Activity context) {
        // Read with a default of true, so a device without the setting takes the second branch.
        // The stored value must be a Boolean for the cast to succeed.
        boolean useEmptyBatch = (boolean) SPUtils.get(context, "SAVE_PEI_SONG_DESCRISE_MODE",true);
        // The two branches are complementary. False shows only the lin_huiTong_pop row with line1.
        // True hides that row and shows lin_cunTong_pop, lin_qiantong_pop and lin_backqiantong_pop
        // with line2 to line4.
        if(!useEmptyBatch){
            findViewById(R.id.lin_huiTong_pop).setVisibility(View.VISIBLE);
            findViewById(R.id.lin_cunTong_pop).setVisibility(View.GONE);
            findViewById(R.id.lin_qiantong_pop).setVisibility(View.GONE);
            findViewById(R.id.lin_backqiantong_pop).setVisibility(View.GONE);
            findViewById(R.id.line1).setVisibility(View.VISIBLE);
            findViewById(R.id.line2).setVisibility(View.GONE);
            findViewById(R.id.line3).setVisibility(View.GONE);
            findViewById(R.id.line4).setVisibility(View.GONE);
        }else {
            findViewById(R.id.lin_huiTong_pop).setVisibility(View.GONE);
            findViewById(R.id.lin_cunTong_pop).setVisibility(View.VISIBLE);
            findViewById(R.id.lin_qiantong_pop).setVisibility(View.VISIBLE);
            findViewById(R.id.lin_backqiantong_pop).setVisibility(View.VISIBLE);
            findViewById(R.id.line1).setVisibility(View.GONE);
            findViewById(R.id.line2).setVisibility(View.VISIBLE);
            findViewById(R.id.line3).setVisibility(View.VISIBLE);
            findViewById(R.id.line4).setVisibility(View.VISIBLE);
        }
        // Hidden rows still get listeners, but GONE views cannot be tapped, so only the visible
        // set can send their codes.
        findViewById(R.id.lin_huiTong_pop).setOnClickListener(this);
        findViewById(R.id.lin_cunTong_pop).setOnClickListener(this);
        findViewById(R.id.lin_qiantong_pop).setOnClickListener(this);
        findViewById(R.id.lin_backqiantong_pop).setOnClickListener(this);
        findViewById(R.id.lin_tuihuo_pop).setOnClickListener(this);
        findViewById(R.id.lin_huantong_pop).setOnClickListener(this);
        findViewById(R.id.lin_yatong_pop).setOnClickListener(this);
        findViewById(R.id.lin_tuitong_pop).setOnClickListener(this);
        findViewById(R.id.lin_weixiu_pop).setOnClickListener(this);
        findViewById(R.id.lin_clean_pop).setOnClickListener(this);
        findViewById(R.id.lin_can_no_delivery_pop).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.order_detail_show_more);
    }
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Codes by row: lin_tuihuo_pop 1, lin_huiTong_pop 2, lin_cunTong_pop 3, lin_qiantong_pop
        // 4, lin_backqiantong_pop 5, lin_huantong_pop 6, lin_yatong_pop 7, lin_tuitong_pop 8,
        // lin_weixiu_pop 9, lin_clean_pop 10, lin_can_no_delivery_pop 11. The receiver depends on
        // these exact numbers.
        switch (i) {
            case R.id.lin_huiTong_pop:
                dialogCall.confrim(2);
                dismiss();
                break;
            case R.id.lin_cunTong_pop:
                dialogCall.confrim(3);
                dismiss();
                break;
            case R.id.lin_qiantong_pop:
                dialogCall.confrim(4);
                dismiss();
                break;
            case R.id.lin_backqiantong_pop:
                dialogCall.confrim(5);
                dismiss();
                break;
            case R.id.lin_tuihuo_pop:
                dialogCall.confrim(1);
                dismiss();
                break;
            case R.id.lin_huantong_pop:
                dialogCall.confrim(6);
                dismiss();
                break;
            case R.id.lin_yatong_pop:
                dialogCall.confrim(7);
                dismiss();
                break;
            case R.id.lin_tuitong_pop:
                dialogCall.confrim(8);
                dismiss();
                break;
            case R.id.lin_weixiu_pop:
                dialogCall.confrim(9);
                dismiss();
                break;
            case R.id.lin_can_no_delivery_pop:
                dialogCall.confrim(11);
                dismiss();
                break;
            case R.id.lin_clean_pop:
                dialogCall.confrim(10);
                dismiss();
                break;
            // Cancel sends no code, and any other id falls through the switch and does nothing.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}
