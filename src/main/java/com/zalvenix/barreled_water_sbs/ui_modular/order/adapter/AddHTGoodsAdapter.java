/*
 * Binds each commodity into a list row that shows its image, name, price, an editable count and a
 * select checkbox. The plus and minus buttons and the checkbox change the bean directly, redraw
 * the row, and then call activity.showGoodsCount so the activity can recompute totals from the
 * shared beans. A typed count is not written to the bean here; it is passed to
 * activity.editGoodsNum with the row's current adapter position. Because rows are recycled, each
 * bind swaps out the previous text watcher before setting the count text.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.adapter;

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
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.AddHTGoodsActivity;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Keeps the host activity so that count and selection changes can be reported back to it.
 */
public class AddHTGoodsAdapter extends BaseQuickAdapter<CommodityListBean, BaseViewHolder> {
    AddHTGoodsActivity activity;
    public AddHTGoodsAdapter(int layoutResId, AddHTGoodsActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityListBean data) {
        // Scales the recycled row's view sizes to the screen on every bind.
        AutoUtils.autoSize(holder.getConvertView());
        holder.getAdapterPosition();

        // A null or empty URL falls back to a default drawable, so a recycled view never keeps the
        // previous row's picture.
        if (data.getImg_url() != null && !data.getImg_url().equals("")) {
            ImageLoader.getInstance().displayImage(data.getImg_url(), (ImageView) holder.getView(R.id.img_showGoodsPicture));
        } else {
            ((ImageView) holder.getView(R.id.img_showGoodsPicture)).setImageResource(R.drawable.customer_default_head);
        }
        holder.setText(R.id.tv_showGoodsName,data.getName());
        holder.setText(R.id.tv_showGoodsPrice,data.getPrice());
        final EditText etCount = holder.getView(R.id.tv_count_CDGAI);
        TextView tvMinus = holder.getView(R.id.tv_countJian_CDGAI);
        TextView tvAdd = holder.getView(R.id.tv_countAdd_CDGAI);
        // The watcher from an earlier bind of a recycled view is removed first, so this runs
        // with no watcher attached.
        Object oldWatcher = etCount.getTag(R.id.tv_count_CDGAI);
        if (oldWatcher instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Runs with no watcher attached, so showing the stored count does not call editGoodsNum
        // for either the old row or the new one.
        etCount.setText(String.valueOf(data.getChooseNum()));
        // Only afterTextChanged reports. Typing "1" and then "2" calls editGoodsNum twice, first
        // with 1 and then with 12. Clearing the field reports nothing, so the last count stays in
        // effect.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null&&s.toString().length() > 0){
                    int count = Integer.parseInt(s.toString());
                    // The position is read when the edit happens rather than captured at bind
                    // time, so it still points at this row after the list shifts.
                    activity.editGoodsNum(holder.getAdapterPosition(),count);
                }
            }
        };
        etCount.addTextChangedListener(watcher);
        // Storing the watcher under the field's own id lets the next bind find it and remove it.
        etCount.setTag(R.id.tv_count_CDGAI, watcher);

        ImageView imgSelect = holder.getView(R.id.img_chooseselect_CDGAI);
        if(data.isSelect()){
            imgSelect.setImageResource(R.drawable.checkbox_round_1);
        }else{
            imgSelect.setImageResource(R.drawable.checkbox_round_0);
        }

        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyItemChanged rebinds the row, which redraws the checkbox and count from the
                // bean before the activity recounts.
                data.setSelect(!data.isSelect());
                notifyItemChanged(holder.getAdapterPosition());
                activity.showGoodsCount();

            }
        });


        tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count stops at zero: 1 becomes 0, and a count of 0 is left unchanged.
                if(data.getChooseNum() >=1){
                    data.setChooseNum(data.getChooseNum()-1);
                    notifyItemChanged(holder.getAdapterPosition());
                    activity.showGoodsCount();
                }

            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit; each tap adds one and rebinds the row.
                data.setChooseNum(data.getChooseNum()+1);
                notifyItemChanged(holder.getAdapterPosition());
                activity.showGoodsCount();

            }
        });
    }



}
