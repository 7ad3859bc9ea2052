/*
 * Sends one profile change to the user modify endpoint and passes the raw reply to the change
 * screen's saveBranchInfo, which decides success from its code field.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.activity.HumanInfoChangeActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONObject;

public class HumanInfoChangeController {
    HumanInfoChangeActivity activity;
    public HumanInfoChangeController(HumanInfoChangeActivity humanInfoChangeActivity) {
        activity = humanInfoChangeActivity;
    }

    public void saveHumanInfo(int clickWhere, String toString) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        // clickWhere picks the parameter name: 0 sends name and 1 sends phone, and any other value
        // sends an empty map. For example, clickWhere 1 with text "123" gives {phone=123}.
        if(clickWhere==0){
            params.put("name", "" + toString);
        }else if(clickWhere==1){
            params.put("phone", "" + toString);
        }
        KLog.e("params = " + params);
        NetPostUtils.post(activity, NetConfig.USER_MODIFY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject){
                KLog.e("jsonObject = " + jsonObject);
                // The reply is forwarded unparsed whatever its code, and loading dialog handling
                // is left to the caller's side.
                activity.saveBranchInfo(jsonObject);
            }

        });
    }

}
