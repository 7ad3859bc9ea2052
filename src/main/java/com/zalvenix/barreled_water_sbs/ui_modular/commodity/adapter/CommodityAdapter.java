/*
 * Binds each commodity list entry to a row view for a BaseQuickAdapter list. The library calls
 * convert for each row shown, which fills in the name, price, bucket text and creation time. It
 * then chooses between a bundled placeholder and a remote image.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<CommodityListBean, BaseViewHolder> {
    public List<CommodityListBean> datas = new ArrayList<>();
    Activity mContext;

    public CommodityAdapter(Activity context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityListBean commodityBean) {
        // Rescales the recycled row view's dimensions for the current screen before its fields are
        // set.
        AutoUtils.autoSize(holder.getConvertView());
        KLog.e("convert");
        holder.setText(R.id.tv_showGoodsName,commodityBean.getName());
        // The price is shown after a yen sign, so a price of 18 appears as ¥18.
        holder.setText(R.id.tv_showGoodsPrice,"¥"+commodityBean.getPrice());
        holder.setText(R.id.tv_showIsHuiTong,commodityBean.getHas_bucket_text());
        holder.setText(R.id.tv_showGoodsCreateData,"添加时间："+commodityBean.getCreated_at_text());

        // A null or empty URL falls back to the local drawable. Because rows are recycled, both
        // branches set the image, so a previous row's picture never stays.
        if(commodityBean.getImg_url()==null||commodityBean.getImg_url().length()==0){
            ((ImageView)holder.getView(R.id.img_showGoodsPicture)).setImageResource(R.drawable.water_test);
        }else{
            ImageLoader.getInstance().displayImage(commodityBean.getImg_url(), (ImageView) holder.getView(R.id.img_showGoodsPicture));
        }
    }
}
