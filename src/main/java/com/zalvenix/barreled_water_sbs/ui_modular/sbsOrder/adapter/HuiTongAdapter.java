/*
 * Binds barrel entries for HuiTongActivity to rows that use the same view IDs as the deposit list.
 * It hides the picture and the can-return count area. Count edits, plus and minus taps and
 * check-mark taps go to the activity by adapter position. The activity holds the counts and the
 * selection, and each row reads getCount and isHasSelect only when it is bound.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuiTongActivity;

public class HuiTongAdapter extends BaseQuickAdapter<QianTongListBean,BaseViewHolder> {
    HuiTongActivity activity;
    public HuiTongAdapter(int layoutid,HuiTongActivity activity){
        super(layoutid);
        this.activity=activity;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final QianTongListBean item) {
        // The parts of the shared row this list does not use, the picture and the can-return row,
        // are switched off on every bind.
        helper.setGone(R.id.img_showGoodsPicture_sqthi,false);
        helper.setText(R.id.tv_showGoodsName_sqthi,item.getProduct_name());
        final EditText tv_count= (EditText) helper.getView(R.id.tv_count__sqthi);
        // If the previous bind's watcher stayed, each rebind would add another one to this
        // EditText, and a single edit would call setNumber once per watcher. Removing it first
        // also keeps the setText below from reporting.
        Object oldWatcher = tv_count.getTag(R.id.tv_count__sqthi);
        if (oldWatcher instanceof TextWatcher) {
            tv_count.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_count__sqthi,item.getCount()+"");
        ImageView imageView=helper.getView(R.id.img_showGoodsPicture_sqthi);
        ImageView img_chooseselect=helper.getView(R.id.img_chooseselect1_sqthi);
        // The check mark is set from the item's state on every bind, so recycled rows do not carry
        // over an earlier item's state.
        if (item.isHasSelect()){
            img_chooseselect.setImageResource(R.drawable.checkbox_round_1);
        }else {
            img_chooseselect.setImageResource(R.drawable.checkbox_round_0);
        }
        TextView tv_countJian=helper.getView(R.id.tv_countJian_sqthi);
        TextView tv_countAdd=helper.getView(R.id.tv_countAdd_sqthi);
        helper.setGone(R.id.lin_showCanTuiNum_sqthi,false);
        ImageLoader.getInstance().displayImage(item.getImg(),imageView);
        //数量改变时同步到activity
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and "0" are skipped, so the activity keeps the last non-zero count it
                // received. For example, erasing "5" reports nothing.
                if (s.toString().length()>0&&!s.toString().equals("0")){
                    activity.setNumber(helper.getAdapterPosition(),tv_count.getText().toString());
                }
            }
        };
        tv_count.addTextChangedListener(numberWatcher);
        // Tagged under the EditText's own ID so the next bind of this view can find and remove
        // this watcher.
        tv_count.setTag(R.id.tv_count__sqthi, numberWatcher);
        // Only the check mark reports itemSelect here; the row itself gets no click listener.
        // Positions are read at tap time, not at bind time.
        img_chooseselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.itemSelect(helper.getAdapterPosition());
            }
        });
        tv_countAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.jiaNumber(helper.getAdapterPosition());
            }
        });
        tv_countJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.jianNumber(helper.getAdapterPosition());
            }
        });
    }
}
