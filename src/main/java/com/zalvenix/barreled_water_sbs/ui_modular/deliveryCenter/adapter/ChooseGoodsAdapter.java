/*
 * Binds each goods row in the delivery goods chooser: picture, name, price, total sales, stock, a
 * quantity stepper and a select toggle. The quantity and select state are written into each
 * CommodityListBean, so the list passed in carries the shared state. Each toggle calls the
 * activity's showSelectCount right after the flag changes. The stepper treats the label as its
 * working value: each tap parses the label, changes it, then copies it back into the bean.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliveryGoodsActivity;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.base.CommonBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodsAdapter extends CommonBaseAdapter<CommodityListBean> {
    /**
     * Holds the list passed to the constructor, the same object handed to the base adapter, so
     * bean changes show through either reference.
     */
    public List<CommodityListBean> datas = new ArrayList<>();
    Activity mContext;
    ChooseDeliveryGoodsActivity activity;
    AdapterCallbacl adapterCallbacl;

    public ChooseGoodsAdapter(Activity mContext, List<CommodityListBean> datas, boolean isOpenLoadMore, ChooseDeliveryGoodsActivity activity) {
        super(mContext, datas, isOpenLoadMore);
        this.mContext = mContext;
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    protected int getItemLayoutId() {
        // Every row uses this single layout, so each view id looked up in convert must exist in
        // it.
        return R.layout.choose_delivery_goods_item;//这里是定制化的View
    }

    @Override
    protected void convert(ViewHolder holder, final CommodityListBean data, int position) {
        AutoUtils.autoSize(holder.getConvertView());
        KLog.e("convert");
        final ImageView img_chooseselect_CDGAI = holder.getView(R.id.img_chooseselect_CDGAI);
        img_chooseselect_CDGAI.setImageResource(data.isSelect() ? R.drawable.checkbox_round_1 : R.drawable.checkbox_round_0);
        // A null or empty image path falls back to a bundled drawable. Otherwise the path is
        // appended to a fixed server prefix and loaded by ImageLoader.
        if (data.getImg_url() != null && data.getImg_url().length() != 0) {
            final String GoodsImag = "https://api.shop.example/" + data.getImg_url();
            ImageLoader.getInstance().displayImage(GoodsImag, (ImageView) holder.getView(R.id.img_showGoodsPicture));
        } else {
            ((ImageView) holder.getView(R.id.img_showGoodsPicture)).setImageResource(R.drawable.water_test);
        }
        holder.setText(R.id.tv_showGoodsName, data.getName());
        // Values are shown as given: a price of 18 shows "¥18" and a stock of 40 shows "库存 40".
        holder.setText(R.id.tv_showGoodsPrice, "¥" + data.getPrice());
        holder.setText(R.id.tv_showGoodsSaleCount, "总销量 " + data.getSales());
        holder.setText(R.id.tv_showGoodsStockCount, "库存 " + data.getStock());
        final TextView tv_count_CDGAI = holder.getView(R.id.tv_count_CDGAI);
        // The label shows this bean's count (1 until it is tapped), not the count of the row the
        // view showed before.
        tv_count_CDGAI.setText("" + Math.max(1, data.getChooseNum()));
        holder.setOnClickListener(R.id.tv_countAdd_CDGAI, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the label rather than the bean so that an untouched row
                // works. The label shows 1 while the bean's chooseNum can still be 0, so the first
                // tap yields 2 and stores 2.
                int count = Integer.parseInt(tv_count_CDGAI.getText().toString());
                count = count + 1;
                tv_count_CDGAI.setText("" + count);
                data.setChooseNum(Integer.parseInt(tv_count_CDGAI.getText().toString()));
            }
        });

        holder.setOnClickListener(R.id.tv_countJian_CDGAI, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(tv_count_CDGAI.getText().toString());
                // The count never drops below 1. At 2 a tap gives 1 and stores it; at 1 the tap
                // does nothing, so this handler never sets the bean to 0.
                if (count > 1) {
                    count = count - 1;
                    tv_count_CDGAI.setText("" + count);
                    data.setChooseNum(Integer.parseInt(tv_count_CDGAI.getText().toString()));
                }
            }
        });
        // The select icon is reset from the bean on bind, so a recycled row shows its own state.
        img_chooseselect_CDGAI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the flag change together, and showSelectCount then runs so the
                // activity counts with the new value.
                if (data.isSelect()) {
                    img_chooseselect_CDGAI.setImageResource(R.drawable.checkbox_round_0);
                    data.setSelect(false);
                    activity.showSelectCount();
                } else {
                    img_chooseselect_CDGAI.setImageResource(R.drawable.checkbox_round_1);
                    data.setSelect(true);
                    activity.showSelectCount();
                }
            }
        });
    }

    public interface AdapterCallbacl {
        void delet(int position);

    }
}
