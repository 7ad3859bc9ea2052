/*
 * Drives a ShenQingTiHuoActivity against the single endpoint SBS_CAR_STOCK_APPLY. getGoodsList
 * posts type=3 with keywords and hands the parsed data.list rows to activity.getData.
 * carStockApply posts the caller's type, plus the selected products when the type is "1". Both
 * show a loading dialog first and act only on code 0.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.ShenQingTiHuoActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenQingTiHuoActivityController {
    ShenQingTiHuoActivity activity;

    public ShenQingTiHuoActivityController(ShenQingTiHuoActivity activity) {
        this.activity = activity;
    }

    /**
     * keywords is put into the request unconditionally, and the request type is fixed at "3".
     */
    public void getGoodsList(String keywords) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        params.put("keywords", keywords);
        params.put("type", "3");
        NetPostUtils.arrayPost2(activity, NetConfig.SBS_CAR_STOCK_APPLY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // fastjson maps each element of data.list onto an SBSCommodityBean, and a
                    // missing list makes getJSONArray throw JSONException.
                    List<SBSCommodityBean> allData = JSON.parseArray(data.getJSONArray("list").toString(), SBSCommodityBean.class);
                    activity.getData(allData);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }

    /**
     * products is read only when type is "1", so any other type posts only the type field.
     */
    public void carStockApply(List<SBSCommodityBean> products, final String type) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        params.put("type", type);
        if (type.equals("1")) {
            int ii = 0;
            // Rows that are selected and have a non-zero number are numbered densely, e.g.
            // positions 0 and 2 become 0 and 1.
            for (int i = 0; i < products.size(); i++) {
                SBSCommodityBean bean = products.get(i);
                if (bean.isHasSelect() && bean.getNumber() != 0) {
                    // Each key repeats the index twice, as in products[1][product_num][1].
                    params.put("products[" + ii + "][product_id][" + ii + "]", "" + bean.getProduct_id());
                    params.put("products[" + ii + "][product_num][" + ii + "]", "" + bean.getNumber());
                    ii++;
                }
            }
        }
        NetPostUtils.arrayPost2(activity, NetConfig.SBS_CAR_STOCK_APPLY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    // Only type "1" confirms with a toast and closes the screen, and other
                    // successful types do nothing visible.
                    if (type.equals("1")) {
                        ToastUtils.showShort("申请提货成功");
                        activity.finish();
                    }

                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                // Failures are passed to the base handler and logged, with no toast here.
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }
}
