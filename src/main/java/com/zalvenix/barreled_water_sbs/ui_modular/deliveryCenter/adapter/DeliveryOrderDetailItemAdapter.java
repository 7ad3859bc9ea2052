/*
 * Renders one goods line of a dispatched order: an image loaded from the item URL, the name, the
 * quantity prefixed with X and the subtotal with the yuan suffix. The delivery order detail
 * adapter creates one per order card. It also sets this adapter's item click listener, which
 * reports the whole card rather than this line.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliveryDispatchOrderBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//单个订单商品条目
public class DeliveryOrderDetailItemAdapter extends BaseQuickAdapter<DeliveryDispatchOrderBean.ItemsBean, BaseViewHolder> {


    public DeliveryOrderDetailItemAdapter(Context mContext, int dataSource, List<DeliveryDispatchOrderBean.ItemsBean> itemsBeen) {
        super(dataSource, itemsBeen);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliveryDispatchOrderBean.ItemsBean itemsBean) {
        AutoUtils.autoSize(helper.getConvertView());
        ImageView img_showImage_order_detail_items_items = helper.getView(R.id.img_showImage_order_detail_items_items);
        // The URL is used as given, with no host prefix, and ImageLoader fills the view
        // asynchronously.
        ImageLoader.getInstance().displayImage(itemsBean.getUrl(), img_showImage_order_detail_items_items);
        helper.setText(R.id.tv_showGoodsName_order_detail_items_items, itemsBean.getItem_name());
        // For example, num 3 and a subtotal of 54 show as "X3" and "54元".
        helper.setText(R.id.tv_GoodsCount_order_detail_items_items, "X" + itemsBean.getNum());
        helper.setText(R.id.tvGoodsPrice_order_detail_items_items, itemsBean.getSubamount() + "元");
    }
}
