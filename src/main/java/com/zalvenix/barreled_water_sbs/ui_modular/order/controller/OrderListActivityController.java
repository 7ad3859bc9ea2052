/*
 * Fetches the branch's delivery list for OrderListActivity and posts END_CART requests by id.
 * getDeliveryList reads the branch id from preferences and posts it. On code 0 with a data node,
 * it parses data.list into DeliveryOrderCenterBean objects and passes them to the activity's
 * DeliveryActivityCallBack method. saveAddressInfo only logs the reply.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.order.OrderListActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListActivityController {
    OrderListActivity mActivity;
    public OrderListActivityController(OrderListActivity  mActivity) {
        this.mActivity=mActivity;
    }


    /**
     * 獲取配送列表
     */
    public void getDeliveryList() {
        TreeMap<String, String> params = new TreeMap<>();
        // The cast to int requires the stored preference to be an Integer, or the default 0; any
        // other type throws ClassCastException.
        params.put("branch_id", (int) SPUtils.get(mActivity, "BRANCHID", 0) + "");
        NetPostUtils.post(mActivity, NetConfig.BRANCHID_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
              KLog.e("jsonObject = " + jsonObject);
                int code = jsonObject.getInt("code");
                // code is read before has("data") is checked, so a reply without code throws
                // JSONException even when data is present.
                if (code == 0&&jsonObject.has("data")) {
                    List<DeliveryOrderCenterBean> deliveryOrderCenterBeans = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toString(), DeliveryOrderCenterBean.class);
                    mActivity.DeliveryActivityCallBack(deliveryOrderCenterBeans);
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
        // The id goes to END_CART; the reply code is read but not passed on.
        NetPostUtils.post(mActivity, NetConfig.END_CART, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                int code = jsonObject.getInt("code");
            }
        });
    }


}
