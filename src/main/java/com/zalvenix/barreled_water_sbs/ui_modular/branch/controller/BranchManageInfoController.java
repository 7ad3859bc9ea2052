/*
 * Fetches the details of one branch and delivers them to the branch information activity.
 * getBranchInfo shows a loading dialog and posts branch_id to BRANCH_INFO. On success it parses
 * the whole data object into a BranchInfoBean and passes it to getBranchInfoSuccess.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.BranchInfoBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInformationActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchManageInfoController {
    BranchInformationActivity activity;

    public BranchManageInfoController(BranchInformationActivity activity) {
        this.activity = activity;
    }

    public void getBranchInfo(int branch_id) {
        DialogUtils.showLoad(activity);
        //参数
        TreeMap<String, String> params = new TreeMap<>();
        // branch_id is the only parameter, so the request carries no paging.
        params.put("branch_id", branch_id+"");
        NetPostUtils.post(activity, NetConfig.BRANCH_INFO, params, new JsonCallback() {
            //post成功
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // If data is absent, the activity is not called. If data is not an object,
                // getJSONObject throws JSONException and the handler ends before the callback.
                if(jsonObject.has("data")) {
                    //json解析
                    //获取data节点
                    BranchInfoBean branchInfo = JSON.parseObject(jsonObject.getJSONObject("data").toString(), BranchInfoBean.class);
                    activity.getBranchInfoSuccess(branchInfo);

                }
            }

        });
    }
}
