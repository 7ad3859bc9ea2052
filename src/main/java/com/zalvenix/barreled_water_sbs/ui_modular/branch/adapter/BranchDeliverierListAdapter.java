/*
 * Shows one staff member per row, using the list passed to the constructor as the data. convert
 * writes the name, the login account, the phone and the role name, each behind a fixed label.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliverierInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BranchDeliverierListAdapter extends BaseQuickAdapter<DeliverierInfo,BaseViewHolder> {

    public BranchDeliverierListAdapter(int layoutResId, List<DeliverierInfo> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, final DeliverierInfo item) {
        AutoUtils.autoSize(helper.getConvertView());
        helper.setText(R.id.deliveryName,"姓名："+item.getName());
        helper.setText(R.id.deliveryKLoginAccount,"登录账号："+item.getUser_name());
        // String concatenation turns a null phone or role name into the text null instead of
        // throwing.
        helper.setText(R.id.deliveryPhone,"联系方式："+item.getPhone()+"");
        helper.setText(R.id.deliveryzhiwu,"职务："+item.getMerch_admin_role_name()+"");
    }

}
