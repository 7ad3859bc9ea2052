/*
 * Shows each delivery address row as the contact name and a full address, each behind a fixed
 * Chinese label. The address is joined from the province, city, district and street fields. The
 * stored activity reference is not read while binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressInfo;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseDeliveryAddressActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class CustomerAddressListAdapter extends BaseQuickAdapter<CustomerAddressInfo, BaseViewHolder> {
    ChooseDeliveryAddressActivity activity;

    public CustomerAddressListAdapter(final int layoutResId, ChooseDeliveryAddressActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CustomerAddressInfo data) {
        AutoUtils.autoSize(holder.getConvertView());
        holder.setText(R.id.tv_customerName_comfirm_order, "收货人：" + data.getContact());
        // The parts are concatenated with no separator, and a null part appears as the text
        // "null".
        holder.setText(R.id.tv_customerAddress_comfirm_order, "收货地址：" + data.getProvince_name()  + data.getCity_name()
                + data.getDistrict_name() + data.getAddr());
    }
}
