/*
 * Binds each product line of an order detail into a row. The row shows the product image, loaded
 * from the item's URL by Universal Image Loader, along with the product name, the quantity
 * prefixed by "X" and the subtotal followed by 元.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.OrderDetailInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderDetailItemsAdapter extends CommonAdapter<OrderDetailInfoBean.ItemsBean> {
    public OrderDetailItemsAdapter(Context mContext, int layoutId, List<OrderDetailInfoBean.ItemsBean> orderDetailInfoBeans) {
        super(mContext, layoutId, orderDetailInfoBeans);
        this.mContext = mContext;

    }
    @Override
    protected void convert(ViewHolder viewHolder, OrderDetailInfoBean.ItemsBean o, int position) {
        // Rescales the row's views to the current screen through AutoLayout before any values are
        // set.
        AutoUtils.autoSize(viewHolder.getConvertView());
        //商品图片
        ImageView show = (ImageView) viewHolder.getView(R.id.img_showImage_order_detail_items_items);
        String url=o.getUrl();
        // Universal Image Loader throws IllegalStateException if its singleton has not been
        // initialised with a configuration before displayImage is called.
        ImageLoader.getInstance().displayImage(url,show);
        //文本赋值
        viewHolder.setText(R.id.tv_showGoodsName_order_detail_items_items,o.getItem_name());//商品名
        // The quantity shows as, for example, "X3" for a num of 3; the trailing empty string keeps
        // the result a String.
        viewHolder.setText(R.id.tv_GoodsCount_order_detail_items_items,"X"+o.getNum()+"");//数量
        viewHolder.setText(R.id.tvGoodsPrice_order_detail_items_items,o.getSubamount()+"元");//价格
    }
}
