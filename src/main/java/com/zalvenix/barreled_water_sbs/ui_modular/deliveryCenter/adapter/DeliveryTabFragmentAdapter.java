/*
 * Binds each DeliveryItemBean to one row of a delivery list. It fills the counters and picks one
 * of two detail layouts, plus which action buttons show, from the item's numeric state, its state
 * text and the account type given at construction. The list passed to the constructor goes to the
 * base adapter and is also kept in the public datas field. Clicks on five child views are
 * registered so that the screen's item-child click listener can tell them apart by view id.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliveryItemBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送中心中，正在配送和待配送的myDelivery
 */
public class DeliveryTabFragmentAdapter extends BaseQuickAdapter<DeliveryItemBean, BaseViewHolder> {

    /**
     * The constructor replaces this initial empty list with the list handed to the base adapter,
     * so both refer to the same data.
     */
    public List<DeliveryItemBean> datas = new ArrayList<>();
    Activity mContext;
    AdapterCallbacl adapterCallbacl;
    //传递type

    int isKLoginAccountType;

    public interface AdapterCallbacl {
        void delet(int count);
    }

    /**
     * isKLoginAccountType is read only when binding a row in state 2: type 4 keeps the end-order
     * button hidden, and any other type shows it.
     */
    public DeliveryTabFragmentAdapter(Activity mContext, int layoutResId, List<DeliveryItemBean> datas, int isKLoginAccountType) {
        super(layoutResId, datas);
        this.mContext = mContext;
        this.datas = datas;
        this.isKLoginAccountType = isKLoginAccountType;
    }

