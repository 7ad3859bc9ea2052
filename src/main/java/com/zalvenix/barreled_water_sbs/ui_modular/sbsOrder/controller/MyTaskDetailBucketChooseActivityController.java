/*
 * Searches buckets for MyTaskDetailBucketChooseActivity while a cancelable loading dialog is
 * shown. getBucketList posts an optional keyword, and on code 0 it parses data.list into
 * BucketBean objects and hands them to activity.getData. Any other code leaves the activity
 * uncalled.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.BucketBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.MyTaskDetailBucketChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskDetailBucketChooseActivityController {

    MyTaskDetailBucketChooseActivity activity;

    public MyTaskDetailBucketChooseActivityController(MyTaskDetailBucketChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * keyword must be non-null because its length is read. An empty string leaves out the keyword
     * parameter, so the request body has no parameters at all.
     */
    public void getBucketList(String keyword) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        if (keyword.length() > 0) {
            treeMap.put("keyword", keyword);
        }
        NetPostUtils.post(activity, NetConfig.SBS_BUCKET_LIST2, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    List<BucketBean> list = JSON.parseArray(jsonObject1.getJSONArray("list").toString(), BucketBean.class);
                    activity.getData(list);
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
