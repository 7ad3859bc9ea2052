/*
 * Backs a KuCunHuiKuApplyActivity. getGoodsList fetches one group of car stock and parses it into
 * CarStockGoodBean rows for activity.getData, and carStockApply posts an application to
 * SBS_CAR_STOCK_APPLY. formWhere chooses the group: "2" requests product and any other value
 * requests bucket, while parsing handles only "2" and "3". carStockApply encodes rows only when
 * type is "1", and only that type shows a toast and closes the activity on success.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CarStockGoodBean;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.KuCunHuiKuApplyActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class KuCunHuiKuApplyActivityController {
    KuCunHuiKuApplyActivity activity;

    public KuCunHuiKuApplyActivityController(KuCunHuiKuApplyActivity activity) {
        this.activity = activity;
    }

    /**
     * keywords is optional, but formWhere must be non-null because equals is called on it.
     */
    public void getGoodsList(String keywords, final String formWhere) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        // Null or empty keywords are left out of the request entirely.
        if (null != keywords && keywords.length() > 0) {
            params.put("keywords", keywords);
        }
        // Any formWhere other than "2" requests the bucket group, e.g. "3".
        if (formWhere.equals("2")) {
            params.put("type[][0]", "product");
        } else {
            params.put("type[][0]", "bucket");
        }
        NetPostUtils.arrayPost2(activity, NetConfig.CAR_STOCK, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    JSONObject carstockData = jsonObject.getJSONObject("data");
                    List<CarStockGoodBean> allData = null;
                    // Parsing must match the requested group: "2" reads data.product and "3" reads
                    // data.bucket, so any other value delivers nothing to the activity.
                    if (formWhere.equals("2")) {
                        carstockData.getJSONArray("product");
                        // fastjson parses the string form of the org.json array into beans.
                        allData = JSON.parseArray(carstockData.getJSONArray("product").toString(), CarStockGoodBean.class);
                        activity.getData(allData);
                    } else if (formWhere.equals("3")) {
                        allData = JSON.parseArray(carstockData.getJSONArray("bucket").toString(), CarStockGoodBean.class);
                        activity.getData(allData);
                    }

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
     * type is sent as given; for any type other than "1" the products list is not read and only
     * type is posted.
     */
    public void carStockApply(List<SBSCommodityBean> products, final String type) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        params.put("type", type);
        if (type.equals("1")) {
            int ii = 0;
            for (int i = 0; i < products.size(); i++) {
                SBSCommodityBean bean = products.get(i);
                // Selected rows with a non-zero number get dense indices starting at 0.
                if (bean.isHasSelect() && bean.getNumber() != 0) {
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
                    // Only type "1" shows the success toast and finishes the activity, and code 0
                    // for other types has no visible effect.
                    if (type.equals("1")) {
                        ToastUtils.showShort("申请提货成功");
                        activity.finish();
                    }

                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }
}
