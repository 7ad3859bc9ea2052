/*
 * Loads store stock for a StoreStockActivity. getStoreStockData shows a loading dialog, posts
 * type=4 to STORE_STOCK, and on code 0 passes the response's data object to
 * getstoreStockDataSuccess.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.StoreStockActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStockActivityController {
    StoreStockActivity activity;
    public StoreStockActivityController(StoreStockActivity activity){
        this.activity = activity;
    }

    public void getStoreStockData(){
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        // The only request parameter is the fixed type "4", and no keyword filter is sent.
        params.put("type","4");
        NetPostUtils.arrayPost2(activity, NetConfig.STORE_STOCK, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject)throws JSONException {
                KLog.e("onMainSuccessed = "+jsonObject);
                // Non-zero codes are only logged, and a missing data object makes getJSONObject
                // throw JSONException.
                if (jsonObject.getInt("code")==0){
                    JSONObject storeStockData = jsonObject.getJSONObject("data");
                    activity.getstoreStockDataSuccess(storeStockData);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                // Transport failures go to the base handler and the log, and the activity is not
                // notified.
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = "+jsonObject);
            }
        });
    }
}
