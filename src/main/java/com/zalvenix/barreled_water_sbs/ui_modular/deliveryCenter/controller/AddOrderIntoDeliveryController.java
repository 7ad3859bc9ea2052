/*
 * Sends the two requests of the add-orders screen: fetching a page of orders waiting for delivery,
 * and posting the checked orders into a delivery order. Each call shows a loading dialog, builds a
 * TreeMap of string parameters and passes a JsonCallback. On success it hands the parsed result to
 * the held activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.AddOrderBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.AddOrderIntoDeliveryActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddOrderIntoDeliveryController {
    /**
     * Set once in the constructor; it serves as the request context and receives every result.
     */
    AddOrderIntoDeliveryActivity mActivity;

    public AddOrderIntoDeliveryController(AddOrderIntoDeliveryActivity activity) {
        mActivity = activity;
    }

    /**
     * 获得待配送订单的列表数据
     *
     * @param delivery_order_id
     * @param page
     * @param isLoadingMore
     */
    public void getWaitingToDeliveryOrderList(int delivery_order_id, int page, final boolean isLoadingMore) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("delivery_order_id", delivery_order_id + "");
        map.put("page", page + "");
        // Each request asks for a fixed 20 orders per page.
        map.put("page_size", "20");


        NetPostUtils.post(mActivity, NetConfig.ADD_DELIVERY_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // A response without a data key produces no callback. A data object without a list
                // array throws JSONException inside getJSONArray. isLoadingMore is handed back
                // unchanged with the parsed beans.
                if (jsonObject.has("data")) {
                    final JSONObject data = jsonObject.getJSONObject("data");
                    final JSONArray list = data.getJSONArray("list");
                    List<AddOrderBean> orderBeans = JSON.parseArray(list.toString(), AddOrderBean.class);
                    mActivity.getWaitingDeliveryOrderListSuccess(orderBeans, isLoadingMore);
                }
            }
        });
    }

    /**
     * 添加订单到配送
     *
     * @param delivery_order_id
     */
    public void startAddOrdersToDelivery(int delivery_order_id, List<AddOrderBean> datas) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> map = new TreeMap<>();
        //遍历是否选中
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                map.put("orders_id[][" + i + "]", "" + datas.get(i).getId());
            }

        }
        map.put("delivery_order_id", delivery_order_id + "");


        NetPostUtils.arrayPost(mActivity, NetConfig.ADD_TO_DELIVERY_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                final int code = jsonObject.getInt("code");
                // Only code 0 passes the server's msg to the activity; any other code ends here
                // without a callback.
                if (code == 0) {
                    mActivity.orderAddToDeliverySuccess(jsonObject.getString("msg"));
                }
            }
        });
    }
}
