/*
 * Fills one customer row: the base adapter holds the items and calls convert for each row. convert
 * scales the row for the screen and writes the name, the phone and the e-ticket total. It also
 * writes one combined line built from the mortgage, owed-bucket and balance totals.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerListBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchCustomerListAdapter extends BaseQuickAdapter<CustomerListBean.ListBean,BaseViewHolder> {

    public List<CustomerListBean.ListBean> datas = new ArrayList<>();

    /**
     * Only the layout id reaches the base class, which starts with no items; the context argument
     * is not stored.
     */
    public BranchCustomerListAdapter(Activity context, int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, CustomerListBean.ListBean item) {
        AutoUtils.autoSize(holder.getConvertView());
        holder.setText(R.id.tv_customer_name_BCLA,item.getName());
        holder.setText(R.id.tv_customer_dianzipiao_BCLA,"电子票总数："+item.getEticket_total());
        holder.setText(R.id.tv_phone_BCLA,item.getPhone());
        // The three totals are joined into one text line, each behind its own label and separated
        // by spaces.
        holder.setText(R.id.tv_customer_content_BCLA,"押桶："+item.getMortgage_total()+" 欠桶："+(item.getOwebucket_total())+" 余额："+item.getBalance_total());
    }


}
