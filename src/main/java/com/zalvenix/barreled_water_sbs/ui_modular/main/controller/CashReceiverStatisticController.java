/*
 * Loads cash-receiver statistics for CashReceiverStatisticActivity and then its detail. getData
 * posts the cash-payment endpoint with a fixed template id and the user, merchant, shop and branch
 * ids stored under SPUtils keys, then hands a CashReceiverStatisticBean to activity.getData.
 * postGetList requests a url the caller gives, with no parameters, and hands a CashReceiverDetail
 * to activity.getDetailData.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CashReceiverDetail;
import com.zalvenix.barreled_water_sbs.bean.CashReceiverStatisticBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverStatisticActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashReceiverStatisticController {
    CashReceiverStatisticActivity activity;

    public CashReceiverStatisticController(CashReceiverStatisticActivity activity) {
        this.activity = activity;
    }

    public void getData() {
        DialogUtils.showLoadCanCancle(activity);
        Map<String,String> map=new TreeMap<>();
        map.put("template_id","e10adc3949ba59abbe56e057f20f883e");
        // Each id is read from preferences with an empty-string default and cast to String, so
        // stored values must be strings; a missing key is sent as an empty value.
        map.put("personnel_id",(String) SPUtils.get(activity,"user_id",""));

        map.put("merch_id",(String) SPUtils.get(activity,"merchId",""));
        map.put("shop_id",(String) SPUtils.get(activity,"shopId",""));

        map.put("branch_id",(String) SPUtils.get(activity,"branchId",""));
        // Same CASH_PAYMENT endpoint as CashPaymentController, told apart by template_id and the
        // id parameters.
        NetPostUtils.post(activity, NetConfig.CASH_PAYMENT, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + result);
                // Runs when code is 0 or data exists, and parses the data object into the
                // statistics bean.
                if (result.getInt("code") == 0 || result.has("data")) {
                    CashReceiverStatisticBean cashReceiverStatisticBean=JSON.parseObject(result.getJSONObject("data").toString(),
                            CashReceiverStatisticBean.class
                    );
                    activity.getData(cashReceiverStatisticBean);
                }

            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                super.onMainFailed(result, type, message);
                KLog.e("onMainFailed = " + result);
            }
        });
    }

    public void postGetList(String url) {

        DialogUtils.showLoadCanCancle(activity);
        // No parameters are added, so the url must already carry what the detail request needs;
        // the log below prints the map as {}.
        TreeMap<String,String> parmas=new TreeMap<>();
        KLog.e("url ="+url+"?"+parmas);
        NetPostUtils.post(activity, url, parmas, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + result);
                if (result.getInt("code") == 0 || result.has("data")) {
                    CashReceiverDetail cashReceiverDetail=JSON.parseObject(result.getJSONObject("data").toString(),
                            CashReceiverDetail.class
                    );
                    // Detail results go to getDetailData, kept apart from the statistics delivered
                    // to getData.
                    activity.getDetailData(cashReceiverDetail);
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
