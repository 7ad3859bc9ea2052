/*
 * Binds each line item of an order into the nested list that OrderListAdapter builds per card.
 * Each row shows the item's image loaded from its URL, its name, its count prefixed with "X" and
 * its subamount followed by the "元" suffix. No click handling happens here; OrderListAdapter
 * attaches it to this adapter.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.OrderListItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderListDetailItemsAdapter extends CommonAdapter<OrderListItemBean.ItemsBean> {
    public OrderListDetailItemsAdapter(Context mContext, int layoutId, List<OrderListItemBean.ItemsBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final OrderListItemBean.ItemsBean bean, int position) {
        AutoUtils.autoSize(holder.getConvertView());

        ImageView view = holder.getView(R.id.img_showImage_order_detail_items_items);
        // Unlike the goods adapters, no fallback drawable is chosen here; the URL is passed to the
        // loader as is.
        ImageLoader.getInstance().displayImage(bean.getUrl(),view);
        holder.setText(R.id.tv_showGoodsName_order_detail_items_items,bean.getItem_name());
        holder.setText(R.id.tv_GoodsCount_order_detail_items_items,"X"+bean.getNum());
        holder.setText(R.id.tvGoodsPrice_order_detail_items_items,bean.getSubamount()+ "元");

    }
}
