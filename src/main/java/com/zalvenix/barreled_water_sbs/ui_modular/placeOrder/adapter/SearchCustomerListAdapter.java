/*
 * Binds each customer search result: a one-character badge from the name, the name itself, the
 * phone under a default-delivery label, and the two address fields joined together.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCustomerListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.order.fragment.OrderListWaitDeliveryFragment;

public class SearchCustomerListAdapter extends BaseQuickAdapter<CreateOrderCustomerListBean, BaseViewHolder> {
    OrderListWaitDeliveryFragment fragment;

    public SearchCustomerListAdapter(final int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, CreateOrderCustomerListBean data) {
        // The badge is the first character of the name, so "Wang" gives "W"; a null or empty name
        // leaves the badge blank instead of throwing.
        holder.setText(R.id.tv_title_mti, data.getCustomer_name() != null && data.getCustomer_name().length() > 0 ? data.getCustomer_name().substring(0,1) : "");
        // Appending "" makes a null name show as "null" rather than failing.
        holder.setText(R.id.tv_msg1_mti,  data.getCustomer_name() + "");
        holder.setText(R.id.tv_msg2_mti,  "默认配送：" + data.getCustomer_phone());
        // The two address fields are joined with no separator.
        holder.setText(R.id.tv_msg3_mti, data.getAddr() + data.getAddr_());
    }
}
