/*
 * Shows each courier as two labelled lines, the name and the status text, in a list where a
 * courier is picked. The constructor passes only the layout id to the base adapter.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zhy.autolayout.utils.AutoUtils;

public class ChooseDeliverierAdapter extends BaseQuickAdapter<DeliveryOrderCenterBean, BaseViewHolder> {

    public ChooseDeliverierAdapter(Context mContext, int dataSource) {
        super(dataSource);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryOrderCenterBean deliveryOrderCenterBean) {
        AutoUtils.autoSize(helper.getConvertView());
        // Each label is fixed text joined to the bean value, so a null name shows as the text
        // null.
        helper.setText(R.id.tv_showDeliveryName_CGFTT, "姓名："+deliveryOrderCenterBean.getName());
        helper.setText(R.id.tv_showDeliveryState_CGFTT, "状态："+deliveryOrderCenterBean.getState_text());
    }
}
