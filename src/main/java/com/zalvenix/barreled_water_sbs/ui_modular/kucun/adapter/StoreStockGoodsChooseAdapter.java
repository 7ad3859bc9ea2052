/*
 * Binds SBSCommodityBean rows in a selection-only list. Each row shows the product name and a
 * round checkbox drawn from hasSelect, with no quantity editing. A tap on the checkbox or on the
 * whole row layout sends the row's current adapter position to
 * StoreStockGoodsChooseActivity.itemSelect. The checkbox drawable changes only when convert runs
 * again for that row.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.StoreStockGoodsChooseActivity;

public class StoreStockGoodsChooseAdapter extends BaseQuickAdapter<SBSCommodityBean, BaseViewHolder> {
    StoreStockGoodsChooseActivity activity;
    String formWhere;

    public StoreStockGoodsChooseAdapter(int layoutResId, StoreStockGoodsChooseActivity activity, String formWhere) {
        super(layoutResId);
        this.activity = activity;
        this.formWhere = formWhere;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SBSCommodityBean item) {
        helper.setText(R.id.tv_showGoodsName_sqthi, item.getProduct_name());
        ImageView img_chooseselect_sqthi = helper.getView(R.id.img_chooseselect1_sqthi);
        KLog.e("img_chooseselect_sqthi = " + item.isHasSelect());
        // checkbox_round_1 marks a selected bean and checkbox_round_0 an unselected one. This is
        // the only place the activity's resources are used.
        if (item.isHasSelect()) {
            img_chooseselect_sqthi.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_1));
        } else {
            img_chooseselect_sqthi.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_0));
        }
        img_chooseselect_sqthi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                KLog.e("afterTextChanged = ");
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
        // Both listeners call the same method with the same position, so tapping the checkbox and
        // tapping the row have the same effect.
        helper.getView(R.id.lin_item_layout_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                KLog.e("afterTextChanged = ");
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
    }
}
