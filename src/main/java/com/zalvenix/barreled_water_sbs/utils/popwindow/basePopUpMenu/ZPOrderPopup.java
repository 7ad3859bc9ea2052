/*
 * Centered popup for picking one delivery person from a list, with a title supplied by the caller.
 * Each row shows a name, a phone and a checkbox. A check change clears every entry's hasSelect
 * flag, sets only the touched entry to the new state and rebuilds all rows by calling bindEvent
 * again. Selection state lives in the datas list, not in the views, so the caller's entries are
 * modified. Confirm reports the first selected entry's id and name to the callback and closes;
 * with nothing selected it shows a short toast and stays open.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ZPOrderPopup extends BasePopupWindow {
    DialogCallBack callBack;
    List<ZPOrderDeliveryBean> datas;
    Activity context;
    int chooseIndex =-1;
    public ZPOrderPopup(Activity context, List<ZPOrderDeliveryBean> datas, String title, DialogCallBack callBack) {
        super(context);

        setPopupGravity(Gravity.CENTER);
        this.context = context;

        this.callBack = callBack;
        this.datas = datas;
        bindEvent(title);
    }

    /**
     * Called again from the checkbox listeners. Each run resets the title, rebuilds every row from
     * datas and re-attaches the button listeners, which replace the ones set earlier.
     */
    private void bindEvent(String title) {
        TextView tv_editerTitle = findViewById(R.id.tv_editerTitle);

        tv_editerTitle.setText(title);

        LinearLayout lin_add_delivery_zpo_pop = findViewById(R.id.lin_add_delivery_zpo_pop);

        //替换，所有的item都重新初始化
        lin_add_delivery_zpo_pop.removeAllViews();

        for (int i = 0; i < datas.size(); i++) {
            // Rows are inflated through the stored Activity, which is why the constructor keeps it
            // in a field.
            View n = context.getLayoutInflater().inflate(R.layout.add_zpdelivery_items_jdl,null);
            TextView tv_deliveryName_child = n.findViewById(R.id.tv_deliveryName_child);
            tv_deliveryName_child.setText(datas.get(i).getDelivery_user_name());
            TextView tv_deliveryPhone_child = n.findViewById(R.id.tv_deliveryPhone_child);
            tv_deliveryPhone_child.setText(datas.get(i).getPhone());
            CheckBox cb_deliveryPhone_child = n.findViewById(R.id.cb_deliveryPhone_child);
            // The checkbox is checked before its listener is attached, so restoring state during a
            // rebuild does not fire the listener and start another rebuild.
            if (datas.get(i).isHasSelect()){
                cb_deliveryPhone_child.setChecked(true);
            }

            int finalI = i;
            cb_deliveryPhone_child.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // For example, with three entries and row 0 checked, tapping row 2 clears all
                    // three and sets row 2 to true, and the rebuild shows only row 2 checked.
                    // Unchecking row 2 then leaves nothing selected.
                    for (int j = 0; j < datas.size(); j++) {
                        datas.get(j).setHasSelect(false);
                    }
                    datas.get(finalI).setHasSelect(isChecked);
                    // Redraws the rows from the updated flags so the other checkboxes visibly
                    // clear.
                    bindEvent(title);
                }
            });

            lin_add_delivery_zpo_pop.addView(n);
        }





        TextView tv_pop_dismiss_edit_pop = findViewById(R.id.tv_pop_dismiss_edit_pop);
        TextView tv_comfirm_edit_pop = findViewById(R.id.tv_comfirm_edit_pop);

        tv_pop_dismiss_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_comfirm_edit_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans in list order and returns on the first selected entry. If the caller
                // passed several preselected entries, only the earliest is reported.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isHasSelect()){
                        KLog.e("datas.get(i) = "+datas.get(i).getDelivery_user_name() );
                        KLog.e("datas.get(i) = "+datas.get(i).getDelivery_user_id() );
                        callBack.confrim(datas.get(i).getDelivery_user_id(),datas.get(i).getDelivery_user_name());
                        dismiss();
                        return;
                    }
                }
                // Reached only when no entry is selected. The popup is not dismissed.
                ToastUtils.showShort("请先选择配送员");
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.zporder_pop);
    }
}
