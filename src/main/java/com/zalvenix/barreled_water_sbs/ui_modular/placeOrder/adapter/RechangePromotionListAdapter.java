/*
 * Binds each promotion row with the set's picture, its name and its price, the price prefixed by a
 * yuan sign. Rows without an image URL show the default drawable. The stored activity reference is
 * not read while binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.PromotionPlaceOrderInfo;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.RechangePromotionListActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class RechangePromotionListAdapter extends BaseQuickAdapter<PromotionPlaceOrderInfo, BaseViewHolder> {
    RechangePromotionListActivity activity;

    public RechangePromotionListAdapter(final int layoutResId, RechangePromotionListActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PromotionPlaceOrderInfo data) {
        AutoUtils.autoSize(holder.getConvertView());
        // A null or empty set image URL resets the view to the default drawable, so recycled rows
        // never show a stale picture.
        if (data.getProduct_setimg_url() != null && !data.getProduct_setimg_url().equals("")) {
            ImageLoader.getInstance().displayImage(data.getProduct_setimg_url(), ((ImageView) holder.getView(R.id.img_showGoodsPicture)));
        } else {
            ImageView img = holder.getView(R.id.img_showGoodsPicture);
            img.setImageResource(R.drawable.customer_default_head);
        }
        holder.setText(R.id.tv_showGoodsName, data.getName());
        // The price is appended unformatted; for example, 30 shows "¥ 30".
        holder.setText(R.id.tv_showGoodsPrice, "¥ " + data.getPrice());
    }
}
