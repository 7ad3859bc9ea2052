/*
 * Fetches the address list of one customer and hands the parsed entries to the activity. A
 * cancelable loading dialog is shown first, the customer id is posted as user_id, and on success
 * the nested data.list array is mapped into address beans for getAddressList. Failures only log,
 * after the base callback's own handling.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderCustomerAddressListController {
    /**
     * Both the dialog context and the receiver of the parsed list.
     */
    NewOrderCustomerAddressListActivity activity;

    public NewOrderCustomerAddressListController(NewOrderCustomerAddressListActivity activity) {
        this.activity = activity;
    }

    public void getCustomerAddressList(String customerId) {
        DialogUtils.showLoadCanCancle(activity);
        // A TreeMap keeps the parameters ordered by key; here it holds only user_id.
        Map<String, String> params = new TreeMap<>();
        params.put("user_id", customerId);
        NetPostUtils.arrayPost2(activity, NetConfig.GET_CUSTOMER_ADDR_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject response) throws JSONException {
                KLog.e("onMainSuccessed = " + response);
                // The body is parsed when either code is 0 or a data key exists, so a non-zero
                // code with data still reaches the activity.
                if (response.getInt("code") == 0 || response.has("data")) {
                    // A data object without a list array makes getJSONArray throw JSONException,
                    // which leaves this method before getAddressList is called.
                    List<NewOrderCustomerAddrBean> addrList = JSON.parseArray(response.getJSONObject("data").getJSONArray("list").toString(), NewOrderCustomerAddrBean.class);
                    activity.getAddressList(addrList);
                }
            }

            @Override
            public void onMainFailed(JSONObject error, String errorCode, String message) {
                super.onMainFailed(error, errorCode, message);
                KLog.e("onMainFailed = " + error);
            }
        });
    }
}
