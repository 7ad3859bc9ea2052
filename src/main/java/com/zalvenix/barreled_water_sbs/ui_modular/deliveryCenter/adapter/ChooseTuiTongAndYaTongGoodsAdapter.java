/*
 * Shows each CommodityListBean as a single name line. The list and layout id are handed straight
 * to the base CommonAdapter, which calls convert for each row.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChooseTuiTongAndYaTongGoodsAdapter extends CommonAdapter<CommodityListBean> {


    public ChooseTuiTongAndYaTongGoodsAdapter(Context context, int layoutId, List<CommodityListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder helper, CommodityListBean tuiTongGoodsInfo, final int position) {
        // Only the name is bound, so any other views in the layout keep their layout defaults.
        AutoUtils.autoSize(helper.getConvertView());
        helper.setText(R.id.tv_showGoodsName_CGFTT, tuiTongGoodsInfo.getName());
    }


}
