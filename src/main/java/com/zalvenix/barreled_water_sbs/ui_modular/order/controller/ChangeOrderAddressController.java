/*
 * Loads and saves an order's delivery address for ChangeOrderAddressActivity through form posts.
 * Loading shows a loading dialog and posts the order id. On code 0 it parses the data node into
 * OrderAddressInfo for the activity. Saving posts a record id and only logs the reply.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.OrderAddressInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.ChangeOrderAddressActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeOrderAddressController {
    ChangeOrderAddressActivity mActivity;
    public ChangeOrderAddressController(ChangeOrderAddressActivity mActivity) {
        this.mActivity=mActivity;
    }


    /**
     * 获取订单的地址信息
     */
    public void getOrderAddressInfo(int orders_id) {
        // Shown before the request; nothing in this class dismisses it.
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("orders_id", orders_id+"");
        NetPostUtils.post(mActivity, NetConfig.ORDER_ADDR, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                KLog.e("getOrderAddressInfo = " + jsonObject);
                // Only code 0 parses data, and getJSONObject throws JSONException if the data node
                // is absent even then.
                if(jsonObject.getInt("code")==0){
                    OrderAddressInfo info = JSON.parseObject(jsonObject.getJSONObject("data").toString(), OrderAddressInfo.class);
                    mActivity.getAddressInfoSuccess(info);
                }
            }
        });

    }


    /**
     * 保存订单的地址信息
     */
    public void saveAddressInfo(int id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", id + "");
        // Posts the id to END_CART; the code is read, but nothing is reported to the activity.
        NetPostUtils.post(mActivity, NetConfig.END_CART, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                int code = jsonObject.getInt("code");
            }
        });
    }
}
