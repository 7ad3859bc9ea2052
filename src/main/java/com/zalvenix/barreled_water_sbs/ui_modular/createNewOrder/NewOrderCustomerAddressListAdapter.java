/*
 * Binds each customer address entry to one list row, showing the two address parts, phone plus
 * contact and the default tag, and routes taps on the row or its edit button back to the owning
 * activity by adapter position.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;

public class NewOrderCustomerAddressListAdapter extends BaseQuickAdapter<NewOrderCustomerAddrBean, BaseViewHolder> {
    /**
     * Owning screen; every click in a row is forwarded to it, so the adapter holds no selection or
     * edit logic of its own.
     */
    NewOrderCustomerAddressListActivity activity;

    public NewOrderCustomerAddressListAdapter(int layoutResId, NewOrderCustomerAddressListActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderCustomerAddrBean item) {
        // Listeners are set again on each bind because row views are recycled; the position is
        // read when the tap happens, so it matches the row's current place even after items move.
        helper.getView(R.id.tv_editAddress_nocai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.toEditAddress(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.lin_addressChoose_nocai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.chooseThisAddress(helper.getAdapterPosition());
            }
        });
        helper.setText(R.id.tv_customerAddress1_nocai, item.getAddr());
        helper.setText(R.id.tv_customerAddress2_nocai, item.getAddr_());
        helper.setText(R.id.tv_customerAddress3_nocai, item.getPhone() + "    " + item.getContact());
        // An is_main of 1 passes true to setGone for the default tag, and any other value passes
        // false.
        if (item.getIs_main() == 1) {
            helper.setGone(R.id.tv_AddressDefault_nocai, true);
        } else {
            helper.setGone(R.id.tv_AddressDefault_nocai, false);
        }
    }
}
