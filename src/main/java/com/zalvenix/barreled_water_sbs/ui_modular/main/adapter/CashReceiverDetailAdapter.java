/*
 * Fills one row per order in a cash receiver's detail list with the client address, order number,
 * product count, receivable amount in yuan and creation date. Each call to convert writes all five
 * text views, so a recycled row shows nothing from its previous item.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CashReceiverDetailListItemBean;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverDetailActivity;

public class CashReceiverDetailAdapter extends BaseQuickAdapter<CashReceiverDetailListItemBean, BaseViewHolder> {

    int index = 0;
    CashReceiverDetailActivity activity;

    public CashReceiverDetailAdapter(int layoutResId, CashReceiverDetailActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashReceiverDetailListItemBean item) {
        helper.setText(R.id.tv_customer_crdi, item.getO_client_address());
        helper.setText(R.id.tv_orderNum_crdi, item.getO_order_no());
        // Count and amount are joined to fixed label prefixes, which gives setText a String.
        helper.setText(R.id.tv_deliveryNum_crdi, "数量："+item.getO_product_num());
        helper.setText(R.id.tv_money_crdi, "金额：" + item.getO_amount_receivable_yuan());
        helper.setText(R.id.tv_date_crdi, item.getO_created_at());
    }
}
