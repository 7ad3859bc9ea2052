/*
 * Binds SBSCommodityBean rows to a goods list in which each row has an editable quantity field.
 * Each edit is written straight back into the adapter's own data list. The constructor's index
 * makes one layout choice that applies to every row. The Activity is used only to get resources
 * for the checkbox drawables.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;

public class ApplyGoodsAdapter extends BaseQuickAdapter<SBSCommodityBean, BaseViewHolder> {
    /**
     * This value is fixed for the adapter's lifetime. It is read only in convert, where it is
     * compared with 2 to decide whether the goods picture is shown.
     */
    int index = 0;
    Activity activity;

    public ApplyGoodsAdapter(int layoutResId, int index,Activity activity) {
        super(layoutResId);
        this.activity = activity;
        this.index = index;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SBSCommodityBean item) {
        helper.setText(R.id.tv_showGoodsName_sqthi, item.getProduct_name());
        final EditText tv_count__sqthi = helper.getView(R.id.tv_count__sqthi);
        // The watcher from an earlier bind of this recycled view is stored in the view's tag,
        // keyed by the field's own id. Removing it first keeps each EditText at a single watcher
        // and stops the setText below from firing it.
        Object oldWatcher = tv_count__sqthi.getTag(R.id.tv_count__sqthi);
        if (oldWatcher instanceof TextWatcher) {
            tv_count__sqthi.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_count__sqthi, item.getNumber() + "");

        ImageView view = helper.getView(R.id.img_chooseselect_sqthi);
        // setGone(id, visible): the picture shows for index 2 and is gone for every other index.
        if(index == 2){
            helper.setGone(R.id.img_showGoodsPicture_sqthi,true);
        }else {
            helper.setGone(R.id.img_showGoodsPicture_sqthi,false);
        }

        // The watcher is added only after the bound value is set, so binding itself never writes
        // back. It reads helper.getAdapterPosition() at edit time, so the bean it updates is the
        // one the holder shows at that moment.
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text stores 0; otherwise the text is parsed. For example, typing "15" sets
                // number to 15 on that row's bean.
                if (editable.toString().length() > 0) {
                    getData().get(helper.getAdapterPosition()).setNumber(Integer.parseInt(editable.toString()));
                } else {
                    getData().get(helper.getAdapterPosition()).setNumber(0);

                }
            }
        };
        tv_count__sqthi.addTextChangedListener(numberWatcher);
        tv_count__sqthi.setTag(R.id.tv_count__sqthi, numberWatcher);
        // The checkbox mirrors the bean's hasSelect flag; nothing in this adapter changes that
        // flag.
        if (item.isHasSelect()) {
            view.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_1));
        } else {
            view.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_0));
        }
        helper.getView(R.id.tv_countJian_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        helper.getView(R.id.tv_countAdd_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        helper.getView(R.id.lin_item_layout_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }
}
