/*
 * Shows each RoleChooseItem in the role_change_item layout with four lines of text: branch name,
 * store type, a role label with the user name, and the login permission name. The constructor
 * passes the list to CommonBaseAdapter and also keeps it in datas. The base adapter calls convert
 * once per row with that row's item and position.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.RoleListAdapter;

import android.app.Activity;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.RoleChooseItem;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter.BranchManageAdapter;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.base.CommonBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class RoleListAdapter extends CommonBaseAdapter<RoleChooseItem>{

        /**
         * The empty list is only a placeholder. The constructor replaces it with the caller's list
         * object.
         */
        public List<RoleChooseItem> datas = new ArrayList<>();
        Activity mContext;
        BranchManageAdapter.AdapterCallbacl adapterCallbacl;

        public RoleListAdapter(Activity context, List<RoleChooseItem> datas, boolean useItemAnimation) {
            super(context, datas, useItemAnimation);
            this.mContext = context;
            this.datas = datas;
        }

    @Override
    protected int getItemLayoutId() {
        return R.layout.role_change_item;
    }

    public interface AdapterCallbacl {
        void delet(int position);
    }

        @Override
        protected void convert(ViewHolder holder, RoleChooseItem item, int position) {
                // Rescales the row view's sizes for the screen before any text is set on it.
                AutoUtils.autoSize(holder.getConvertView());
                holder.setText(R.id.tv_branch_name,item.getBranch_name());
                holder.setText(R.id.tv_branch_type,"店铺类型："+item.getIs_main_text());
                // Levels 1 to 4 each map to a fixed label. Any other level leaves role empty, so
                // level 0 with user name abc shows "：abc".
                String role= "";
                if(item.getMerch_admin_role_level()==1){
                    role="总管理员";
                }else if(item.getMerch_admin_role_level()==2){
                    role="店长";
                }else if(item.getMerch_admin_role_level()==3){
                    role="操作员";
                }else if(item.getMerch_admin_role_level()==4){
                    role="配送员";
                }
                holder.setText(R.id.tv_role_name,role+"："+ item.getUser_name());
                holder.setText(R.id.tv_loginRole_name,"登录权限："+item.getMerch_admin_role_name());
        }
}
