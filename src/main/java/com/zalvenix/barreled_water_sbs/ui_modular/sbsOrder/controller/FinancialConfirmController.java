/*
 * Issues two requests for a FinancialConfrimActivity. signOrder posts handle_type 11, the order id
 * and a note to ORDER_SIGN_SBS; on code 0 it shows a toast and calls activity.signSuccess.
 * getPrinterInfo posts the order id to PRINT_ORDER_DETAIL and parses data into a PrinterInfo for
 * activity.getPrinterInfoSuccess. Neither method shows a loading dialog, and failures are logged
 * after the default JsonCallback handling.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.PrinterInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.FinancialConfrimActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialConfirmController {
    FinancialConfrimActivity activity;

    public FinancialConfirmController(FinancialConfrimActivity activity) {
        this.activity = activity;
    }

    /**
     * 签单请求
     *
     * @param order_id
     * @param user_name
     */
    public void signOrder(String order_id, String user_name, int receipt) {
        Map<String, String> map = new TreeMap<>();
        map.put("handle_type", "11");
        map.put("order_id", "" + order_id);
        // The user_name argument is what gets sent as note.
        map.put("note", user_name);
        // receipt is sent only when it equals 1; any other value, 0 included, omits the key
        // entirely.
        if (receipt == 1)
            map.put("receipt", "" + receipt);

        NetPostUtils.post(activity, NetConfig.ORDER_SIGN_SBS, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject");
                // Checking has first means a response with no code is ignored instead of throwing.
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    ToastUtils.showShort("签单完成");
                    activity.signSuccess();
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("msg = " + errorMessage);
            }
        });
    }

    /**
     * 请求打印机信息
     *
     * @param order_id
     */
    public void getPrinterInfo(String order_id) {
        Map<String, String> map = new TreeMap<>();
        map.put("order_id", order_id);
        NetPostUtils.post(activity, NetConfig.PRINT_ORDER_DETAIL, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("PRINT_ORDER_DETAIL = " + jsonObject);
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    // fastjson maps the text of the data object onto PrinterInfo. A missing data
                    // key throws JSONException before the activity is called.
                    PrinterInfo printerInfo = JSON.parseObject(jsonObject.getJSONObject("data").toString(), PrinterInfo.class);
                    activity.getPrinterInfoSuccess(printerInfo);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("msg = " + errorMessage);
            }
        });
    }
}
