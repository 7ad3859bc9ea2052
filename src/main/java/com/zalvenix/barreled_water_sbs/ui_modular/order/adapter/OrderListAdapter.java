/*
 * Binds each order into a card showing the address, contact, time, item total, amount paid, ship
 * state and note. Rows for area, deliverer and customer group appear only when their data warrants
 * it. Each card also builds a nested list of its line items with OrderListDetailItemsAdapter;
 * tapping any line reports the whole order to fragment.itemsGoodsClick. Selection is toggled from
 * the round checkbox, which is shown only when currentFragment is 0, or by tapping the customer
 * name. Either way, the bean's select flag is flipped, the image is swapped in place and
 * fragment.selectOrders is called. Tapping the phone number asks for confirmation and then opens
 * the dialer.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.OrderListItemBean;
import com.zalvenix.barreled_water_sbs.ui_modular.order.fragment.OrderListWaitDeliveryFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListItemBean, BaseViewHolder> {

    AdapterCallbacl adapterCallbacl;
    /**
     * This is the same list passed to the base adapter.
     */
    public List<OrderListItemBean> datas = new ArrayList<>();
    Activity mContext;
    OrderListWaitDeliveryFragment fragment;
    /**
     * A value of 0 keeps the selection checkbox visible; any other value hides it.
     */
    int currentFragment;
    public OrderListAdapter(Activity mContext, List<OrderListItemBean> datas, int layoutResId,OrderListWaitDeliveryFragment fragment,int currentFragment) {
        super(layoutResId,datas);
        this.mContext = mContext;
        this.datas = datas;
        this.fragment = fragment;
        this.currentFragment = currentFragment;
    }


    @Override
    protected void convert(BaseViewHolder holder, final OrderListItemBean data) {
        AutoUtils.autoSize(holder.getConvertView());
        // Captured at bind time and later passed to itemsGoodsClick as the order's position.
        final int index = holder.getAdapterPosition();
        // City, district and street are joined with no separator.
        holder.setText(R.id.lin_address_OLI,data.getCity_name()+data.getDistrict_name()+ data.getAddr());
        holder.setText(R.id.tv_customerNane_OrderListItem,data.getContact());
        holder.setText(R.id.tv_orderTime_order_list_item,data.getCreated_at_text());
        holder.setText(R.id.lin_addGoodsCount_OLI,"共"+data.getNum_total()+"件商品");
        holder.setText(R.id.lin_addGoodsMoney_OLI,"实付款："+data.getPay_amount()+"元");
        holder.setText(R.id.tv_orderState_list_item,data.getShip_state_text());
        holder.setText(R.id.tv_orderNote_order_list,data.getNote()!=null&&data.getNote().length() > 0 ? "订单备注："+ data.getNote() : "订单备注：暂无");
        final TextView tv_phoneNum_OLI = holder.getView(R.id.tv_phoneNum_OLI);
        // In BaseViewHolder.setGone the boolean means visible: true shows the row and false
        // collapses it.
        if(data.getArea_name()!=null&& !data.getArea_name().isEmpty()){
            holder.setGone(R.id.lin_customer_area_list_item, true);
            holder.setText(R.id.tv_customerArea_order_list,"配送区域：" +data.getArea_name());
        }else{
            holder.setGone(R.id.lin_customer_area_list_item, false);
        }

        //如果有配送员则显示
        if(data.getShip_user_id() != 0
                && data.getShip_user_name()!=null
                && data.getShip_user_name().length()>0){
            holder.setGone(R.id.lin_deliverName_list_item, true);
            holder.setText(R.id.tv_deliverName_order_list,"配送员：" + data.getShip_user_name());
        }else{
            holder.setGone(R.id.lin_deliverName_list_item, false);
        }

        // The group row is shown first and hidden only in one case. A null group id with a
        // non-empty state text shows the ungrouped label; a null id with empty state text hides
        // the row.
        holder.setGone(R.id.lin_customer_group_list_item, true);
        if(data.getCustomer_group_id() !=null ){
            holder.setText(R.id.tv_customerGroupName_order_list,"客户分组：" +data.getCustomer_group_name());
        }else{
            if( data.getShip_state_text().length() > 0){
                holder.setText(R.id.tv_customerGroupName_order_list,"客户分组：未分组");
            }else{
                holder.setGone(R.id.lin_customer_group_list_item, false);
            }

        }



        // While the state text contains the awaiting-delivery phrase, the phone view is hidden but
        // keeps its space.
        if(data.getShip_state_text().contains("待配送")){
            tv_phoneNum_OLI.setVisibility(View.INVISIBLE);
        }else{
            tv_phoneNum_OLI.setText(data.getPhone());
            tv_phoneNum_OLI.setVisibility(View.VISIBLE);
        }

        tv_phoneNum_OLI.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {

                                                   // The number shown in the dialog and dialed is read
                                                   // from the view's text when tapped, not from the
                                                   // bean.
                                                   new MaterialDialog.Builder(mContext)
                                                           .title("温馨提醒")
                                                           .content("是否拨打电话："+ tv_phoneNum_OLI.getText().toString())
                                                           .positiveText("确定")
                                                           .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                               @Override
                                                               public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                   // ACTION_DIAL opens the dialer with the number
                                                                   // filled in; the user still has to place the call.
                                                                   Intent intent = new Intent(Intent.ACTION_DIAL);
                                                                   Uri data = Uri.parse("tel:" + tv_phoneNum_OLI.getText().toString());
                                                                   intent.setData(data);
                                                                   mContext.startActivity(intent);
                                                               }
                                                           }).show();
                                               }
                                           }
        );
        // A new layout manager and inner adapter are built on every bind from this order's items.
        RecyclerView view = holder.getView(R.id.rv_content);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        OrderListDetailItemsAdapter adapter = new OrderListDetailItemsAdapter(mContext, R.layout.order_detail_items_item, data.getItems());
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped line's position is ignored; the order's index and bean are reported
                // instead.
                fragment.itemsGoodsClick(index,data);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //配货界面才显示勾
        final ImageView img_chooseOrder_OrderListItem = holder.getView(R.id.img_chooseOrder_OrderListItem);
        if(data.isSelect()){
            img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_1);
        }else{
            img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_0);
        }
        // Selection applies only when currentFragment is 0, so the checkbox is removed from the
        // layout in every other case.
        if(currentFragment != 0){
            img_chooseOrder_OrderListItem.setVisibility(View.GONE);
        }
        img_chooseOrder_OrderListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is swapped directly instead of rebinding, and the fragment is told
                // afterwards so it sees the new flag.
                if(data.isSelect()){
                    data.setSelect(false);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_0);
                }else{
                    data.setSelect(true);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_1);
                }
                fragment.selectOrders();
            }
        });
        // Tapping the customer name toggles selection exactly as the checkbox does.
        holder.setOnClickListener(R.id.tv_customerNane_OrderListItem, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(data.isSelect()){
                    data.setSelect(false);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_0);
                }else{
                    data.setSelect(true);
                    img_chooseOrder_OrderListItem.setImageResource(R.drawable.checkbox_round_1);
                }
                fragment.selectOrders();
            }
        });

    }


    public interface AdapterCallbacl {

        void delet(int pos);
    }
}
