/*
 * Loads delivery-slip data for a set of orders and submits a new delivery list for
 * DeliveryActivity. Both methods show the loading dialog, turn comma-separated order ids into
 * indexed form keys and post them. They report back only on response code 0: fetched data as a
 * DeliveryInfoBean, and a submission as the server's msg text.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.DeliveryInfoBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.DeliveryActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryActivityController {

    DeliveryActivity activity;

    public DeliveryActivityController(DeliveryActivity activity) {
        this.activity = activity;

    }

    /**
     * 获取配送单的信息
     */
    public void getDeliveryInfo(String orders_ids){

        DialogUtils.showLoad(activity);
        TreeMap<String,String> params=new TreeMap<>();
        // For "12,15" this yields orders_ids[0]=12 and orders_ids[1]=15. An empty string still
        // gives one key with an empty value, since split returns one empty element.
        String[] split = orders_ids.split(",");
        for (int i = 0; i <split.length ; i++) {
            params.put("orders_ids["+i+"]",split[i]);
        }

        NetPostUtils.post(activity, NetConfig.DELIVERY_SHOW, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                int code=jsonObject.getInt("code");
                if(code==0){
                    DeliveryInfoBean deliveryInfoBean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), DeliveryInfoBean.class);
                    activity.getDeliveryInfoSuccess(deliveryInfoBean);
                }
            }
        });
    }

    /**
     * 配送单新增
     */
    public void confirmDeliveryListAdd( String  ordersIds,int userID,List<DeliveryInfoBean.ListBean>  products,  String deliveryNo, String deliveryET, boolean depar){
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        List<String> asList = Arrays.asList(ordersIds.split(","));

        for (int i = 0; i < asList.size() ; i++) {
            // Keys take the form orders_ids[][i], unlike the plain orders_ids[i] used by
            // getDeliveryInfo.
            params.put("orders_ids[]["+i+"]",asList.get(i));
        }
        params.put("user_id",userID+"");
        for (int i=0;i<products.size();i++) {
            DeliveryInfoBean.ListBean listBean = products.get(i);
            // Each product repeats its index twice in the key, so the second product becomes
            // product[1][id][1] and product[1][num][1]; num comes from getReal_goods_num.
            params.put("product[" + i + "][id]["+i+"]", listBean.getItem_id() + "");
            params.put("product[" + i + "][num]["+i+"]", listBean.getReal_goods_num() + "");
        }
        // deliveryNo and deliveryET must be non-null; an empty string leaves its key out of the
        // request.
        if(deliveryNo.length()>0){
            params.put("delivery_no", deliveryNo);
        }
        // depar is always sent, as 1 or 0.
        if (depar) {
            params.put("depar", "1");

        } else {
            params.put("depar", "0");

        }
        if(deliveryET.length()>0){
            params.put("delivery_et", deliveryET);
        }
        KLog.e(params);
        NetPostUtils.arrayPost(activity, NetConfig.DELIVERYLIST_ADD, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("confirmDeliveryListAdd = " + jsonObject);
                int code = jsonObject.getInt("code");
                if(code==0){
                    activity. deliverySuccess(jsonObject.getString("msg"));
                }
            }
        });
    }
}
