/*
 * Binds each barrel entry of the deposit list to a row with a name, an editable count, a picture
 * and a round check mark. Every edit and tap goes to CunTongActivity with the row's adapter
 * position, and the activity owns the data. setNumber receives typed counts, jianNumber and
 * jiaNumber receive the minus and plus taps, and itemSelect receives taps on the check mark or
 * anywhere on the row. The check mark reflects item.isHasSelect only at bind time, so a change in
 * selection shows once the row is bound again.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CunTongActivity;

/*
 * 存桶adapter
 */
public class CunTongAdapter extends BaseQuickAdapter<QianTongListBean,BaseViewHolder> {
    CunTongActivity activity;
    String formWhere;
     public CunTongAdapter(int layoutId,CunTongActivity activity){
         super(layoutId);
         this.activity=activity;
         this.formWhere=formWhere;
     }
    /**
     * Rows are recycled, so each bind first removes the watcher the previous bind left on the
     * EditText; only the current row's watcher stays, and it reports the holder's current position.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final QianTongListBean item) {
        helper.setText(R.id.tv_showGoodsName_sqthi,item.getProduct_name());
        // The EditText's tag, stored under the EditText's own ID, holds the watcher this bind
        // attaches; the next bind of the same recycled view finds it there.
        final EditText tv_count= (EditText) helper.getView(R.id.tv_count__sqthi);
        Object oldWatcher = tv_count.getTag(R.id.tv_count__sqthi);
        if (oldWatcher instanceof TextWatcher) {
            tv_count.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The previous bind's watcher is removed above, so setting this text fires no watcher.
        helper.setText(R.id.tv_count__sqthi,item.getProduct_num()+"");
        ImageView imageView=helper.getView(R.id.img_showGoodsPicture_sqthi);
        ImageLoader.getInstance().displayImage(item.getImg(),imageView);
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a bare "0" are not reported, so clearing the field or typing 0
                // leaves the activity with the last reported count. For example, erasing "12"
                // reports "1" and then nothing.
                if (s.toString().length()>0&&!s.toString().equals("0")){
                    KLog.e("afterTextChanged = ");
                    // The text is read from the view rather than from s; both hold the same text
                    // once the change is done.
                    activity.setNumber(helper.getAdapterPosition(),tv_count.getText().toString());
                }
            }
        };
        tv_count.addTextChangedListener(numberWatcher);
        // Stored after it is added so that convert, on the next bind of this view, can remove
        // exactly this watcher.
        tv_count.setTag(R.id.tv_count__sqthi, numberWatcher);
        ImageView img_chooseselect=helper.getView(R.id.img_chooseselect1_sqthi);
        KLog.e("img_chooseselect_sqthi = "+item.isHasSelect());
        // The drawable is chosen from the item's state on every bind, so a recycled row never
        // keeps the previous item's check mark.
        if (item.isHasSelect()){
            img_chooseselect.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_1));
        }else {
            img_chooseselect.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_0));
        }

        // getAdapterPosition is read at tap time, so a tap reports the row's current index even
        // after items shift. It can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        helper.getView(R.id.tv_countJian_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("afterTextChanged = ");
                activity.jianNumber(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_countAdd_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("afterTextChanged = ");
                activity.jiaNumber(helper.getAdapterPosition());
            }
        });
        // The check mark and the whole row layout both report itemSelect for the same position.
        img_chooseselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("afterTextChanged = ");
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.lin_item_layout_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("afterTextChanged = ");
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
    }
}
