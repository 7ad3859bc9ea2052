/*
 * Binds each product row with its picture, name and price, the price prefixed by a yuan sign. Rows
 * without an image URL show the default drawable. The stored activity reference is not read while
 * binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.RechangeGoodInfo;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.RechangeGoodsListActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class RechangeGoodsListAdapter extends BaseQuickAdapter<RechangeGoodInfo, BaseViewHolder> {
    RechangeGoodsListActivity activity;

    public RechangeGoodsListAdapter(final int layoutResId, RechangeGoodsListActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RechangeGoodInfo data) {
        AutoUtils.autoSize(holder.getConvertView());
        // A null or empty URL resets the view to the default drawable, so a recycled row drops the
        // previous item's picture.
        if (data.getImg_url() != null && !data.getImg_url().equals("")) {
            ImageLoader.getInstance().displayImage(data.getImg_url(), ((ImageView) holder.getView(R.id.img_showGoodsPicture)));
        } else {
            ImageView img = holder.getView(R.id.img_showGoodsPicture);
            img.setImageResource(R.drawable.customer_default_head);
        }
        holder.setText(R.id.tv_showGoodsName, data.getProduct_name());
        // The price is appended as-is; for example, 12.5 shows "¥ 12.5", with no rounding or
        // formatting.
        holder.setText(R.id.tv_showGoodsPrice, "¥ " + data.getProduct_price());
    }
}
