/*
 * Saves edits to an existing customer and loads the customer groups that the edit screen offers.
 * toChangeNewCustomer turns a customer bean into string form fields, left-pads the customer code,
 * posts them and closes the activity on a zero code. getCustomerGroupData posts the stored branch
 * id and passes the parsed group list back through getCustomerGroupSuccess. The two calls are
 * independent, and both report only success to the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CustomerGroupInfo;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChangeCustomerInfoActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeNewOrderCustomerInfoController {
    ChangeCustomerInfoActivity ac;

    public ChangeNewOrderCustomerInfoController(ChangeCustomerInfoActivity ac) {
        this.ac = ac;
    }


    /**
     * Each field is turned into text with + "", so a null getter result would be sent as the text
     * null. The customer code must be non-null, because its length is read directly.
     */
    public void toChangeNewCustomer(PlaceOrderCustomerInfo.CustomerBean customerInfo) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", customerInfo.getId() + "");
        params.put("name", customerInfo.getName() + "");
        params.put("phone", customerInfo.getPhone() + "");
        params.put("province_code", customerInfo.getProvince_code() + "");
        params.put("city_code", customerInfo.getCity_code() + "");
        params.put("district_code", customerInfo.getDistrict_code() + "");
        params.put("addr", customerInfo.getAddr() + "");
        // A group id of 0 is treated as no group, and the key is left out of the request.
        if (customerInfo.getCustomer_group_id() != 0) {
            params.put("customer_group_id", customerInfo.getCustomer_group_id() + "");
        }
        if (customerInfo.getCustomer_code().length() == 0 || customerInfo.getCustomer_code().length() == 6) {
            params.put("customer_code", customerInfo.getCustomer_code() + "");
        } else {
            // left-pad the customer code with zeros to six digits
            String code = customerInfo.getCustomer_code();
            // The bound uses the original code's length, not the growing copy, so "42" gets
            // exactly four zeros and becomes "000042". A code of seven or more characters runs
            // zero iterations and is sent unchanged.
            for (int i = 0; i < 6 - customerInfo.getCustomer_code().length(); i++) {
                code = "0" + code;
            }
            params.put("customer_code", code);
        }
        params.put("customer_no", customerInfo.getCustomer_no());

        NetPostUtils.post(ac, NetConfig.CHANGE_CUSTOMER_INFO_NEW_ORDER, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Any nonzero code leaves the screen open, with no message from this handler.
                if (jsonObject.getInt("code") == 0) {
                    ToastUtils.showShort("保存成功");
                    ac.finish();
                }
            }
        });
    }

    public void getCustomerGroupData() {
        TreeMap<String, String> params = new TreeMap<>();
        // The branch id is read through SPUtils under the key BRANCHID, with 0 passed as the
        // fallback argument.
        params.put("branch_id", "" + SPUtils.get(ac, "BRANCHID", 0));
        NetPostUtils.post(ac, NetConfig.GET_CUSTOMER_GROUP, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Both the data object and its list must be present; when either is missing, the
                // callback ends without calling the activity.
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
