/*
 * Binds each order row in a list used to pick orders for delivery. A row shows the contact, state,
 * time, item count, paid amount, note and full address, plus optional courier, group and area rows
 * and a nested list of the order's goods. The check icon mirrors the bean's check flag. Each tap
 * flips that flag and then calls the owning activity's checkIsAllCheck, so the selection lives in
 * the beans themselves. Every bind also builds a fresh inner adapter for the goods list.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.AddOrderBean;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.AddOrderIntoDeliveryActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class AddOrderIntoDeliveryAdapter extends BaseQuickAdapter<AddOrderBean, BaseViewHolder> {
    /**
     * Same object as mContext, kept with its concrete activity type so the click handler can call
     * checkIsAllCheck.
     */
    AddOrderIntoDeliveryActivity activity;

    public AddOrderIntoDeliveryAdapter(AddOrderIntoDeliveryActivity mContext, int dataSource) {
        super(dataSource);
        // mContext is the base adapter's field. It is set here because the super call receives
        // only the layout id, and the nested goods list below uses it for its layout manager and
        // adapter.
        this.mContext = mContext;
        this.activity = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddOrderBean orderBean) {
        AutoUtils.autoSize(helper.getConvertView());
        helper.setText(R.id.tv_customerNane_OrderListItem, orderBean.getContact());
        helper.setText(R.id.tv_orderState_list_item, orderBean.getShip_state_text());
        helper.setText(R.id.tv_orderTime_order_list_item, orderBean.getCreated_at_text());
        // Count and payment are wrapped in fixed text: a total of 3 and a payment of 25.5 show as
        // "共3件商品" and "实付款25.5元".
        helper.setText(R.id.lin_addGoodsCount_OLI, "共" + orderBean.getNum_total() + "件商品");
        helper.setText(R.id.lin_addGoodsMoney_OLI, "实付款" + orderBean.getPay_amount() + "元");
        // A null or empty note falls back to the "none" text rather than leaving the label blank.
        helper.setText(R.id.tv_orderNote_order_list, orderBean.getNote()!=null&&orderBean.getNote().length() > 0 ? "订单备注：" + orderBean.getNote() : "订单备注：暂无");
        // The parts are joined with no separator, and a null part prints as the text null.
        helper.setText(R.id.lin_address_OLI, orderBean.getProvince_name()+orderBean.getCity_name()+orderBean.getDistrict_name() + orderBean.getAddr());
        final ImageView img_chooseOrder_OrderListItem = (ImageView) helper.getView(R.id.img_chooseOrder_OrderListItem);
        // The icon is set from the bean on every bind, so a recycled view never keeps the previous
        // row's state.
        if (orderBean.isCheck())
            img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_1);
        else
            img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_0);
        img_chooseOrder_OrderListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBean.isCheck()) {
                    orderBean.setCheck(false);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_0);
                } else {
                    orderBean.setCheck(true);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_1);
                }
                // Runs after the flag has changed, so the activity sees the new value.
                activity.checkIsAllCheck();
            }
        });
        // The courier row needs both a nonzero courier id and a non-empty name. setGone with true
        // shows the row and with false hides it.
        if (orderBean.getShip_user_id() != 0 && orderBean.getShip_user_name() != null && orderBean.getShip_user_name().length() > 0){
            helper.setGone(R.id.lin_deliverName_list_item, true);
            helper.setText(R.id.tv_deliverName_order_list, "配送员：" + orderBean.getShip_user_name());
        }
        else
            helper.setGone(R.id.lin_deliverName_list_item, false);

        // The group row starts shown. A group id shows the group name, no id with a non-empty
        // state text shows the ungrouped label, and otherwise the row is hidden. The state text
        // must be non-null whenever the group id is null.
        helper.setGone(R.id.lin_customer_group_list_item, true);
        if (orderBean.getCustomer_group_id() != null){
            helper.setText(R.id.tv_customerGroupName_order_list, "客户分组：" + orderBean.getCustomer_group_name());
        }else if(orderBean.getShip_state_text().length() > 0){
            helper.setText(R.id.tv_customerGroupName_order_list, "客户分组：未分组");
        }else{
            helper.setGone(R.id.lin_customer_group_list_item, false);
        }

        if (orderBean.getArea_name() == null || orderBean.getArea_name().isEmpty()) {
            helper.setGone(R.id.lin_customer_area_list_item, false);
        } else {
            helper.setGone(R.id.lin_customer_area_list_item, true);
            helper.setText(R.id.tv_customerArea_order_list, "配送区域：" + orderBean.getArea_name());
        }
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        // A new layout manager and adapter are created on each bind, so the inner list reflects
        // this bean's items even when the view is recycled.
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        AddOrderItemAdapter addGoodsAdapter = new AddOrderItemAdapter(mContext, R.layout.order_detail_items_item, orderBean.getItems());
        rv_content.setAdapter(addGoodsAdapter);
    }


}
