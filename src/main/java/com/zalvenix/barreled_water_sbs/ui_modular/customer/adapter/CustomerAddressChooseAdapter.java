/*
 * Binds each address search result to a list row, showing its address and name, and hands taps
 * back to CustomerAddressChooseActivity by row position, so the activity owns the data list and
 * the choice logic.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressSearchBean;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerAddressChooseActivity;

public class CustomerAddressChooseAdapter extends BaseQuickAdapter<CustomerAddressSearchBean , BaseViewHolder> {

    CustomerAddressChooseActivity activity ;
    int index = 0 ;

    public CustomerAddressChooseAdapter(int layoutResId, CustomerAddressChooseActivity activity) {
        super(layoutResId);
        this.activity = activity ;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAddressSearchBean item) {
        helper.setText(R.id.tv_showAddress1_ccai , item.getAddress()) ;
        helper.setText(R.id.tv_showAddress2_ccai , item.getName()) ;

        helper.getView(R.id.lin_searchItem_ccai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time rather than captured at bind time, so
                // the position reflects the row's current place in the adapter when it is tapped.
                activity.chooseAddress(helper.getAdapterPosition());
            }
        });
    }
}
