/*
 * Binds CarStockGoodBean rows in a list where each row has a quantity EditText, minus and plus
 * buttons and a round checkbox. Every user action is forwarded by adapter position to
 * KuCunHuiKuApplyActivity, through setNumber, jianNumber, jiaNumber or itemSelect. Any change to
 * the data is made in the activity. convert itself only reads product_name, product_num and
 * hasSelect from the bean to draw the row.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CarStockGoodBean;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.KuCunHuiKuApplyActivity;

public class KuCunHuiKuApplyAdapter extends BaseQuickAdapter<CarStockGoodBean, BaseViewHolder> {
    /**
     * This field is the target of every row callback. It is also used for getResources() when
     * choosing the checkbox drawable.
     */
    KuCunHuiKuApplyActivity activity;
    String formWhere;

    public KuCunHuiKuApplyAdapter(int layoutResId, KuCunHuiKuApplyActivity activity) {
        super(layoutResId);
        this.activity = activity;
        this.formWhere = formWhere;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CarStockGoodBean item) {
        helper.setText(R.id.tv_showGoodsName_sqthi, item.getProduct_name());
        final EditText tv_count__sqthi = helper.getView(R.id.tv_count__sqthi);
        Object oldWatcher = tv_count__sqthi.getTag(R.id.tv_count__sqthi);
        if (oldWatcher instanceof TextWatcher) {
            tv_count__sqthi.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_count__sqthi, item.getProduct_num() + "");
        // The previous bind's watcher is removed before the text is set, so a recycled EditText
        // holds only the watcher of its current row.
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text and the exact text "0" are not forwarded, so clearing the field or
                // typing 0 leaves the activity's value unchanged. Any other text, such as "12" or
                // "05", is sent as the raw string for the activity to handle.
                if (s.toString().length() > 0 && !s.toString().equals("0")) {
                    KLog.e("afterTextChanged = ");
                    activity.setNumber(helper.getAdapterPosition(), tv_count__sqthi.getText().toString());

                }
            }

        };
        // Attaching the watcher after setText keeps the bind from calling activity.setNumber with
        // the value it has just displayed. The tag lets the next bind of this view find and remove
        // this watcher.
        tv_count__sqthi.addTextChangedListener(numberWatcher);
        tv_count__sqthi.setTag(R.id.tv_count__sqthi, numberWatcher);
        // The checkbox uses img_chooseselect1_sqthi. It shows checkbox_round_1 when hasSelect is
        // true and checkbox_round_0 otherwise.
        ImageView img_chooseselect_sqthi = helper.getView(R.id.img_chooseselect1_sqthi);
        KLog.e("img_chooseselect_sqthi = " + item.isHasSelect());
        if (item.isHasSelect()) {
            img_chooseselect_sqthi.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_1));
        } else {
            img_chooseselect_sqthi.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_0));
        }

        helper.getView(R.id.tv_countJian_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("afterTextChanged = ");
                // Positions are read from the holder at click time, so a row that has moved since
                // binding still reports its current index.
                activity.jianNumber(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_countAdd_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("afterTextChanged = ");
                activity.jiaNumber(helper.getAdapterPosition());
            }
        });
        img_chooseselect_sqthi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                KLog.e("afterTextChanged = ");
                activity.itemSelect(helper.getAdapterPosition());


            }
        });

        // A tap anywhere on the row layout calls itemSelect with the same position as a tap on the
        // checkbox.
        helper.getView(R.id.lin_item_layout_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                KLog.e("afterTextChanged = ");
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
    }
}
