/*
 * Loads cash-settlement data for CashPaymentActivity and submits the settlement. getData posts a
 * fixed template id and a sort direction, parses data into a CashPaymentBean and hands it to
 * activity.getData. postCashPaymentData sends the min and max of that bean's statistics region and
 * finishes the activity once the server accepts. Both methods show a cancelable loading dialog
 * before sending.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CashPaymentBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashPaymentActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashPaymentController {
  CashPaymentActivity activity;

  public CashPaymentController(CashPaymentActivity activity) {
    this.activity = activity;
  }

  public void getData(int order) {
    DialogUtils.showLoadCanCancle(activity);
    Map<String, String> map = new TreeMap<>();
    map.put("template_id", "64a4b442d42d0a75d63adf36570f581c");
    // order 1 sorts amount_receivable descending; any other value, for example 0 or 2, sorts
    // ascending.
    map.put("amount_receivable", order == 1 ? "DESC" : "ASC");
    NetPostUtils.post(activity, NetConfig.CASH_PAYMENT, map, new JsonCallback() {
      @Override
      public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
        KLog.e("onMainSuccessed = " + result);
        // Accepted when code is 0 or a data key is present; otherwise the activity is not called.
        if (result.getInt("code") == 0 || result.has("data")) {
          CashPaymentBean cashPaymentBean = JSON.parseObject(result.getJSONObject("data").toString(),
              CashPaymentBean.class);
          activity.getData(cashPaymentBean);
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
    Map<String, String> map = new TreeMap<>();
    // Both bounds are read through warehouseOrderStatistics and statistics, so those nested
    // objects must be set on the bean passed in.
    map.put("region[min]", cashPaymentBean.getWarehouseOrderStatistics().getStatistics().getMin());
    map.put("region[max]", cashPaymentBean.getWarehouseOrderStatistics().getStatistics().getMax());
    map.put("client_type", "k");
    NetPostUtils.arrayPost2(activity, NetConfig.CASH_PAYMENT_POST, map, new JsonCallback() {
      @Override
      public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
        KLog.e("onMainSuccessed = " + result);
        if (result.getInt("code") == 0 || result.has("data")) {
          ToastUtils.showShort("现金结算提交成功");
          // On success a toast confirms the submission and the activity finishes; on failure only
          // the base callback and the log run, so the screen stays open.
          activity.finish();
        }
      }

      @Override
      public void onMainFailed(JSONObject result, String type, String message) {
        super.onMainFailed(result, type, message);
        KLog.e("onMainFailed = " + result);
      }
    });
  }
}
