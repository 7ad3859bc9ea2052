/*
 * Adapter over goods beans for the delivery goods chooser. It keeps a reference to that activity.
 * Each bind rescales the row's view sizes with AutoUtils.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;

import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliveryGoodsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChooseDeliveryGoodsAdapter extends CommonAdapter<CommodityListBean> {
    ChooseDeliveryGoodsActivity mActivity;

    /**
     * The list and layout id go to the base CommonAdapter, which calls convert for each row. The
     * activity is stored on this adapter.
     */
    public ChooseDeliveryGoodsAdapter(Context context, int layoutId, List<CommodityListBean> datas, ChooseDeliveryGoodsActivity mActivity) {
        super(context, layoutId, datas);
        this.mActivity = mActivity;
    }

    @Override
    public void convert(ViewHolder helper, CommodityListBean commodityListBean, final int position) {
        AutoUtils.autoSize(helper.getConvertView());

    }


}
