/*
 * Loads the car stock overview. getCarStockData shows a loading dialog, posts a fixed query to
 * CAR_STOCK, and on code 0 hands the response's data object to the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.CarStockActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CarStockActivityController {
    CarStockActivity activity;
    public CarStockActivityController(CarStockActivity activity){
        this.activity = activity;
    }

    public void getCarStockData(){
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        // Requests the product, bucket and tihuo groups in one call, and the sorted map keeps them
        // in index order 0, 1, 2.
        params.put("type[][0]", "product");
        params.put("type[][1]", "bucket");
        params.put("type[][2]", "tihuo");
        // An empty keywords value is sent explicitly rather than omitted.
        params.put("keywords","");
        NetPostUtils.arrayPost2(activity, NetConfig.CAR_STOCK, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject)throws JSONException {
                KLog.e("onMainSuccessed = "+jsonObject);
                // Non-zero codes are only logged, and the activity is not called.
                if (jsonObject.getInt("code")==0){
                    JSONObject carstockData = jsonObject.getJSONObject("data");
                    activity.getcarStockDataSuccess(carstockData);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = "+jsonObject);
            }
        });
    }
}
