/*
 * Fetches one page of a branch's app accounts and hands the parsed list to the account list
 * activity it was built with. getAppAccountList shows a loading dialog and posts branch_id and
 * page to APP_LIST. On success it reads data.list, parses it into AppAccountInfo objects and calls
 * getBranchAppListSuccess with that list as the only argument.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.AppAccountInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchAPPAccountListActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchAppController {
    BranchAPPAccountListActivity activity;
    public BranchAppController(BranchAPPAccountListActivity activity) {
        this.activity = activity;
    }

    /**
     * page is sent as given with no page size, so the server decides how many rows a page holds.
     */
    public void getAppAccountList(int branch_id,int page) {
        DialogUtils.showLoad(activity);
        //参数
        TreeMap<String, String> params = new TreeMap<>();
        params.put("branch_id", branch_id+"");
        params.put("page", page+"");
        NetPostUtils.post(activity, NetConfig.APP_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // A response without a data node delivers nothing, so the activity keeps what it
                // already shows.
                if(jsonObject.has("data")) {
                    //json解析
                    //获取data节点
                    String dataString = jsonObject.getJSONObject("data").getJSONArray("list").toString();
                    List<AppAccountInfo> appAccountInfoList = JSON.parseArray(dataString, AppAccountInfo.class);
                    activity.getBranchAppListSuccess(appAccountInfoList);
                }
            }
        });
    }
}
