/*
 * Binds commodities into selectable rows that show an image or fallback, the name, the price with
 * a "¥" prefix, and the total-sales and stock labels. Tapping the round checkbox flips the bean's
 * select flag, swaps the image in place without a rebind, and then calls activity.showSelectCount
 * so the activity can count selected beans. The quantity row is bound but kept invisible. Its plus
 * and minus buttons change only the text of the count view and never touch the bean.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.ChooseBHGoodsActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseBHGoodsAdapter extends BaseQuickAdapter<CommodityListBean , BaseViewHolder> {

    /**
     * Holds the list passed to the constructor; convert reads its bean from the base adapter
     * rather than from this field.
     */
    public List<CommodityListBean> datas = new ArrayList<>();
    Activity mContext;
    ChooseBHGoodsActivity activity;
    public ChooseBHGoodsAdapter(Activity mContext,List<CommodityListBean> datas, int layoutResId,ChooseBHGoodsActivity activity) {
        super(layoutResId);
        this.mContext = mContext;
        this.datas = datas;
        this.activity = activity;


    }
    @Override
    protected void convert(final BaseViewHolder holder, final CommodityListBean bean) {
        AutoUtils.autoSize(holder.getConvertView());
        KLog.e("convert");
        ImageView img_chooseselect_CDGAI = holder.getView(R.id.img_chooseselect_CDGAI);
        // The checkbox image is set from the bean on every bind, so a recycled row shows this
        // bean's state and not the last one's.
        img_chooseselect_CDGAI.setImageResource(bean.isSelect() ? R.drawable.checkbox_round_1 : R.drawable.checkbox_round_0);
        // A null or zero-length URL shows the water_test drawable instead.
        if (bean.getUrl() != null && bean.getUrl().length() != 0) {
            ImageLoader.getInstance().displayImage(bean.getUrl(), (ImageView) holder.getView(R.id.img_showGoodsPicture));
        } else {
            ((ImageView) holder.getView(R.id.img_showGoodsPicture)).setImageResource(R.drawable.water_test);
        }

        holder.setText(R.id.tv_showGoodsName,bean.getName());
        holder.setText(R.id.tv_showGoodsPrice,"¥"+bean.getPrice());
        holder.setText(R.id.tv_showGoodsSaleCount,"总销量 "+bean.getSales());
        holder.setText(R.id.tv_showGoodsStockCount,"库存 "+bean.getStock());

        final TextView tv_count_CDGAI =  holder.getView(R.id.tv_count_CDGAI);
        // INVISIBLE hides the count controls but keeps their space in the layout, whereas GONE
        // would collapse it.
        holder.getView(R.id.lin_showCound).setVisibility(View.INVISIBLE);


        holder.setOnClickListener(R.id.tv_countAdd_CDGAI, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count exists only as the view's text. It is parsed and rewritten, so "3"
                // becomes "4".
                tv_count_CDGAI.setText((Integer.parseInt(tv_count_CDGAI.getText().toString()) + 1) + "");
            }
        });

        holder.setOnClickListener(R.id.tv_countJian_CDGAI, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum is 1: "2" drops to "1", and "1" is left as is.
                if ( Integer.parseInt(tv_count_CDGAI.getText().toString()) > 1){
                    tv_count_CDGAI.setText((Integer.parseInt(tv_count_CDGAI.getText().toString()) - 1) + "");
                }
            }
        });

        img_chooseselect_CDGAI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches update the bean before calling showSelectCount, so the activity
                // always counts the new state.
                if (bean.isSelect()) {
                    img_chooseselect_CDGAI.setImageResource(R.drawable.checkbox_round_0);
                    bean.setSelect(false);
                    activity.showSelectCount();
                } else {
                    img_chooseselect_CDGAI.setImageResource(R.drawable.checkbox_round_1);
                    bean.setSelect(true);
                    activity.showSelectCount();
                }
            }
        });

    }

}
