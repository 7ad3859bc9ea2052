/*
 * Binds each order to a list row: status badges, address, countdown, distance, remark, first goods
 * item, service tags and a collapsible list of the remaining goods. Clicks in a row are forwarded
 * to the owning fragment. The fragment either toggles the bean's showGoodsList flag and refreshes
 * the row, or claims the order. convert therefore derives the row's state from the bean on each
 * bind. Extra goods views are inflated on every bind after the container is cleared, because a
 * recycled holder may still hold views from another order.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi.QiangDanFragment;
import com.zhy.autolayout.utils.AutoUtils;

public class QiangDanListAdapter extends BaseQuickAdapter<SBSOrderListBean, BaseViewHolder> {
    /**
     * Owning fragment, used for click callbacks, inflating extra goods views and loading
     * drawables.
     */
    QiangDanFragment fragment;

    public QiangDanListAdapter(int layoutResId, QiangDanFragment fragment) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, SBSOrderListBean item) {
        AutoUtils.autoSize(holder.getConvertView());
        //获取相关组件
        ImageView imgShowMoreGoods = holder.getView(R.id.img_showMoreGoods_QDL);
        TextView tvShowMoreGoods = holder.getView(R.id.tv_showMoreGoods_QDL);
        LinearLayout linAddGoodsList = holder.getView(R.id.lin_addGoodsList_QDL);

        //订单是否是急单
        if (item.getExpedited() == 1) {
            // setGone takes a visibility flag: true shows the view, false sets it to GONE.
            holder.setGone(R.id.img_showIsJiOrder_qdl, true);
        } else {
            holder.setGone(R.id.img_showIsJiOrder_qdl, false);
        }

        //订单是否是异常单
        if (item.getUnnormal() == 1) {
            holder.setGone(R.id.img_showCanNotDelivery_qdl, true);
        } else {
            holder.setGone(R.id.img_showCanNotDelivery_qdl, false);
        }

        //订单支付状态
        if (item.getShop_pay_state().equals("0")) {
            holder.setImageResource(R.id.img_showOrderPayState_qdl, R.drawable.weifukuan_order_state);
        } else if (item.getShop_pay_state().equals("1")) {
            holder.setImageResource(R.id.img_showOrderPayState_qdl, R.drawable.yifukuan_order_state);
        } else if (item.getShop_pay_state().equals("4")) {
            holder.setImageResource(R.id.img_showOrderPayState_qdl, R.drawable.daishouweikuan_order_state);
        } else if (item.getShop_pay_state().equals("5")) {
            holder.setImageResource(R.id.img_showOrderPayState_qdl, R.drawable.yituikuankuan_order_state);
        } else {
            holder.setGone(R.id.img_showOrderPayState_qdl, false);
        }

        //设置收货地址
        holder.setText(R.id.tv_showOrderAddress_qdli, item.getReceive_address());
        //设置时间剩余
        holder.setText(R.id.tv_showOrderLessTime_qdli, item.getCountdown());
        //设置送货路程
        holder.setText(R.id.tv_showOrderDistance_qdli, item.getDistance());

        //设置配送订单备注
        if (StringUtils.isEmpty(item.getShop_message())) {
            holder.setGone(R.id.lin_showOrderRemark_qdl, false);
        } else {
            holder.setGone(R.id.lin_showOrderRemark_qdl, true);
        }
        // Concatenating with "" turns a null message into the text "null". In that case, however,
        // the remark line is already hidden, because StringUtils.isEmpty(null) is true.
        holder.setText(R.id.tv_remark_psl, ""+item.getShop_message());

        //商品相关信息  商品数量大于零才显示第一个商品布局
        if (item.getProduct() != null && item.getProduct().size() > 0) {
            holder.setGone(R.id.lin_add_GoodsFirstItem, true);
            holder.setText(R.id.tv_showFirstGoodsName_qdli, item.getProduct().get(0).getOut_product_name());
            holder.setText(R.id.tv_showFirstGoodsNum_qdli, "X" + item.getProduct().get(0).getNum());
            // A null or empty image URL shows the default goods picture instead of going through
            // ImageLoader.
            if (item.getProduct().get(0).getOut_product_img()==null||item.getProduct().get(0).getOut_product_img().length() == 0) {
                ((ImageView) holder.getView(R.id.img_showFirstGoodsImage_qdli)).setImageResource(R.drawable.goods_default);
            } else {
                ImageLoader.getInstance().displayImage(item.getProduct().get(0).getOut_product_img(), (ImageView) holder.getView(R.id.img_showFirstGoodsImage_qdli));
            }
        } else {
            holder.setGone(R.id.lin_add_GoodsFirstItem, false);
        }

        //服务 维修 清洗 水票
        holder.setGone(R.id.tv_showIsNeedRepair_qdli, false);
        holder.setGone(R.id.tv_showIsNeedWash_qdli, false);
        holder.setGone(R.id.tv_showIsNeedTicket_qdli, false);
        if (item.getService()!=null&&item.getService().size()>0){
            for (int i = 0;i<item.getService().size();i++){
                if (item.getService().get(i).getService_title().contains("维修")){
                    holder.setGone(R.id.tv_showIsNeedRepair_qdli, true);
                }else if (item.getService().get(i).getService_title().contains("清洗")){
                    holder.setGone(R.id.tv_showIsNeedWash_qdli, true);
                }else if (item.getService().get(i).getService_title().contains("水票")){
                    holder.setGone(R.id.tv_showIsNeedTicket_qdli, true);
                }
            }
        }


        // The container is cleared on every bind so that extra goods views do not pile up in
        // recycled rows. Orders with one product or none leave it empty.
        linAddGoodsList.removeAllViews();
        //商品多于一个时添加其余商品布局
        if (item.getProduct() != null && item.getProduct().size() > 1) {
            isShowGoodsList(item, imgShowMoreGoods, tvShowMoreGoods, linAddGoodsList);
        }

        initListener(holder);
    }

    /**
     * Listeners are reattached on each bind and read getAdapterPosition at click time, so they act
     * on the row's current position, not the one at bind time.
     */
    private void initListener(BaseViewHolder holder) {
        //显示隐藏更多的商品
        holder.getView(R.id.lin_showMoreGoodsList_QDL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.setAdapterItemShowMoreGoods(holder.getAdapterPosition());
            }
        });
        //抢单
        holder.getView(R.id.tv_toQD_qdli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.toQD(holder.getAdapterPosition());
            }
        });
    }


    /**
     * Adds one view per product from index 1 onward. For example, 3 products give 2 extra views.
     * It then shows or hides the container and sets the toggle's icon and label from the bean's
     * showGoodsList flag.
     */
    private void isShowGoodsList(SBSOrderListBean item, ImageView imgShowMoreGoods, TextView tvShowMoreGoods, LinearLayout linAddGoodsList) {
        for (int j = 1; j < item.getProduct().size(); j++) {
            // Inflated with a null parent, so the view takes default layout params when it is
            // added to the container.
            View view = fragment.getLayoutInflater().inflate(R.layout.add_goods_items_jdl, null);
            ImageView goodsImage = (ImageView) view.findViewById(R.id.img_qd_list_goods_child);
                if (item.getProduct().get(j).getOut_product_img()==null||item.getProduct().get(j).getOut_product_img().length() == 0) {
                    goodsImage.setImageResource(R.drawable.goods_default);
                } else {
                    ImageLoader.getInstance().displayImage(item.getProduct().get(j).getOut_product_img(), goodsImage);
                }

            TextView goodsName = (TextView) view.findViewById(R.id.img_qd_list_goodsName_child);
            TextView goodsNum = (TextView) view.findViewById(R.id.img_qd_list_goodsNum_child);
            goodsName.setText(item.getProduct().get(j).getOut_product_name());
            goodsNum.setText("X" + item.getProduct().get(j).getNum());
            linAddGoodsList.addView(view);
        }
        // The flag is read here on each bind, so the expanded or collapsed state follows the bean
        // rather than the recycled view.
        if (item.isShowGoodsList()) {//如果是操作显示全部商品，则调用全部商品布局，并设置‘收起’lable的状况
            linAddGoodsList.setVisibility(View.VISIBLE);
            imgShowMoreGoods.setImageDrawable(fragment.getResources().getDrawable(R.drawable.qiangdanci_btn_souqii));
            tvShowMoreGoods.setText("收起");
        } else {//展开所有商品设置按钮，隐藏更多的商品列表
            linAddGoodsList.setVisibility(View.GONE);
            imgShowMoreGoods.setImageDrawable(fragment.getResources().getDrawable(R.drawable.qiangdanci_btn_zhankai));
            tvShowMoreGoods.setText("展开");
        }
    }
}
