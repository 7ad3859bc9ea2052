/*
 * Creates a new customer for the ordering flow and loads the customer groups to choose from.
 * toCreateNewCustomer builds form fields from the entered values and adds optional ones only when
 * they are set. It posts them under the stored branch id and reports the new customer id back to
 * the activity. getCustomerGroupData fetches and parses the group list for the same branch.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CustomerGroupInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseNewOrderCustomerController {
    ChooseNewOrderCustomerActivity ac;

    public ChooseNewOrderCustomerController(ChooseNewOrderCustomerActivity ac) {
        this.ac = ac;
    }


    /**
     * customer_code, customer_address and customer_number must be non-null, because their lengths
     * are read directly. customer_name and phoneNumber are sent as given.
     */
    public void toCreateNewCustomer(String customer_name, String
            phoneNumber, String customer_province_code, String customer_city_code, String
                                            customer_county_code, String customer_address, String
                                            customer_number, String customer_code, int customerGroupId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("branch_id", "" + SPUtils.get(ac, "BRANCHID", 0));

        params.put("name", customer_name);
        params.put("phone", phoneNumber);
        if (customer_code.length() == 0 || customer_code.length() == 6) {
            params.put("customer_code", customer_code);
        } else {
            // left-pad the customer code with zeros to six digits
            String code = customer_code;
            // The loop counts against the original length, so a five-character code gets one
            // leading zero. A code longer than six runs no iterations and is sent unchanged.
            for (int i = 0; i < 6 - customer_code.length(); i++) {
                code = "0" + code;
            }
            params.put("customer_code", code);
        }


        // The province code alone decides whether all three region keys are sent. With a non-null
        // province, city and district go too, and the "" prefix turns a null city or district into
        // the text null.
        if (customer_province_code != null) {
            params.put("province_code", "" + customer_province_code);
            params.put("city_code", "" + customer_city_code);
            params.put("district_code", "" + customer_county_code);
        }
        // An empty address or customer number is left out rather than sent as an empty string.
        if (customer_address.length() > 0) {
            params.put("addr", customer_address);
        }

        if (customer_number.length() > 0) {
            params.put("customer_no", customer_number);
        }
        // A group id of 0 means none was chosen, and the key is left out.
        if (customerGroupId != 0) {
            params.put("customer_group_id", String.valueOf(customerGroupId));
        }

        NetPostUtils.post(ac, NetConfig.CREATE_CUSTOMER, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);

                // The new id is read only when data is present and the code is 0; otherwise the
                // activity hears nothing.
                if (jsonObject.has("data")) {
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        ac.createNewCustomerSuccess(dataObject.getInt("id"));
                    }
                }
            }
        });
    }

    public void getCustomerGroupData() {
        TreeMap<String, String> params = new TreeMap<>();
        // Uses the same branch id lookup as customer creation, so the groups match the branch the
        // customer is created in.
        params.put("branch_id", "" + SPUtils.get(ac, "BRANCHID", 0));
        NetPostUtils.post(ac, NetConfig.GET_CUSTOMER_GROUP, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.has("data")) {
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject.has("list")) {
                            List<CustomerGroupInfo> mData = JSON.parseArray(dataObject.getJSONArray("list").toString(), CustomerGroupInfo.class);
                            ac.getCustomerGroupSuccess(mData);
                        }
                    }
                }
            }
        });
    }
}
