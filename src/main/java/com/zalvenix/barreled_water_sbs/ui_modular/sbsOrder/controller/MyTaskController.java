/*
 * Loads a paged list of task records for MyTaskActivity. getData maps the tab type to a state flag
 * and requests batches of 20. It parses data.list into MyTaskBean objects and passes them back
 * along with the caller's isLoadingMore flag.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.MyTaskBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.MyTaskActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskController {
    MyTaskActivity activity;

    public MyTaskController(MyTaskActivity activity) {
        this.activity = activity;
    }


    public void getData(int type, int page, boolean isLoadingMore) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        // Type 0 sends state "1"; every other type, such as 1, sends state "0".
        treeMap.put("state", type == 0 ? "1" : "0");
        treeMap.put("page", "" + page);
        treeMap.put("page_size", "20");
        NetPostUtils.post(activity, NetConfig.GET_STOCK_PURCHASE_RECORD_LIST, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Parsing runs when code is 0 or whenever the response carries a data field, so a
                // nonzero code with data still reaches the activity. code must be present, because
                // getInt reads it before has is checked.
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    List<MyTaskBean> list = JSON.parseArray(jsonObject1.getJSONArray("list").toString(), MyTaskBean.class);
                    activity.getData(list, isLoadingMore);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });

    }
}
