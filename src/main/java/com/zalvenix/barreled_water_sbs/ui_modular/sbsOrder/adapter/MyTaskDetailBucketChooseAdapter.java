/*
 * Binds BucketBean rows that each have a selection icon and an editable count with minus and plus
 * buttons, and reports every selection, edit and button tap to MyTaskDetailBucketChooseActivity by
 * adapter position. The count buttons and the field are enabled only while the item is selected.
 * Each bind stores its TextWatcher in the EditText's tag and removes the watcher from the previous
 * bind before writing new text. This keeps a recycled field from updating the item it showed
 * before.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.BucketBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.MyTaskDetailBucketChooseActivity;

public class MyTaskDetailBucketChooseAdapter extends BaseQuickAdapter<BucketBean, BaseViewHolder> {

    MyTaskDetailBucketChooseActivity activity;

    public MyTaskDetailBucketChooseAdapter(int layoutResId, MyTaskDetailBucketChooseActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BucketBean item) {
        helper.setText(R.id.tv_showGoodsName_sqthi, item.getProduct_name());
        final EditText tv_count__sqthi = helper.getView(R.id.tv_count__sqthi);
        // Gets the watcher stored by this view's last bind, if there was one.
        Object oldWatcher = tv_count__sqthi.getTag(R.id.tv_count__sqthi);
        if (oldWatcher instanceof TextWatcher) {
            tv_count__sqthi.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // This runs after the old watcher is removed, so filling in the stored number does not
        // send the previous item's watcher a change.
        helper.setText(R.id.tv_count__sqthi, "" + item.getNumber());

        ImageView selectImage = helper.getView(R.id.img_chooseselect1_sqthi);
        // While the item is not selected, the field and both buttons are disabled, so its count
        // cannot be changed.
        if (item.isHasSelect()) {
            helper.getView(R.id.tv_count__sqthi).setEnabled(true);
            helper.getView(R.id.tv_countJian_sqthi).setEnabled(true);
            helper.getView(R.id.tv_countAdd_sqthi).setEnabled(true);
            selectImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_1));
        } else {
            helper.getView(R.id.tv_count__sqthi).setEnabled(false);
            helper.getView(R.id.tv_countJian_sqthi).setEnabled(false);
            helper.getView(R.id.tv_countAdd_sqthi).setEnabled(false);
            selectImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_0));
        }

        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
        // The selection icon and the whole row both call itemSelect, so tapping either one gives
        // the same result.
        helper.getView(R.id.lin_item_layout_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the item captured at bind time. The write goes to whatever item
                // is at the row's current position in activity.adapter.
                if (item.isHasSelect()) {
                    if (s.toString().length() > 0) {
                        // For example, typing "12" sets the number to 12 and then refreshes the
                        // activity's total. Integer.parseInt throws NumberFormatException on text
                        // that is not a whole int.
                        activity.adapter.getData().get(helper.getAdapterPosition()).setNumber(Integer.parseInt(s.toString()));
                        activity.showChooseGoodsCount();
                    } else {
                        // Clearing the field stores 0, but it does not call showChooseGoodsCount,
                        // so the total is not refreshed in this case.
                        activity.adapter.getData().get(helper.getAdapterPosition()).setNumber(0);
                    }
                }
            }
        };
        tv_count__sqthi.addTextChangedListener(numberWatcher);
        // Storing the watcher lets the next bind of this view find it and remove it.
        tv_count__sqthi.setTag(R.id.tv_count__sqthi, numberWatcher);
        helper.getView(R.id.tv_countJian_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus and plus buttons only pass the position along, and the activity
                // changes the count. They do nothing while disabled.
                activity.jianNumber(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_countAdd_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.jiaNumber(helper.getAdapterPosition());
            }
        });
    }
}
