/*
 * Shows one row per day of a cash receiver's statistics: the date, the unsettled amount, the order
 * count, the income amount and the goods count. The amount fields are set as the bean returns
 * them, while the two counts are turned into text first.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.utils.LogUtils;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CashReceiverDetail;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverStatisticActivity;

public class CashReceiverStatisticAdapter extends BaseQuickAdapter<CashReceiverDetail.ListBean, BaseViewHolder> {

    CashReceiverStatisticActivity activity;

    public CashReceiverStatisticAdapter(int layoutResId, CashReceiverStatisticActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashReceiverDetail.ListBean item) {

        helper.setText(R.id.tv_data_crsi, item.getDay_at());
        helper.setText(R.id.tv_djje_crsi, item.getUnsettled_amount_yuan());
        // Concatenating with "" yields a String, so the CharSequence overload of setText is used
        // and not the one that takes a string resource id.
        helper.setText(R.id.tv_ddsl_crsi, "" + item.getOrder_quantity());
        LogUtils.e("item.getExpenditure_money_yuan() ="+item.getExpenditure_money_yuan());
        helper.setText(R.id.tv_skje_crsi, item.getIncome_money_yuan());
        helper.setText(R.id.tv_spsl_crsi, ""+item.getGoods_quantity());

    }
}
