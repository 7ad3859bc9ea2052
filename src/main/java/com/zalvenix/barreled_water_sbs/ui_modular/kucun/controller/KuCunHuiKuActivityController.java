/*
 * Submits stock applications for a KuCunHuiKuActivity. carStockApply takes CarStockGoodBean rows
 * and posts them with type=2 to SBS_CAR_STOCK_APPLY. storeStockApply takes SBSCommodityBean rows
 * and posts them without a type to STORE_GOODS_APPLY. Both show a loading dialog, encode only
 * selected rows with a non-zero quantity as indexed products and buckets keys, and call
 * activity.applySuccess() on code 0. Otherwise they toast the server msg or a generic network
 * error, and transport failures in both also end in the generic toast.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CarStockGoodBean;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.KuCunHuiKuActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class KuCunHuiKuActivityController {
    /**
     * Owning screen: the context for the dialog and the request, and the target of applySuccess.
     */
    KuCunHuiKuActivity activity;

    public KuCunHuiKuActivityController(KuCunHuiKuActivity activity) {
        this.activity = activity;
    }

    /**
     * Quantity comes from getProduct_num, so a selected row whose product_num is 0 is left out,
     * and both lists must be non-null.
     */
    public void carStockApply(List<CarStockGoodBean> products, List<CarStockGoodBean> buckets) {
        DialogUtils.showLoadCanCancle(activity);
        // Sorted map: with ten or more rows, products[10]... precedes products[2]... in key order.
        Map<String, String> params = new TreeMap<>();
        params.put("type", "2");
        // ii numbers only the included rows densely, e.g. selections at positions 1 and 4 get
        // indices 0 and 1.
        int ii = 0;
        for (int i = 0; i < products.size(); i++) {
            CarStockGoodBean bean = products.get(i);
            if (bean.isHasSelect() && bean.getProduct_num() != 0) {
                // The row index appears twice in each key, as in products[0][product_id][0].
                params.put("products[" + ii + "][product_id][" + ii + "]", "" + bean.getProduct_id());
                params.put("products[" + ii + "][product_num][" + ii + "]", "" + bean.getProduct_num());
                ii++;
            }
        }
        // Buckets are numbered from 0 again, separately from products.
        ii = 0;
        for (int i = 0; i < buckets.size(); i++) {
            CarStockGoodBean bean = buckets.get(i);
            if (bean.isHasSelect() && bean.getProduct_num() != 0) {
                params.put("buckets[" + ii + "][product_id][" + ii + "]", "" + bean.getProduct_id());
                params.put("buckets[" + ii + "][product_num][" + ii + "]", "" + bean.getProduct_num());
                ii++;
            }
        }
        NetPostUtils.arrayPost2(activity, NetConfig.SBS_CAR_STOCK_APPLY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // A missing or non-integer code makes getInt throw JSONException.
                if (jsonObject.getInt("code") == 0) {
                    activity.applySuccess();
                } else {
                    // Shows the server's msg when it is present and non-empty, and otherwise the
                    // generic network-error text.
                    if (jsonObject.has("msg") && jsonObject.getString("msg").length() > 0) {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    } else {
                        ToastUtils.showShort("网络错误，请稍后重试！");
                    }

                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
                ToastUtils.showShort("网络错误，请稍后重试！");
            }
        });
    }
    /**
     * Store variant with the same selection and key layout, but the quantity comes from
     * SBSCommodityBean.getNumber and no type field is sent.
     */
    public void storeStockApply(List<SBSCommodityBean> products, List<SBSCommodityBean> buckets) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> params = new TreeMap<>();
        int ii = 0;
        for (int i = 0; i < products.size(); i++) {
            SBSCommodityBean bean = products.get(i);
            if (bean.isHasSelect() && bean.getNumber() != 0) {
                params.put("products[" + ii + "][product_id][" + ii + "]", "" + bean.getProduct_id());
                params.put("products[" + ii + "][product_num][" + ii + "]", "" + bean.getNumber());
                ii++;
            }
        }
        ii = 0;
        for (int i = 0; i < buckets.size(); i++) {
            SBSCommodityBean bean = buckets.get(i);
            if (bean.isHasSelect() && bean.getNumber() != 0) {
                params.put("buckets[" + ii + "][product_id][" + ii + "]", "" + bean.getProduct_id());
                params.put("buckets[" + ii + "][product_num][" + ii + "]", "" + bean.getNumber());
                ii++;
            }
        }
        NetPostUtils.arrayPost2(activity, NetConfig.STORE_GOODS_APPLY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Success handling matches carStockApply: code 0 notifies the activity, and
                // anything else shows a toast.
                if (jsonObject.getInt("code") == 0) {
                    activity.applySuccess();
                } else {
                    if (jsonObject.has("msg")&&jsonObject.getString("msg").length()>0){
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }else {
                        ToastUtils.showShort("网络错误，请稍后重试！");
                    }
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
                ToastUtils.showShort("网络错误，请稍后重试！");
            }
        });
    }
}
