/*
 * Renders each CommodityPromotionBean as a card showing its name, state, price, original price and
 * date range. For every entry in getItems, it inflates one title row and one image row into two
 * containers. Inflation goes through the owning activity's LayoutInflater, and images load through
 * the shared Universal Image Loader instance.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityPromotionBean;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity.PromotionManageActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionManageAdapter extends BaseQuickAdapter<CommodityPromotionBean, BaseViewHolder> {
    public List<CommodityPromotionBean> datas = new ArrayList<>();
    Activity mContext;
    PromotionManageActivity activity;

    public PromotionManageAdapter(Activity mContext, int layoutRes, PromotionManageActivity activity) {
        super(layoutRes);
        this.mContext = mContext;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityPromotionBean item) {
        // Scales the recycled row's view sizes to the screen before the text is set.
        AutoUtils.autoSize(holder.getConvertView());
        KLog.e("convert");
        holder.setText(R.id.tv_showPromotionName_PMI, item.getName());
        holder.setText(R.id.tv_state_PMI, item.getState());
        holder.setText(R.id.tv_promotionPrice_PMI, item.getPrice());
        holder.setText(R.id.tv_promotionPurchasePrice_PMI, item.getOriginal_price());
        // The date text joins the two fields with " 至 ", so begin "A" and end "B" show as "A 至 B".
        holder.setText(R.id.tv_promotionDate_PMI, item.getExpires_begin_text() + " 至 " + item.getExpires_in_text());

        LinearLayout lin_showPromotion_title_PMA = holder.getView(R.id.lin_showPromotion_title_PMA);
        LinearLayout lin_showImages_PMA = holder.getView(R.id.lin_showImages_PMA);
        // Rows are recycled, so the views added for a previous item must be removed first.
        // Otherwise title and image rows would pile up across binds.
        lin_showPromotion_title_PMA.removeAllViews();
        lin_showImages_PMA.removeAllViews();
        // Each sub-item adds one title and one image view. Three items give three children in each
        // container, and an empty list leaves both containers empty.
        for (int i = 0; i < item.getItems().size(); i++) {

            // Inflating with a null parent means the layout_* attributes on the XML root are not
            // applied when the view is added.
            View itemView = activity.getLayoutInflater().inflate(R.layout.promotion_manage_adapter_images_item, null);
            View promotionTitleView = activity.getLayoutInflater().inflate(R.layout.promotion_manage_adapter_title_item, null);

            TextView tv_showTitle_PMAI=promotionTitleView.findViewById(R.id.tv_showTitle_PMAI);
            tv_showTitle_PMAI.setText(item.getItems().get(i).getProduct_text());

            ImageView imageView = itemView.findViewById(R.id.img_show_promotionImage);
            // The image is fetched from the sub-item's URL and set on imageView once it loads, so
            // the row is shown before the picture arrives.
            ImageLoader.getInstance().displayImage(item.getItems().get(i).getUrl(), imageView);

            lin_showPromotion_title_PMA.addView(promotionTitleView);
            lin_showImages_PMA.addView(itemView);
        }
    }
}
