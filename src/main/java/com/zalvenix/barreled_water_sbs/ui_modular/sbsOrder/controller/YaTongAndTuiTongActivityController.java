/*
 * Loads the bucket list for an order and submits a bucket service entry, sending results back to
 * the activity given at construction. getGoodsList posts the order id and a handle type, then
 * parses data.bucket_list into QianTongListBean objects with fastjson and passes them to
 * activity.getData. savePost posts the chosen product, quantity, price and a stored preference
 * flag, then calls activity.ApplySuccess. Both show a cancelable loading dialog first and react
 * only when the response code is 0.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.YaTongAndTuiTongActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YaTongAndTuiTongActivityController {

    /**
     * Receives every result and is the context for the dialog, the preference read and the
     * requests.
     */
    YaTongAndTuiTongActivity activity;

    public YaTongAndTuiTongActivityController(YaTongAndTuiTongActivity activity) {
        this.activity = activity;
    }

    /**
     * type is compared with equals, so a null type throws after the loading dialog is already
     * shown; "yatong" maps to "2" and any other string to "3".
     */
    public void getGoodsList(String orderId, String type) {
        DialogUtils.showLoadCanCancle(activity);
        // TreeMap keeps the request parameters in key order rather than insertion order.
        Map<String, String> map = new TreeMap();
        map.put("order_id", orderId);
        map.put("handle_type", type.equals("yatong")?"2":"3");
        NetPostUtils.post(activity, NetConfig.SBS_BUCKET_LIST3, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + result);
                // A code other than 0 passes nothing to the activity, so the list is left as it
                // was.
                if (result.getInt("code") == 0) {
                    JSONArray jsonArray = result.getJSONObject("data").getJSONArray("bucket_list");
                    // fastjson turns the array text into beans; an empty bucket_list gives an
                    // empty list, which is still passed on.
                    List<QianTongListBean> list = JSON.parseArray(jsonArray.toString(), QianTongListBean.class);
                    KLog.e("list = " + list);
                    activity.getData(list);
                }

            }

            @Override
            public void onMainFailed(JSONObject result, String errorCode, String errorMsg) {
                // The base class handles the failure first; the raw response is then only logged.
                super.onMainFailed(result, errorCode, errorMsg);
                KLog.e("onMainFailed = " + result);
            }
        });
    }

    public void savePost(String type, int orderId, String productId, String productName, String num, String price) {
        DialogUtils.showLoadCanCancle(activity);
        Map map = new TreeMap();
        map.put("handle_type", type.equals("yatong")?"2":"3");//2-压桶; 3-退桶
        // The int order id is sent as its decimal string.
        map.put("order_id", orderId + "");
        map.put("out_product_id", productId);
        map.put("out_product_name", productName);
        map.put("num", num);
        map.put("price", price);
        // The preference defaults to true when it was never saved; true is sent as "1" and false
        // as "0".
        map.put("appendant_model", (((boolean) SPUtils.get(activity, "SAVE_PEI_SONG_DESCRISE_MODE", true)) ? "1" : "0") + "");
        NetPostUtils.post(activity, NetConfig.ORDER_ADD_SERVICE, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + result);
                // Only code 0 reports success; any other code leaves the activity without a
                // callback.
                if (result.getInt("code") == 0) {
                    activity.ApplySuccess();
                }
            }

            @Override
            public void onMainFailed(JSONObject result, String errorCode, String errorMsg) {
                super.onMainFailed(result, errorCode, errorMsg);
                KLog.e("onMainFailed = " + result);
            }
        });
    }
}
