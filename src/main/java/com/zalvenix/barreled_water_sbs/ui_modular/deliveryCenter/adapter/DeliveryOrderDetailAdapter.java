/*
 * Binds each dispatched order in a delivery order detail list. A card shows the phone, contact,
 * state, time, item count, paid amount, full address and note, plus optional courier, area and
 * group rows and a nested goods list. The check icon mirrors the bean's isCleck flag, and a tap
 * flips both. A tap on any goods line inside a card goes to the activity's orderItemClickSuccess
 * with the outer card's position.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliveryDispatchOrderBean;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryOrderDetailActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DeliveryOrderDetailAdapter extends BaseQuickAdapter<DeliveryDispatchOrderBean, BaseViewHolder> {
    /**
     * Target of the orderItemClickSuccess calls made from the nested goods lists.
     */
    DeliveryOrderDetailActivity deliveryOrderDetailActivity;



    public DeliveryOrderDetailAdapter(Context mContext, int dataSource, List<DeliveryDispatchOrderBean> deliveryOrderCenterBeen, DeliveryOrderDetailActivity deliveryOrderDetailActivity) {
        // The list goes straight to the base adapter. mContext is set because the nested lists
        // below need it for their layout manager and adapter.
        super(dataSource, deliveryOrderCenterBeen);
        this.mContext = mContext;
        this.deliveryOrderDetailActivity = deliveryOrderDetailActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliveryDispatchOrderBean deliveryDispatchOrderBean) {
        AutoUtils.autoSize(helper.getConvertView());
        // Captured at bind time and closed over by the nested click listener, so the reported
        // position is the one this card had when it was last bound.
        final int index = helper.getAdapterPosition();
        helper.setText(R.id.tv_phoneNum_OLI, deliveryDispatchOrderBean.getPhone());
        helper.setText(R.id.tv_customerNane_OrderListItem, deliveryDispatchOrderBean.getContact());
        helper.setText(R.id.tv_orderState_list_item, deliveryDispatchOrderBean.getShip_state_text());
        helper.setText(R.id.tv_orderTime_order_list_item, deliveryDispatchOrderBean.getCreated_at_text());
        helper.setText(R.id.lin_addGoodsCount_OLI, "共" + deliveryDispatchOrderBean.getNum_total() + "件商品");
        helper.setText(R.id.lin_addGoodsMoney_OLI, "实付款" + deliveryDispatchOrderBean.getPay_amount() + "元");
        // The parts are joined with no separator, and a null part prints as the text null.
        helper.setText(R.id.lin_address_OLI, deliveryDispatchOrderBean.getProvince_name()+deliveryDispatchOrderBean.getCity_name()+deliveryDispatchOrderBean.getDistrict_name() + deliveryDispatchOrderBean.getAddr());
        // A null or empty note shows the "none" text; otherwise the note follows the fixed label.
        helper.setText(R.id.tv_orderNote_order_list, (deliveryDispatchOrderBean.getNote() == null|| deliveryDispatchOrderBean.getNote().length()<=0) ? "订单备注：暂无" : "订单备注：" +deliveryDispatchOrderBean.getNote());

        final ImageView img_chooseOrder_OrderListItem = (ImageView) helper.getView(R.id.img_chooseOrder_OrderListItem);
        // Set from the flag on every bind, so a recycled card shows its own selection.
        if (deliveryDispatchOrderBean.isCleck())
            img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_1);
        else
            img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_0);
        img_chooseOrder_OrderListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean flag and the icon change here; the handler makes no callback to
                // the activity.
                if (deliveryDispatchOrderBean.isCleck()) {
                    deliveryDispatchOrderBean.setCleck(false);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_0);
                } else {
                    deliveryDispatchOrderBean.setCleck(true);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_1);
                }
            }
        });

        // Here the courier row depends only on a non-empty name. setGone with false hides the row
        // and with true shows it.
        if (deliveryDispatchOrderBean.getShip_user_name()==null || deliveryDispatchOrderBean.getShip_user_name().length() <= 0)
            helper.setGone(R.id.lin_deliverName_list_item, false);
        else {
            helper.setGone(R.id.lin_deliverName_list_item, true);
            helper.setText(R.id.tv_deliverName_order_list, "配送员：" + deliveryDispatchOrderBean.getShip_user_name());
        }

        // The area row is hidden when the name is null or empty; otherwise it is shown with its
        // label.
        if (deliveryDispatchOrderBean.getArea_name() == null || deliveryDispatchOrderBean.getArea_name().isEmpty()) {
            helper.setGone(R.id.lin_customer_area_list_item, false);
        } else {
            helper.setGone(R.id.lin_customer_area_list_item, true);
            helper.setText(R.id.tv_customerArea_order_list, "配送区域：" + deliveryDispatchOrderBean.getArea_name());
        }

        // The group row starts shown. A group id shows the group name, no id with a non-empty
        // state text shows the ungrouped label, and otherwise the row is hidden. The state text
        // must be non-null whenever the group id is null.
        helper.setGone(R.id.lin_customer_group_list_item, true);
        if (deliveryDispatchOrderBean.getCustomer_group_id() != null){
            helper.setText(R.id.tv_customerGroupName_order_list, "客户分组：" + deliveryDispatchOrderBean.getCustomer_group_name());
        }else if(deliveryDispatchOrderBean.getShip_state_text().length() > 0){
            helper.setText(R.id.tv_customerGroupName_order_list, "客户分组：未分组");
        }else{
            helper.setGone(R.id.lin_customer_group_list_item, false);
        }

        RecyclerView rv_content = helper.getView(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh inner adapter is built from this order's items on each bind, so after recycling
        // the nested list never shows another order's goods.
        DeliveryOrderDetailItemAdapter addGoodsAdapter = new DeliveryOrderDetailItemAdapter(mContext, R.layout.order_detail_items_item, deliveryDispatchOrderBean.getItems());
        rv_content.setAdapter(addGoodsAdapter);

        // Whichever goods line is tapped, the inner position is dropped and the outer index is
        // reported, so the activity learns only which order card was hit.
        addGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                deliveryOrderDetailActivity.orderItemClickSuccess(index);
            }
        });
    }
}
