/*
 * Network side of the customer creation screen. getChooseData posts with no parameters to one of
 * three option-list endpoints and passes the parsed choices, with the same selector number, to the
 * activity's showPop. postVip posts every field of the new customer as string parameters and, when
 * the response qualifies, shows a toast and closes the activity. Both show a cancelable loading
 * dialog before the request and only log failures after the base callback runs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zalvenix.barreled_water_sbs.bean.CustomerCreateChooseBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomeCreateController {
    /**
     * Target for dialogs, result popups, toasts and finishing.
     */
    CustomerCreateActivity activity;

    public CustomeCreateController(CustomerCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * 1是客户分类  2是客户等级   3是结算方式
     */
    public void getChooseData(int choose) {
        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String, String> params = new TreeMap<>();

        // Only 1 and 2 are checked explicitly; 3 and every other value select the payment type
        // list.
        String url = choose == 1 ? NetConfig.CUSTOMER_TYPE_LIST : choose == 2 ? NetConfig.CUSTOMER_LEVEL_LIST : NetConfig.CUSTOMER_PAY_TYPE_LIST;

        NetPostUtils.post(activity, url, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject response) throws JSONException {
                KLog.e("onMainSuccessed = " + response);
                // Accepted when either code is 0 or data exists; a data object without list makes
                // getJSONArray throw before showPop runs.
                if (response.getInt("code") == 0 || response.has("data")) {
                    List<CustomerCreateChooseBean> listBeans = JSON.parseArray(response.getJSONObject("data").getJSONArray("list").toString(), CustomerCreateChooseBean.class);
                    // The selector is passed back so the activity knows which field the returned
                    // options belong to.
                    activity.showPop(choose, listBeans);
                }
            }

            @Override
            public void onMainFailed(JSONObject error, String errorCode, String message) {
                super.onMainFailed(error, errorCode, message);
                KLog.e("onMainFailed = " + error);
            }
        });
    }

    /**
     * Numeric arguments are sent as decimal text; a lat of 31.25 becomes "31.25" and a customer
     * type of 2 becomes "2".
     */
    public void postVip(String custumoerName, String custumerPhone, String custumerId, int custumerType, int postType, String contactName, String contactPhone, String mainAddress, String subAddress, double lat, double lng,
                        String hour1, String hour2, int customerPost, String proviceNmae, String cityName, String townName) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        params.put("customer_name", custumoerName);
        params.put("customer_phone", custumerPhone);
        params.put("customer_no", custumerId);
        params.put("customer_type", custumerType + "");
        // customer_balance_type and the check below share postType, so the settling times depend
        // on the chosen settlement type.
        params.put("customer_balance_type", postType + "");
        params.put("customer_role_id", customerPost + "");
        params.put("contact", contactName);
        params.put("phone", contactPhone);
        params.put("addr", mainAddress);
        params.put("addr_", subAddress);
        params.put("lat", lat + "");
        params.put("lng", lng + "");
        params.put("province_name", proviceNmae);
        params.put("city_name", cityName);
        params.put("district_name", townName);
        params.put("lbs_platform", "2");
        // A postType of 0 leaves both settling_time keys out of the request, ignoring hour1 and
        // hour2.
        if (postType != 0) {
            params.put("settling_time1", hour1);
            params.put("settling_time2", hour2);
        }

        try {
            NetPostUtils.post(activity, NetConfig.CONFIRM_CREATE_CUSTOMER, params, new JsonCallback() {
                @Override
                public void onMainSuccessed(JSONObject response) throws JSONException {
                    KLog.e("onMainSuccessed = " + response);
                    // Success is judged the same way as the list requests: code 0 or a present
                    // data key.
                    if (response.getInt("code") == 0 || response.has("data")) {
                        ToastUtils.showLongToast(activity, "客户创建成功");
                        // Closing the activity ends the creation flow once the server accepts the
                        // customer.
                        activity.finish();
                    }
                }

                @Override
                public void onMainFailed(JSONObject error, String errorCode, String message) {
                    super.onMainFailed(error, errorCode, message);
                    KLog.e("onMainFailed = " + error);
                }
            });
        } catch (Exception e) {

        }
    }
}
