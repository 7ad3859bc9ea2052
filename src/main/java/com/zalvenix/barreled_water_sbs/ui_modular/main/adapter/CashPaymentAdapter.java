/*
 * Binds each list entry of a cash-payment statistics response to one row: the client address, the
 * outbound order number, the product count, the receivable amount in yuan, the client name and the
 * creation time. BaseQuickAdapter calls convert once for each row it binds, so every bind
 * overwrites all six text views.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CashPaymentBean;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashPaymentActivity;

public class CashPaymentAdapter extends BaseQuickAdapter<CashPaymentBean.WarehouseOrderStatisticsBean.ListBean, BaseViewHolder> {

    int index = 0;
    CashPaymentActivity activity;

    public CashPaymentAdapter(int layoutResId, CashPaymentActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashPaymentBean.WarehouseOrderStatisticsBean.ListBean item) {

        helper.setText(R.id.tv_msg1_mti, item.getO_client_address());
        helper.setText(R.id.tv_msg2_mti, item.getOut_order_no());
        // The count and the amount get fixed label prefixes; the bean values are joined to them as
        // they are.
        helper.setText(R.id.tv_msg3_mti, "数量："+item.getProduct_num());
        helper.setText(R.id.tv_msg4_mti, "金额："+item.getO_amount_receivable_yuan());
        helper.setText(R.id.tv_name_cpi, item.getClient_name());
        helper.setText(R.id.tv_time_cpi, item.getO_created_at());

    }
}
