/*
 * Saves one edited field of a branch's profile. saveBranchInfo maps a numeric type to a request
 * key and posts that key with branch_id to BRANCH_MODIFY. It passes the raw response object to the
 * activity's saveBranchInfo without checking it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInfoChangeActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONObject;

public class BranchInfoChangeController {
    BranchInfoChangeActivity activity;
    public BranchInfoChangeController(BranchInfoChangeActivity activity) {
        this.activity = activity;
    }

    public void saveBranchInfo(int branch_id,int type,String value) {//type 0:分公司名称 1:安全生产提示 2:分公司地址 3:分公司联系电话
        //参数
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        // Mapping: 0 is name, 1 is notice, 2 is addr and 3 is phone. Any other type adds no field,
        // so only branch_id is posted. For example, type 2 with value "X" and branch 5 sends
        // addr=X and branch_id=5. value+"" turns a null value into the text null.
        if (type == 0) {
            params.put("name", value+"");
        } else if(type==1){
            params.put("notice", value+"");
        }
        else if(type==2){
            params.put("addr", value+"");
        }
        else if(type==3){
            params.put("phone", value+"");
        }
        params.put("branch_id", branch_id+"");
        KLog.e("params = " + params);
        NetPostUtils.post(activity, NetConfig.BRANCH_MODIFY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                KLog.e("jsonObject = " + jsonObject);
                // The whole response is forwarded with no data or code check, so the activity must
                // decide whether the save succeeded.
                activity.saveBranchInfo(jsonObject);
            }
        });
    }
}
