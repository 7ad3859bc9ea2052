/*
 * Renders one goods line inside an order card: a picture loaded by URL, the name, the quantity
 * prefixed with X and the line subtotal with the yuan suffix. The delivery order adapter creates
 * one per order from that order's item list.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.AddOrderBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//订单商品条目
public class AddOrderItemAdapter extends CommonAdapter<AddOrderBean.ItemsBean> {
    public AddOrderItemAdapter(Context mContext, int layoutID, List<AddOrderBean.ItemsBean> itemList) {
        super(mContext, layoutID, itemList);
        this.mContext = mContext;

    }

    @Override
    protected void convert(ViewHolder helper, final AddOrderBean.ItemsBean itemsBean, int position) {
        AutoUtils.autoSize(helper.getConvertView());
        ImageView img_showImage_order_detail_items_items = helper.getView(R.id.img_showImage_order_detail_items_items);
        // ImageLoader fills the view asynchronously and uses the item URL exactly as given, with
        // no host prefix added.
        ImageLoader.getInstance().displayImage(itemsBean.getUrl(), img_showImage_order_detail_items_items);
        helper.setText(R.id.tv_showGoodsName_order_detail_items_items, itemsBean.getItem_name());
        // For example, a quantity of 2 shows "X2" and a subtotal of 37 shows "37元".
        helper.setText(R.id.tv_GoodsCount_order_detail_items_items, "X" + itemsBean.getNum());
        helper.setText(R.id.tvGoodsPrice_order_detail_items_items, itemsBean.getSubamount() + "元");
    }
}
