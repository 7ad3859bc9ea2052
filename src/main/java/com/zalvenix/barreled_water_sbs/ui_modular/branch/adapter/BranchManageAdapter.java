/*
 * Displays branch shop records: the caller's list is passed to the base class and is also stored
 * in the public datas field. convert writes the name, the shop type, the manager's role and
 * account, the state, the service phone and the address. It also writes the authorization date
 * range, with both ends formatted as yyyy-MM-dd.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.BranchItem;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchManageAdapter extends BaseQuickAdapter<BranchItem,BaseViewHolder> {

    public List<BranchItem> datas= new ArrayList<BranchItem>();
    Activity mContext;

    public BranchManageAdapter(Activity mContext, int layoutResId, List<BranchItem> data) {
        super(layoutResId,data);
        this.mContext=mContext;
        datas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchItem item) {
        AutoUtils.autoSize(helper.getConvertView());
        helper.setText(R.id.tv_branch_name_MDI,item.getName());
        helper.setText(R.id.tv_branch_type_MDI,"店铺类型："+item.getIs_main_text());
        // The label is taken from the record itself: the role name, a colon, then the account, so
        // a role R and user u read R：u.
        helper.setText(R.id.tv_branch_management_MDI,item.getMerch_admin_role_name()+"："+item.getUser_name());
        helper.setText(R.id.tv_branch_state_MDI,item.getState_text());
        helper.setText(R.id.tv_branch_server_pbone_MDI,"客服电话："+item.getPhone());
        helper.setText(R.id.tv_branch_address_MDI,"地址："+item.getAddr());
        // Both ends use the same date pattern and are joined by a dash, so only the calendar dates
        // of the authorization period are shown.
        helper.setText(R.id.tv_branch_Permission_time_MDI,"授权时间："+ TimeUtils.getDateToString(item.getExpires_begin(),"yyyy-MM-dd")+"——"
        +TimeUtils.getDateToString(item.getExpires_in(),"yyyy-MM-dd"));


    }

    public interface AdapterCallbacl {
        void delet(int id);
    }
}
