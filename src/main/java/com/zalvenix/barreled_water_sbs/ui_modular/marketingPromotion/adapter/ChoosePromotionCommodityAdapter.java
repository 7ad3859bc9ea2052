/*
 * Supplies the choose_promotion_commodity_item row layout for a list of OrderBean. convert only
 * scales each row's view to the screen and logs, so no item fields are written to the row.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.adapter;

import android.app.Activity;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.OrderBean;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.base.CommonBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoosePromotionCommodityAdapter extends CommonBaseAdapter<OrderBean> {

    AdapterCallbacl adapterCallbacl;
    Activity mContext;
    public List<OrderBean> datas = new ArrayList<>();

    public ChoosePromotionCommodityAdapter(Activity mContext, List<OrderBean> datas, boolean useItemClick) {
        super(mContext, datas, useItemClick);
        this.mContext = mContext;
        // datas refers to the same list that was handed to the base adapter, not to a copy.
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, OrderBean item, int position) {
        AutoUtils.autoSize(holder.getConvertView());
        KLog.e("convert");
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.choose_promotion_commodity_item;
    }

    /**
     * A callback contract that receives the position of a row.
     */
    public interface AdapterCallbacl {
        void delet(int position);
    }
}
