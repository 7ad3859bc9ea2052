/*
 * Shows each TuiTongGoodsInfo row as a name, a count with the 桶 suffix and a total with the 元
 * suffix. For example, num 2 and total 60 display as "2桶" and "60元".
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.TuiTongGoodsInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChooseTuiTongGoodsAdapter extends BaseQuickAdapter<TuiTongGoodsInfo, BaseViewHolder> {

    public ChooseTuiTongGoodsAdapter(Context mContext, int dataSource, List<TuiTongGoodsInfo> datas) {
        // Only the layout id reaches the base adapter here, so the rows are whatever data the base
        // adapter holds.
        super(dataSource);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiTongGoodsInfo tuiTongGoodsInfo) {
        AutoUtils.autoSize(helper.getConvertView());
        helper.setText(R.id.tv_showGoodsName_CGFTT, tuiTongGoodsInfo.getName());
        helper.setText(R.id.tv_yatongNum, tuiTongGoodsInfo.getNum() + "桶");
        helper.setText(R.id.tv_yajinMoney, tuiTongGoodsInfo.getTotal() + "元");
    }
}
