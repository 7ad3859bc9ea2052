/*
 * Centered popup with one text field whose title, hint and keyboard depend on an index; it returns
 * the entered text, together with that index, to SBSOrderDetailActivity.serviceBack. Indexes 1 and
 * 2 ask for a service fee, and any other value asks for a reason.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class EditerPopup extends BasePopupWindow {
    private EditText et_showEditContent;
    int index;
    SBSOrderDetailActivity activity;
    private TextView tv_editerTitle;
    public EditerPopup(SBSOrderDetailActivity context,int editerIndex) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        activity = context;
        index = editerIndex;
        bindEvent(context,editerIndex);

    }

    private void bindEvent(Context context, int index) {
        et_showEditContent = (EditText) findViewById(R.id.et_showEditContent);
        // Only index 3 gets a plain text keyboard; every other index, including unexpected ones,
        // gets numeric input.
        if(index ==3){
            et_showEditContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }else {
            et_showEditContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        final TextView tv_comfirm_edit_pop = (TextView) findViewById(R.id.tv_comfirm_edit_pop);
        final TextView tv_pop_dismiss_edit_pop = (TextView) findViewById(R.id.tv_pop_dismiss_edit_pop);
         tv_editerTitle = (TextView) findViewById(R.id.tv_editerTitle);
        if(index == 1){
            tv_editerTitle.setText("维修服务");
            et_showEditContent.setHint("请输入服务费用");
        }else if(index == 2){
            tv_editerTitle.setText("清洗服务");
            et_showEditContent.setHint("请输入服务费用");
        }else {
            tv_editerTitle.setText("不可送达理由");
            et_showEditContent.setHint("请输入不可送达理由");
        }

        tv_pop_dismiss_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_comfirm_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text is accepted, including whitespace only. The activity is
                // called before the popup closes, while empty input only shows a toast and keeps
                // the popup open.
                if(et_showEditContent.getText().toString().length()>0){
                    activity.serviceBack(index,et_showEditContent.getText().toString());
                    dismiss();

                }else {
                    ToastUtils.show("请先输入",Toast.LENGTH_SHORT);
                }

            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.editer_pop);
    }

    public void setTitle(int index) {
    }
}
