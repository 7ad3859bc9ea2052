/*
 * Binds each financial row with the product name and count. When a total is present, it also shows
 * the total followed by 元; otherwise the total view is hidden.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerFinancialInfo;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ShowCustomerFinancialListActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class ShowCustomerFinancialListAdapter extends BaseQuickAdapter<CustomerFinancialInfo, BaseViewHolder> {
    ShowCustomerFinancialListActivity activity;

    public ShowCustomerFinancialListAdapter(final int layoutResId, ShowCustomerFinancialListActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CustomerFinancialInfo data) {
        AutoUtils.autoSize(holder.getConvertView());
        holder.setText(R.id.tv_productName_financialItem, data.getProductName());
        holder.setText(R.id.tv_productNum_financialItem, data.getNum());
        TextView tvShowTotalPrice = ((TextView) holder.getView(R.id.tv_showTotalPrice_item));
        // Visibility is set in both branches because rows are recycled; for example, a total of
        // "35" shows "35元", and a row without a total hides any amount left from an earlier row.
        if (data.getTotalMoney() != null && data.getTotalMoney().length() != 0) {
            tvShowTotalPrice.setVisibility(View.VISIBLE);
            tvShowTotalPrice.setText(data.getTotalMoney() + "元");
        } else {
            tvShowTotalPrice.setVisibility(View.GONE);
        }
    }

}
