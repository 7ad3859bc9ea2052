/*
 * Posts bucket-return (MORTAGAGE_OUT) and bucket-deposit (MORTAGAGE_IN) requests for
 * TuiKongAndYaTongActivity, each after showing a loading dialog. Both methods send the same seven
 * string fields exactly as given, with no conversion or checks. Success checks "code" with has()
 * first, so a response without it calls neither success method instead of throwing.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.TuiKongAndYaTongActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiTongAndYaTongController {
    /**
     * Set in the constructor; it is the Context for posting and the receiver of both success
     * callbacks.
     */
    TuiKongAndYaTongActivity mActivity;

    public TuiTongAndYaTongController(TuiKongAndYaTongActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 客户ID:customer_id
     * 产品ID:product_id
     * 数量:num
     * 单价:price
     * 合计:total
     * 支付金额:pay_amount
     * 订单id:orders_id
     */
    public void toTuiTong(String customer_id, String product_id, String num, String price, String total, String pay_amount, String orders_id) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("customer_id", customer_id);
        params.put("product_id", product_id);
        params.put("num", num);
        params.put("price", price);
        params.put("total", total);
        params.put("pay_amount", pay_amount);
        params.put("orders_id", orders_id);
        NetPostUtils.post(mActivity, NetConfig.MORTAGAGE_OUT, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // has() guards getInt, so a missing "code" simply skips the success call.
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    mActivity.tuiTongSuccess();
                }
            }
        });

    }

    /**
     * Same parameters as toTuiTong but posted to MORTAGAGE_IN, with success reported through
     * yaTongSuccess. Building the map before showing the dialog does not affect the request.
     */
    public void toYaTong(String customer_id, String product_id, String num, String price, String total, String pay_amount, String orders_id) {

        TreeMap<String, String> params = new TreeMap<>();
        DialogUtils.showLoad(mActivity);
        params.put("customer_id", customer_id);
        params.put("product_id", product_id);
        params.put("num", num);
        params.put("price", price);
        params.put("total", total);
        params.put("pay_amount", pay_amount);
        params.put("orders_id", orders_id);
        NetPostUtils.post(mActivity, NetConfig.MORTAGAGE_IN, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Same guard as the return request: nothing happens unless "code" exists and
                // equals 0.
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    mActivity.yaTongSuccess();
                }
            }
        });
    }
}
