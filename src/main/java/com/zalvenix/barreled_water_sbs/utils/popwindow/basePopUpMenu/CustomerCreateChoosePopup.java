/*
 * Shows a single-choice list anchored at the bottom, built from CustomerCreateChooseBean items.
 * The index argument selects which bean fields are shown and compared: 1 uses customer type, 2
 * uses customer role, and any other value uses balance type. The row whose value equals indexId
 * starts out marked. Tapping a row's icon clears all icons, marks that one, passes both the index
 * and the tapped bean to the DialogCallBack, and closes the popup after a short delay.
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

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerCreateChooseBean;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CustomerCreateChoosePopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Selection icons of all rows, in list order, shared by each row's click handler so it can
     * clear earlier marks.
     */
    List<ImageView> views = new ArrayList<>();
    public CustomerCreateChoosePopup(Activity context, int index, List<CustomerCreateChooseBean> list, DialogCallBack dialogCall,int indexId) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        // dialogCall is assigned after bindEvent; this works because the handlers read it only
        // when a row is tapped.
        bindEvent(context, index,list,indexId);
        this.dialogCall = dialogCall;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_customer_create_choose);
    }

    DialogCallBack dialogCall;
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private void bindEvent(Activity context, int index, List<CustomerCreateChooseBean> list,int indexId) {
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView textView = (TextView) findViewById(R.id.tv_showChooseTypeMsg_pccc);
        // The title follows the same index rule as the rows: 1, 2, or any other value.
        if (index == 1) {
            textView.setText("选择客户类型");
        } else if (index == 2) {
            textView.setText("选择会员等级");
        } else {
            textView.setText("选择支付类型");
        }
        LinearLayout addChooseLin = (LinearLayout) findViewById(R.id.lin_add_chooseItem_pccc);
        for (int i = 0; i < list.size(); i++) {
            View customerChooseItem = LayoutInflater.from(context).inflate(R.layout.customer_choose_pop_item, null);
            TextView tv_showTitle = (TextView) customerChooseItem.findViewById(R.id.tv_showTitle_ccpi);
            ImageView img_isSelect_ccpi = (ImageView) customerChooseItem.findViewById(R.id.img_isSelect_ccpi);
            views.add(img_isSelect_ccpi);
            KLog.e("indexId = " + indexId);
            if (index == 1) {
                tv_showTitle.setText(list.get(i).getCustomer_type_text());
                // The two values are compared with ==: with indexId 3, only a bean whose customer
                // type equals 3 starts selected. If no bean matches, every row starts unselected.
                if (indexId == list.get(i).getCustomer_type()) {
                    img_isSelect_ccpi.setImageResource(R.drawable.xuanzhong);
                } else {
                    img_isSelect_ccpi.setImageResource(R.drawable.weixuanzhong);
                }
            } else if (index == 2) {
                tv_showTitle.setText(list.get(i).getCustomer_role_name());
                // Same rule applied to the role id, so indexId must hold a role id when index is
                // 2.
                if (indexId == list.get(i).getCustomer_role_id()) {
                    img_isSelect_ccpi.setImageResource(R.drawable.xuanzhong);
                } else {
                    img_isSelect_ccpi.setImageResource(R.drawable.weixuanzhong);
                }
            } else {
                // This branch covers every index other than 1 and 2, so indexId is compared
                // against the balance type.
                if (indexId == list.get(i).getCustomer_balance_type()) {
                    img_isSelect_ccpi.setImageResource(R.drawable.xuanzhong);
                } else {
                    img_isSelect_ccpi.setImageResource(R.drawable.weixuanzhong);
                }
                tv_showTitle.setText(list.get(i).getCustomer_balance_type_text());
            }
            // Effectively final copies of i and index, which the anonymous listener below needs to
            // capture them.
            int finalI = i;
            int finalIndex = index;
            img_isSelect_ccpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < views.size(); j++) {
                        views.get(j).setImageResource(R.drawable.weixuanzhong);
                    }
                    img_isSelect_ccpi.setImageResource(R.drawable.xuanzhong);
                    // The index is sent along with the bean so one callback can tell which of the
                    // three kinds of choice was made.
                    dialogCall.confrim(finalIndex, list.get(finalI));
                    // close shortly after so the new selection is visible
                    img_isSelect_ccpi.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 200);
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