    /**
     * 子条目数据初始化赋值
     *
     * @param myDeliveryHorlder
     * @param ItemData
     */
    @Override
    protected void convert(BaseViewHolder myDeliveryHorlder, DeliveryItemBean ItemData) {

        //子item子条目自适应
        AutoUtils.autoSize(myDeliveryHorlder.getConvertView());
        KLog.e("convert");
        myDeliveryHorlder.setText(R.id.tv_deliveryName_DTFI, ItemData.getName());
        myDeliveryHorlder.setText(R.id.showStateTest_DTFI, ItemData.getState_text());
        // The empty-string prefix turns each value into a String, so a numeric value never reaches
        // the setText overload that treats an int as a string resource id.
        myDeliveryHorlder.setText(R.id.showDeliveryNo_DTFI, "" + ItemData.getDelivery_no());
        //文本赋值
        myDeliveryHorlder.setText(R.id.tv_deliveringOrderCount_DTFI, "" + ItemData.getOrders_total());
        myDeliveryHorlder.setText(R.id.tv_deliveringTongCount_DTFI, "" + ItemData.getOrders_item_total());
        myDeliveryHorlder.setText(R.id.tv_deliveringStockCount_DTFI, "" + ItemData.getNum());
        myDeliveryHorlder.setText(R.id.tv_deliveringHasSignOrderCount_DTFI, "" + ItemData.getOn_num());
        myDeliveryHorlder.setText(R.id.tv_deliveringWaitingSignOrderCount_DTFI, "" + ItemData.getUn_num());


        // The two label texts get a full-width colon appended, for example a label "订单" becomes
        // "订单：".
        myDeliveryHorlder.setText(R.id.tv_stateTest1, ItemData.getState_transformation_text_order()+"：");
        myDeliveryHorlder.setText(R.id.tv_stateTest2, ItemData.getState_transformation_text_total()+"：");



        // The departure estimate depends on matching the literal state text, not the numeric
        // state. A null state text throws NullPointerException here. In this library setGone(id,
        // true) makes the view visible and false collapses it to GONE.
        if (ItemData.getState_text().equals("未出车")){
            myDeliveryHorlder.setText(R.id.tv_deliveryTimeAndState_DTFI, "预计发车：" + ItemData.getDelivery_et());
            myDeliveryHorlder.setGone(R.id.tv_deliveryTimeAndState_DTFI,true);
        }else {
            myDeliveryHorlder.setGone(R.id.tv_deliveryTimeAndState_DTFI,false);
        }


        //有些控件默认隐藏，有些显示
        myDeliveryHorlder.setGone(R.id.tv_endOrder_ADOD, false);

        // States 0 and 1 use the first layout and show the end-cart button. For example, state 1
        // shows lin_one, hides lin_two and, further down, hides the start-delivery button.
        if (ItemData.getState() == 0 || ItemData.getState() == 1) {
            // setVisible toggles VISIBLE and INVISIBLE, while the other branch removes the same
            // button with GONE; calling setVisible(true) restores it on a recycled row.
            myDeliveryHorlder.setVisible(R.id.tv_endCart_ADOD, true);

            myDeliveryHorlder.setGone(R.id.lin_one_deliveryOrderList, true);
            myDeliveryHorlder.setGone(R.id.lin_two_deliveryOrderList, false);

            //正在配送中需要的文本赋值
            myDeliveryHorlder.setText(R.id.tv_oneMsg_one_deliveryOrderItem, ItemData.getState_transformation_text_order());
            myDeliveryHorlder.setText(R.id.tv_twoMsg_one_deliveryOrderItem, ItemData.getState_transformation_text_total());
            myDeliveryHorlder.setText(R.id.tv_three_one_deliveryOrderItem, ItemData.getNum() + "件");
            myDeliveryHorlder.setText(R.id.tv_four_one_deliveryOrderItem, ItemData.getOn_num() + "单");
            myDeliveryHorlder.setText(R.id.tv_five_one_deliveryOrderItem, ItemData.getUn_num() + "单");
            myDeliveryHorlder.setText(R.id.tv_one_one_deliveryOrderItem, ItemData.getOrders_total() + "单");
            myDeliveryHorlder.setText(R.id.tv_two_one_deliveryOrderItem, ItemData.getOrders_item_total() + "桶");
        } else {

            //状态2且账号类型不是4时显示结束订单按钮
            if (ItemData.getState() == 2) {
                if (isKLoginAccountType != 4) {
                    myDeliveryHorlder.setGone(R.id.tv_endOrder_ADOD, true);
                }
            }

            // Every state except 0 and 1 lands here: the end-cart button is removed and the second
            // layout shows bucket count, order count, money total and item total.
            myDeliveryHorlder.setGone(R.id.tv_endCart_ADOD, false);
            myDeliveryHorlder.setGone(R.id.lin_two_deliveryOrderList, true);
            myDeliveryHorlder.setGone(R.id.lin_one_deliveryOrderList, false);
            myDeliveryHorlder.setText(R.id.tv_one_two_deliveryOrderItem, ItemData.getIn_num_bucket() + "桶");
            myDeliveryHorlder.setText(R.id.tv_two_two_deliveryOrderItem, ItemData.getOrders_total() + "单");
            myDeliveryHorlder.setText(R.id.tv_three_two_deliveryOrderItem, ItemData.getMoney_total() + "元");
            myDeliveryHorlder.setText(R.id.tv_four_two_deliveryOrderItem, ItemData.getOrders_item_total() + "桶");
        }

        //如果是未出车的，则添加手动发车的按钮
        if (ItemData.getState() == 0) {
            myDeliveryHorlder.setGone(R.id.tv_startDelivery_ADOD, true);
        } else {
            myDeliveryHorlder.setGone(R.id.tv_startDelivery_ADOD, false);
        }


        //点击事件回调
        myDeliveryHorlder.addOnClickListener(R.id.tv_cardCount_dtfi)
                .addOnClickListener(R.id.tv_deliveringStockCount_DTFI)
                .addOnClickListener(R.id.tv_endCart_ADOD)//结束车单
                .addOnClickListener(R.id.tv_startDelivery_ADOD)
                .addOnClickListener(R.id.tv_endOrder_ADOD);
    }

}
