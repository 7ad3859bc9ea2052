/*
 * Drives the order detail screen. It loads the order and hands either a parsed SBSOrderDetailBean
 * or a failure signal to SBSOrderDetailActivity. It records service charges or notes through
 * postAddService, and it uploads the device position taken from a Baidu BDLocation. Each request
 * builds a fresh sorted parameter map, and the only state shared across calls is the activity
 * reference.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.LongLogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SBSOrderDetailController {
    SBSOrderDetailActivity activity;

    public SBSOrderDetailController(SBSOrderDetailActivity activity) {
        this.activity = activity;
    }


    /**
     * This request goes through arrayPost, and success is judged only by the presence of data,
     * never by code.
     */
    public void getOrderDetailData(int id) {
        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("order_id", "" + id);
        NetPostUtils.arrayPost(activity, NetConfig.ORDER_DETAIL_SBS, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.json(jsonObject.toString());
                LongLogUtils.showLongKLog(jsonObject.toString());
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    SBSOrderDetailBean bean = JSON.parseObject(data.toString(), SBSOrderDetailBean.class);
                    activity.getOrderDetailSuccess(bean);
                } else {
                    if (jsonObject.has("msg") && jsonObject.getString("msg").length()>0){
                        ToastUtils.showLong(jsonObject.getString("msg"));
                        activity.getOrderDetailFail();
                    }
                }
            }
        });
    }

    /**
     * index selects the handle type: 1 sends "7", 2 sends "6", and any other value, including 0
     * and 3, sends "12". For index 3, type is sent as note; every other index sends it as
     * service_cost. For example, index 2 with "15" posts handle_type "6" and service_cost "15".
     * index is final so the callback can pass it to serviceAddSuccess.
     */
    public void postAddService(final int index, String type,  int order_id) {
        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String, String> treeMap = new TreeMap<>();
        //服务费用录入接口
        String handleType = "12";
        if (index == 1) handleType = "7";
        if (index == 2) handleType = "6";
        treeMap.put("handle_type", handleType);
        treeMap.put("order_id", "" + order_id);
        if (index == 3) {
            treeMap.put("note", "" + type);
        } else {
            treeMap.put("service_cost", "" + type);
        }
        NetPostUtils.post(activity, NetConfig.ORDER_ADD_SERVICE, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    activity.serviceAddSuccess(index);
                } else {
                    if (jsonObject.has("msg")&& jsonObject.getString("msg").length()>0){
                        ToastUtils.showLong(jsonObject.getString("msg"));
                    }
                }
            }
        });
    }

    //百度地图定位，发送定位信息
    public void sendLocation(BDLocation location) {
        // user_id is read from preferences and falls back to an empty string when none was saved;
        // that empty value is still sent. Coordinates go under bracketed coor keys, next to a
        // fixed platform value of "2".
        TreeMap<String, String> treeMap = new TreeMap<>();
        String user_id = (String) SPUtils.get(activity, "user_id", "");
        KLog.e("userId = " + user_id);
        treeMap.put("user_id", user_id);
        treeMap.put("coor[lng]", location.getLongitude() + "");
        treeMap.put("coor[lat]", location.getLatitude() + "");
        treeMap.put("coor[lbs_platform]", "2");
        NetPostUtils.arrayPost2(activity, NetConfig.SET_USER_LOCATION, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("sendLocation = " + jsonObject);
                // A successful upload needs no action; only a failed one with a non-empty msg
                // shows a toast.
                if (jsonObject.has("code") && jsonObject.getInt("code")==0){
                    //定位上传成功
                }else {
                    if (jsonObject.has("msg")&& jsonObject.getString("msg").length()>0){
                        ToastUtils.showLong(jsonObject.getString("msg"));
                    }
                }
            }
        });
    }
}
