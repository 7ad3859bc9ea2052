/*
 * Requests delivery statistics and the list of delivery users for DeliveryManageActivity. getData
 * sends a time window and one delivery user id to GET_CUSTOMER_DZP and passes the raw data
 * JSONObject to activity.getDataSuccess. getDeliveryList asks DELIVERY_FUZHU2 for app-statistics
 * delivery users and passes them as ZPOrderDeliveryBean objects to getDeliverylistSuccess.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DeliveryManageActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryManageActivityController {
    DeliveryManageActivity activity;

    public DeliveryManageActivityController(DeliveryManageActivity activity) {
        this.activity = activity;
    }

    /**
     * Times arrive in milliseconds and must be non-null, since dividing them unboxes the Long
     * values.
     */
    public void getData(Long startTimes, Long endTimes, String personnelUserId) {
        DialogUtils.showLoadCanCancle(activity);
        Map map=new TreeMap();
        map.put("template_id","d25ed5ed87da8fe6");
        // Integer division turns milliseconds into whole seconds, e.g. 90500 ms is sent as "90"
        // and the remainder is dropped.
        map.put("start_time",""+startTimes/1000);
        map.put("end_time",""+endTimes/1000);
        map.put("delivery_user_id",personnelUserId);
        NetPostUtils.post(activity, NetConfig.GET_CUSTOMER_DZP, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = "+result);
                // Runs when code is 0 or a data key exists.
                if (result.getInt("code")==0|| result.has("data")){
                    JSONObject jsonObject=result.getJSONObject("data");
                    // The data object is handed over unparsed, so the activity reads its fields
                    // itself.
                    activity.getDataSuccess(jsonObject);
                }

            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                super.onMainFailed(result, type, message);
                KLog.e("onMainFailed = "+result);
            }
        });
    }

    public void getDeliveryList() {
        DialogUtils.showLoadCanCancle(activity);
        Map<String,String> params=new TreeMap<>();
        // Both parameters are fixed values; the request carries no user or branch id.
        params.put("delivery_user","delivery_user");
        params.put("from","app_statistics");
        NetPostUtils.post(activity, NetConfig.DELIVERY_FUZHU2, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = "+result);
                if (result.getInt("code")==0|| result.has("data")){
                    JSONObject jsonObject = result.getJSONObject("data");

                    // Expects data.delivery_user_list to be an array; each element becomes a
                    // ZPOrderDeliveryBean.
                    List<ZPOrderDeliveryBean> staffBeans = JSON.parseArray(jsonObject.getJSONArray("delivery_user_list").toString(),
                            ZPOrderDeliveryBean.class);
                    activity.getDeliverylistSuccess(staffBeans);

                }

            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                super.onMainFailed(result, type, message);
                KLog.e("onMainFailed = "+result);
            }
        });
    }
}
