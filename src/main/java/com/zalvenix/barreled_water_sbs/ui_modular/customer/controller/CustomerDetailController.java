/*
 * Fetches one customer's detail record and deletes a customer, both on behalf of
 * CustomerDetailActivity. getCustomerInfo parses the data object into a NewCustomerDetailBean and
 * passes it to the activity's getData; deleteCustomer sends the user and branch ids and closes the
 * activity when the reply confirms it. Both show the loading dialog first.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.NewCustomerDetailBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDetailController {

    CustomerDetailActivity activity;

    public CustomerDetailController(CustomerDetailActivity activity) {
        this.activity = activity;
    }

    public void getCustomerInfo(String userId) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", userId);
        NetPostUtils.post(activity, NetConfig.CUSTOMER_DETAIL, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject object) throws JSONException {
                KLog.e("getMainData = " + object);
                // Only the presence of data is checked here, not the code field.
                if (object.has("data")) {
                    NewCustomerDetailBean bean = JSON.parseObject(object.getJSONObject("data").toString(), NewCustomerDetailBean.class);
                    activity.getData(bean);
                }
            }
        });
    }

    public void deleteCustomer(int userId , int branch_id) {
        DialogUtils.showLoad(activity);
        TreeMap params = new TreeMap();
        params.put("user_id", "" + userId);
        params.put("branch_id" , "" + branch_id);
        NetPostUtils.post(activity, NetConfig.CUSTOMER_DELETE, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject object) throws JSONException {

                // Success is judged from the msg text: the activity finishes only when msg exists
                // and contains the Chinese word for success, and that same msg is shown as a short
                // toast.
                if (object.has("msg") && object.getString("msg").contains("成功")) {
                    ToastUtils.showShort(object.getString("msg"));
                    activity.finish();
                }
            }
        });
    }
}
