/*
 * Fills each customer management row from a CustomerManageItemBean: an initial badge, the name, a
 * payment type label, four totals and the address line. Two click targets in each row call back
 * into CustomerManageActivity with the row's layout position, one to place an order and one to
 * open the customer's detail.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerManageItemBean;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerManageActivity;

public class CustomerManageAdapter extends BaseQuickAdapter<CustomerManageItemBean, BaseViewHolder> {

    CustomerManageActivity activity;
    int index = 1 ;

    public CustomerManageAdapter(int layoutResId, CustomerManageActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    public void setIndex(int index){
        this.index = index ;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CustomerManageItemBean item) {

        // The badge shows the first character of the name; a null or empty name yields an empty
        // badge instead of a substring exception.
        helper.setText(R.id.tv_title_mti,item.getCustomer_name() != null && item.getCustomer_name().length() > 0  ? item.getCustomer_name().substring(0,1) : "");
        helper.setText(R.id.tv_msg1_mti, item.getCustomer_name());
        // Balance type 1 shows as cash and 2 as water ticket; any other value, including 0, shows
        // as signed bill.
        helper.setText(R.id.tv_payType_mti, item.getCustomer_balance_type() == 1 ? "现金" : item.getCustomer_balance_type()  == 2 ? "水票" : "签单");
        // Concatenating with an empty string turns each numeric total into text, so the
        // CharSequence overload of setText is used rather than one that takes an int.
        helper.setText(R.id.tv_dzp_smi,"" + item.getEticket_total());
        helper.setText(R.id.tv_yt_smi,"" + item.getMortgage_total());
        helper.setText(R.id.tv_qt_smi,"" + item.getOwebucket_total());
        helper.setText(R.id.tv_qk_smi,"" + item.getArrears_total());

        helper.getView(R.id.tv_toPlaceOrder_cmi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.toPlaceOrder(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.lin_item_mti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.toCustomerDetail(helper.getLayoutPosition());
            }
        });

        // A missing address object shows a "not filled in" placeholder; otherwise the two address
        // parts are joined with a space.
        helper.setText(R.id.tv_msg2_mti,item.getCustomer_addr_info() == null ? "未填写" : item.getCustomer_addr_info().getAddr() + " " + item.getCustomer_addr_info().getAddr_());


    }
}
