/*
 * Shows a centered popup that lists an order's finance detail entries, one inflated row per entry
 * showing its name, an "x"-prefixed quantity and a ¥-prefixed total, plus a button that closes it.
 * The constructor sets the gravity and then calls bindEvent, which looks up views from the
 * eticket_item layout that onCreateContentView supplies.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ShowEticketPopup extends BasePopupWindow {

    public ShowEticketPopup(Context context, List<SBSOrderDetailBean.FinanceBean.DetailBean> details) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        bindEvent(context,details);
    }

    /**
     * Appends one row per detail in list order, so an empty list leaves the container without
     * rows. The list must be non-null because size() is called on it.
     */
    private void bindEvent(Context context, List<SBSOrderDetailBean.FinanceBean.DetailBean> details) {
        LinearLayout lin_addEticketItem = findViewById(R.id.lin_addEticketItem);

        TextView tv_yes = findViewById(R.id.tv_yes);

        for (int i = 0; i < details.size(); i++) {
            // With a null root the row's own root layout attributes are not applied, and addView
            // then gives it the LinearLayout's default layout params.
            View n = LayoutInflater.from(context).inflate(R.layout.eticket_item_child,null);
            TextView tv_showEticketName_fca = n.findViewById(R.id.tv_showEticketName_fca);
            tv_showEticketName_fca.setText(details.get(i).getName());

            TextView tv_showEticketNum_fca = n.findViewById(R.id.tv_showEticketNum_fca);
            // String concatenation turns a num of 3 into "x3".
            tv_showEticketNum_fca.setText("x"+details.get(i).getNum());

            TextView tv_showEticketMoney_fca = n.findViewById(R.id.tv_showEticketMoney_fca);
            tv_showEticketMoney_fca.setText("\u00a5"+details.get(i).getTotal());

            lin_addEticketItem.addView(n);
        }

        // Only closes the popup and reports nothing back to the caller.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.eticket_item);
    }

}
