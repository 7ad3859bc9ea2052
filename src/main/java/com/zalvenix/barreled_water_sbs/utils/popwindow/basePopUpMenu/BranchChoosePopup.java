/*
 * Shows a list of branch sites anchored at the bottom, with one inflated row per BranchListBean,
 * and reports the tapped row to a DialogCallBack. Every row is built during construction, and the
 * row whose id, turned into a string, equals indexId starts out marked. The views list holds each
 * row's selection icon, so a tap can reset all icons before marking the chosen one. The selection
 * handler does not dismiss the popup; only the close button does that here.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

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
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerManageActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BranchChoosePopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Selection icons of all rows, in list order, shared by every row's click handler so one tap
     * can clear the marks on the others.
     */
    List<ImageView> views = new ArrayList<>();

    public BranchChoosePopup(CustomerManageActivity activity, List<BranchListBean> bean, String indexId, DialogCallBack dialogCall) {
        super(activity);
        setPopupGravity(Gravity.BOTTOM);
        // bindEvent runs before dialogCall is assigned, which works because dialogCall is read
        // only later, inside the row click handlers.
        bindEvent(activity, bean, indexId);
        this.dialogCall = dialogCall;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_customer_create_choose);
    }

    DialogCallBack dialogCall;

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null from both animation hooks supplies no custom show or dismiss animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private void bindEvent(CustomerManageActivity context, List<BranchListBean> list, String indexId) {
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView textView = (TextView) findViewById(R.id.tv_showChooseTypeMsg_pccc);
        textView.setText("选择所属客户站点");
        LinearLayout addChooseLin = (LinearLayout) findViewById(R.id.lin_add_chooseItem_pccc);
        // Clears any rows already in the container so only the rows built below appear.
        addChooseLin.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View customerChooseItem = LayoutInflater.from(context).inflate(R.layout.customer_choose_pop_item, null);
            TextView tv_showTitle = (TextView) customerChooseItem.findViewById(R.id.tv_showTitle_ccpi);
            ImageView img_isSelect_ccpi = (ImageView) customerChooseItem.findViewById(R.id.img_isSelect_ccpi);
            views.add(img_isSelect_ccpi);
            // Ids are compared as strings: an id of 5 becomes "5" and matches an indexId of "5". A
            // null indexId or one that matches no row leaves every icon unselected.
            if (String.valueOf(list.get(i).getId()).equals(indexId)) {
                img_isSelect_ccpi.setImageResource(R.drawable.xuanzhong);
            } else {
                img_isSelect_ccpi.setImageResource(R.drawable.weixuanzhong);
            }
            tv_showTitle.setText(list.get(i).getName());
            // Copy of the loop index, because the anonymous listener can only capture an
            // effectively final local.
            int finalI = i;
            img_isSelect_ccpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every icon first so that at most one shows as selected after the tap,
                    // then marks this row and sends its bean to the callback.
                    for (int j = 0; j < views.size(); j++) {
                        views.get(j).setImageResource(R.drawable.weixuanzhong);
                    }
                    img_isSelect_ccpi.setImageResource(R.drawable.xuanzhong);
                    dialogCall.confrim(list.get(finalI));
                }
            });
            addChooseLin.addView(customerChooseItem);
        }
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }
}
