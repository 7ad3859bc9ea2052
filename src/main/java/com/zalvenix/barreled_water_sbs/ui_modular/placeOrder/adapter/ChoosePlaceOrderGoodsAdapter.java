/*
 * Binds each goods row of a selection list: picture, name, an editable count, a round select box
 * and minus/plus buttons. Edits and taps are not applied here. They are forwarded to the owning
 * AddPlaceOrderGoodsActivity with the row's adapter position, so the activity holds the list
 * state. Each bind swaps the EditText's text watcher, which is kept in the view's tag, so a
 * recycled row reports only for the item it now shows.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.NewOrderChooseGoodsBean;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.AddPlaceOrderGoodsActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class ChoosePlaceOrderGoodsAdapter extends BaseQuickAdapter<NewOrderChooseGoodsBean, BaseViewHolder> {

    /**
     * Owning screen that receives every select, count edit and minus/plus action from the rows.
     */
    AddPlaceOrderGoodsActivity activity;


    public ChoosePlaceOrderGoodsAdapter(int layoutResId, AddPlaceOrderGoodsActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NewOrderChooseGoodsBean data) {
        AutoUtils.autoSize(holder.getConvertView());
        final int position = holder.getAdapterPosition();
        // A null or empty image URL falls back to the default drawable, so a recycled row never
        // keeps the previous item's picture.
        if (data.getImgs() != null && !data.getImgs().equals("")) {
            ImageLoader.getInstance().displayImage(data.getImgs(), ((ImageView) holder.getView(R.id.img_showGoodsPicture)));
        } else {
            ImageView img = holder.getView(R.id.img_showGoodsPicture);
            img.setImageResource(R.drawable.customer_default_head);
        }
        holder.setText(R.id.tv_showGoodsName, data.getGoods_name());
        final EditText tvNumberEdit = ((EditText) holder.getView(R.id.tv_count_CDGAI));
        // The tag keyed by the EditText's own id holds the watcher added on the last bind of this
        // view, or nothing on its first bind.
        Object oldWatcher = tvNumberEdit.getTag(R.id.tv_count_CDGAI);
        if (oldWatcher instanceof TextWatcher) {
            tvNumberEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText(R.id.tv_count_CDGAI, data.getNumber() + "");
        final TextView tvJian = ((TextView) holder.getView(R.id.tv_countJian_CDGAI));
        final TextView tvAdd = ((TextView) holder.getView(R.id.tv_countAdd_CDGAI));

        // The previous bind's watcher is removed before the text is set, so a recycled EditText
        // holds only the watcher of its current row.
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, as when the user clears the field, is not forwarded, so the activity
                // keeps the last count until a digit is typed.
                if (s != null && s.toString().length() > 0) {
                    // The position is read when the text changes, not captured at bind, so the
                    // call targets the row's current place even after items move.
                    activity.setNumber(holder.getAdapterPosition(), s.toString());
                }
            }
        };
        // The watcher is attached only after the count text is set, so binding a row does not feed
        // its own count back into activity.setNumber.
        tvNumberEdit.addTextChangedListener(numberWatcher);
        tvNumberEdit.setTag(R.id.tv_count_CDGAI, numberWatcher);

        KLog.e("data.isHasSelect() = " + data.isHasSelect());
        ImageView imgSelect = ((ImageView) holder.getView(R.id.img_chooseselect_CDGAI));
        // The icon only mirrors the bean's flag; toggling the flag is left to activity.itemSelect.
        if (data.isHasSelect()) {
            imgSelect.setImageResource(R.drawable.checkbox_round_1);
        } else {
            imgSelect.setImageResource(R.drawable.checkbox_round_0);
        }

        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.itemSelect(holder.getAdapterPosition());
            }
        });

        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is forwarded only while the bound item's count is at least 1; for example,
                // a count of 0 ignores the tap.
                if (data.getNumber() >= 1) {
                    activity.jianNumber(holder.getAdapterPosition());
                }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper bound here; any limit is up to the activity.
                activity.jiaNumber(holder.getAdapterPosition());
            }
        });
    }
}
