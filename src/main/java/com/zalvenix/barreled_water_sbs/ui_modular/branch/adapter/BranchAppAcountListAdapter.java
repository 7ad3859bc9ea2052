/*
 * Binds each app-account record to one list row: the BaseQuickAdapter base class holds the items
 * and calls convert once per row. convert scales the row view with AutoUtils and writes five
 * labelled text fields. The authorization period is shown as two dates formatted by TimeUtils and
 * joined by a dash.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.AppAccountInfo;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchAppAcountListAdapter extends BaseQuickAdapter<AppAccountInfo,BaseViewHolder> {

    public List<AppAccountInfo> datas= new ArrayList<AppAccountInfo>();
    Activity mContext;

    /**
     * Only the layout id is handed to the base class, so the adapter starts with no items, and
     * rows appear once data is given to it.
     */
    public BranchAppAcountListAdapter(Activity mContext, int resLayout) {
        super(resLayout);
        this.mContext=mContext;
    }




    @Override
    protected void convert(BaseViewHolder helper, AppAccountInfo item) {
        AutoUtils.autoSize(helper.getConvertView());
        KLog.e("convert");
        helper.setText(R.id.tv_security_code_BAAL,"授权码："+item.getSecurity_code());
        // The start and end values each go through the same yyyy-MM-dd pattern, so any time of day
        // is dropped and only two calendar dates are shown.
        helper.setText(R.id.tv_branch_Permission_time_BAAL,"授权时间："+ TimeUtils.getDateToString(item.getExpires_begin(),"yyyy-MM-dd")+"——"
                   + TimeUtils.getDateToString(item.getExpires_in(),"yyyy-MM-dd"));
        helper.setText(R.id.tv_userStaff_BAAL,"账号名称：："+item.getName());
        helper.setText(R.id.tv_belong_branch_BAAL,"登录账号：："+item.getUser_name());
        helper.setText(R.id.tv_currentState_BAAL,"当前状态："+item.getState_text());
    }






}
