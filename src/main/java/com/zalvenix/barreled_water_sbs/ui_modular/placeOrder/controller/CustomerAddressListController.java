/*
 * Loads the delivery addresses of one customer and hands them to the address-choosing screen
 * through its getCustomerAddressList method.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseDeliveryAddressActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerAddressListController {
    /**
     * Activity used as context for the post and as the receiver of the parsed list; set by the
     * constructor.
     */
    ChooseDeliveryAddressActivity ac;

    public CustomerAddressListController(ChooseDeliveryAddressActivity ac) {
        this.ac = ac;
    }


    public void getCustomerAddressList(int customer_id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("customer_id", String.valueOf(customer_id));
        NetPostUtils.post(ac, NetConfig.CUSTOMER_ADDRESS_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                try {
                    // The list is delivered only when data is present and the code is 0; other
                    // replies are dropped silently.
                    if (jsonObject.has("data")) {
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject dataJsObject = jsonObject.getJSONObject("data");
                            // A data object without list makes getJSONArray throw, which the catch
                            // below prints, so the screen gets no call.
                            List<CustomerAddressInfo> mData = JSON.parseArray(dataJsObject.getJSONArray("list").toString(), CustomerAddressInfo.class);
                            ac.getCustomerAddressList(mData);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
