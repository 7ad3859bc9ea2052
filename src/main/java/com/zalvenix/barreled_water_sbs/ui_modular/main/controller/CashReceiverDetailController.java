/*
 * Fetches the cash-receiver detail list for CashReceiverDetailActivity and can submit a cash
 * settlement. getData posts to a url the caller supplies with no body parameters, reads data.list
 * as CashReceiverDetailListItemBean objects and passes the list to activity.getData.
 * postCashPaymentData sends the region min and max from a CashPaymentBean, with client_type k, to
 * the cash-payment post endpoint and finishes the activity when the server accepts.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CashPaymentBean;
import com.zalvenix.barreled_water_sbs.bean.CashReceiverDetailListItemBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashReceiverDetailController {
    CashReceiverDetailActivity activity;

    public CashReceiverDetailController(CashReceiverDetailActivity activity) {
        this.activity = activity;
    }

    public void getData(String url) {
        DialogUtils.showLoadCanCancle(activity);
        // Empty parameter map, so any filtering has to be carried in the url the caller builds.
        TreeMap<String,String> map=new TreeMap<>();
        NetPostUtils.post(activity,url, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + result);

                // Proceeds when code is 0 or data exists; the data object must then hold a list
                // array to parse.
                if (result.getInt("code")==0 || result.has("data")

                ) {
                    JSONObject jsonObj = result.getJSONObject("data");
                    List<CashReceiverDetailListItemBean>  list = JSON.parseArray(jsonObj.getJSONArray("list").toString(),
                            CashReceiverDetailListItemBean.class
                    );

                    activity.getData(list);
                }
            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                super.onMainFailed(result, type, message);
                KLog.e("onMainFailed = " + result);

            }
        });
    }
    public void postCashPaymentData(CashPaymentBean cashPaymentBean) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map=new TreeMap<>();
        // Both bounds come from warehouseOrderStatistics.statistics, so those nested objects must
        // be set on the bean passed in.
        map.put("region[min]",cashPaymentBean.getWarehouseOrderStatistics().getStatistics().getMin());
        map.put("region[max]", cashPaymentBean.getWarehouseOrderStatistics().getStatistics().getMax());
        // client_type is fixed to k, and the request goes through arrayPost2 rather than post, the
        // same pairing CashPaymentController uses.
        map.put("client_type", "k");
        NetPostUtils.arrayPost2(activity, NetConfig.CASH_PAYMENT_POST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = "+result);
                if (result.getInt("code")==0||result.has("data")){
                    ToastUtils.showShort("现金结算提交成功");
                    // Success shows a toast and then finishes the activity; failures are only
                    // passed to the base callback and logged.
                    activity.finish();
                }

            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                super.onMainFailed(result, type, message);
                KLog.e("onMainFailed = "+result);
            }
        });
    }
}
