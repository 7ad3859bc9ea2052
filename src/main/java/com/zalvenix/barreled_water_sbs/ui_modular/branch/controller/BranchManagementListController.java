/*
 * Loads a branch's list from ADMIN_LIST for the saleman list activity. getDeliveryList shows a
 * loading dialog and posts branch_id, parses data.list into DeliverierInfo objects, and calls the
 * activity's getData with the loading flag and then the list. This is the same shape the delivery
 * list controller uses, with a different endpoint and activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.DeliverierInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchSalemanListActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchManagementListController {
    BranchSalemanListActivity activity;

    public BranchManagementListController(BranchSalemanListActivity activity) {
        this.activity = activity;
    }

    /**
     * No page is sent, so each call requests the same full list; isLoadingMore is only echoed back
     * to the activity.
     */
    public void getDeliveryList(boolean isLoadingMore, int branch_id) {
        DialogUtils.showLoad(activity);
        //参数
        TreeMap<String, String> params = new TreeMap<>();
        params.put("branch_id", branch_id+"");
        NetPostUtils.post(activity, NetConfig.ADMIN_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Without a data node getData is never called.
                if(jsonObject.has("data")) {
                    //json解析
                    //获取data节点
                    String dataString = jsonObject.getJSONObject("data").getJSONArray("list").toString();
                    List<DeliverierInfo> deliverierInfoList = JSON.parseArray(dataString, DeliverierInfo.class);
                    activity.getData(isLoadingMore,deliverierInfoList);
                }
            }
        });
    }
}
