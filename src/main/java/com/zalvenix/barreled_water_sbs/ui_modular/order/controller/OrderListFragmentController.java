/*
 * Fetches one page of orders for a delivery user and ship state, and hands the parsed list back to
 * the fragment that created this controller. getOrderList posts its parameters through
 * NetPostUtils. The JsonCallback then parses data.list into OrderListItemBean objects and calls
 * fragment.OrderListSuccess with the isLoadingMore flag passed back unchanged, so the fragment can
 * choose between appending and replacing.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.controller;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.OrderListItemBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.order.fragment.OrderListWaitDeliveryFragment;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListFragmentController {
    Activity activity;
    OrderListWaitDeliveryFragment fragment;

    public OrderListFragmentController(Activity activity, OrderListWaitDeliveryFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

/**
 * 订单列表请求
 *
 * @param ship_user_id：配送用户ID
 * @param page：页码数
 * @param shipState：配送状态
 */
public void getOrderList(final int ship_user_id, int page, final int shipState, final boolean isLoadingMore) {

    // TreeMap keeps the parameter keys in alphabetical order; the page size is fixed at 20 and
    // every value is sent as a string.
    TreeMap<String, String> map = new TreeMap<>();
    map.put("page_size", "20");
    map.put("page", page + "");
    map.put("ship_state", shipState + "");
    map.put("ship_user_id", ship_user_id + "");

    NetPostUtils.post(activity, NetConfig.ORDER_LIST, map, new JsonCallback() {
        @Override
        public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
            KLog.e("jsonObject = " + jsonObject);
            // A response without a data key produces no call into the fragment.
            if (jsonObject.has("data")) {
                // getJSONArray throws JSONException when data has no list key, and onMainSuccessed
                // declares that exception; fastjson re-parses the array's text into beans.
                List<OrderListItemBean> data = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toString(), OrderListItemBean.class);
                fragment.OrderListSuccess(data, isLoadingMore);
            }
        }
    });

}
}
