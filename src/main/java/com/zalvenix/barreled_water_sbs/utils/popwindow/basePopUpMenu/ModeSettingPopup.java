/*
 * Centered popup that lists BranchListBean entries as rows, marks the one whose id matches a
 * default id, and returns the tapped entry through a DialogCallBack. Rows are inflated and
 * appended in list order inside bindEvent.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.BranchListBean;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ModeSettingPopup extends BasePopupWindow implements View.OnClickListener {

    DialogCallBack dialogCall;

    public ModeSettingPopup(Activity context, List<BranchListBean> list,String defaultStateId,DialogCallBack callBack) {
        super(context);
        //设置显示位置
        setPopupGravity(Gravity.CENTER);
        bindEvent(context,list,defaultStateId);
        // Assigned after bindEvent, which works because the row listeners only read it when a row
        // is tapped.
        dialogCall  = callBack;
    }

    private void bindEvent(Activity context, List<BranchListBean> list,String defaultStateId) {
        ImageView img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_showChooseTypeMsg_pccc = (TextView) findViewById(R.id.tv_showChooseTypeMsg_pccc);
        tv_showChooseTypeMsg_pccc.setText("选择所属客户站点");
        LinearLayout lin_add_chooseItem_pccc = (LinearLayout) findViewById(R.id.lin_add_chooseItem_pccc);
        // The list must be non-null; an empty list leaves the container with no rows.
        for (int i = 0; i <list.size() ; i++) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.customer_choose_pop_item, null);
            TextView tv_showTitle_ccpi = (TextView) inflate.findViewById(R.id.tv_showTitle_ccpi);
            ImageView img_isSelect_ccpi = (ImageView) inflate.findViewById(R.id.img_isSelect_ccpi);
            // The id is turned into a string before comparing, so an id of 12 matches "12". A null
            // defaultStateId marks no row, and duplicate ids would all be marked.
            if(String.valueOf(list.get(i).getId()).equals(defaultStateId)){
                img_isSelect_ccpi.setImageResource(R.drawable.xuanzhong);
            }else {
                img_isSelect_ccpi.setImageResource(R.drawable.weixuanzhong);
            }
            tv_showTitle_ccpi.setText(list.get(i).getName());
            final int position = i;
            // Only the selection icon is clickable, not the title. The popup dismisses first and
            // then passes the bean at the captured position to the callback.
            img_isSelect_ccpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    dialogCall.confrim(list.get(position));

                }
            });
            lin_add_chooseItem_pccc.addView(inflate);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_customer_create_choose);
    }
    @Override
    public void onClick(View v) {
        v.getId();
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
