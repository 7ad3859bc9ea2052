/*
 * Shows a centered popup with one text field, a confirm button and a cancel button, and hands a
 * non-empty entry to the DialogCallBack as a string on confirm. The index passed to the
 * constructor picks the title and hint: 1 and 2 each set their own, and any other value leaves
 * whatever the layout defines.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class CommonEditerPopup extends BasePopupWindow {
    private TextView tv_editerTitle;
    /**
     * Receives the entered text. It is set before bindEvent, although it is read only when confirm
     * is tapped.
     */
    DialogCallBack callBack;
    int index;
    private EditText et_showEditContent;

    public CommonEditerPopup(Context context, int index, DialogCallBack callBack) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        this.index = index;
        this.callBack = callBack;
        bindEvent(context, index);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.editer_pop);
    }


    public void setTitle(int index) {
    }

    private void bindEvent(Context context, int index) {
        et_showEditContent = (EditText) findViewById(R.id.et_showEditContent);
        TextView tv_commit_edit_pop = (TextView) findViewById(R.id.tv_comfirm_edit_pop);
        TextView tv_pop_dismiss_edit_pop = (TextView) findViewById(R.id.tv_pop_dismiss_edit_pop);
        tv_editerTitle = (TextView) findViewById(R.id.tv_editerTitle);
        // Only 1 and 2 change the title and hint text; other values fall through with no change.
        if (index == 1) {
            tv_editerTitle.setText("维修服务");
            et_showEditContent.setHint("请输入维修费用");
        } else if (index == 2) {
            tv_editerTitle.setText("清洗服务");
            et_showEditContent.setHint("请输入清洗费用");
        }
        tv_pop_dismiss_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_commit_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check looks only at length, so an entry of a single space passes and is sent
                // unchanged. An empty field shows a toast and keeps the popup open for input.
                if (et_showEditContent.getText().toString().length() > 0) {
                    callBack.confrim(et_showEditContent.getText().toString());
                    // Dismisses only after the callback returns, so the callback runs while the
                    // popup is still showing.
                    dismiss();
                } else {
                    ToastUtils.show("请先输入", 0);
                }

            }
        });
    }
}
