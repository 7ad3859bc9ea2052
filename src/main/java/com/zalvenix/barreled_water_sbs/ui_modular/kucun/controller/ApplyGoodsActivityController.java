/*
 * Posts stock applications for an ApplyGoodActivity. Each method turns the selected rows of two
 * bean lists into indexed form keys, shows a loading dialog and posts the keys through
 * NetPostUtils.arrayPost2. A response with code 0 calls activity.applySuccess(). Any other code
 * shows the server's msg or a generic network-error toast. The two methods differ in endpoint, and
 * only carStockApply also sends type=2.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.ApplyGoodActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyGoodsActivityController {
    /**
     * Owning screen: the context for the dialog and the request, and the receiver of applySuccess.
     */
    ApplyGoodActivity activity;

    public ApplyGoodsActivityController(ApplyGoodActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends a car stock application. Only rows that are selected and have a non-zero number are
     * included, and both lists must be non-null because size() is called on them.
     */
    public void carStockApply(List<SBSCommodityBean> products, List<SBSCommodityBean> buckets) {
        DialogUtils.showLoadCanCancle(activity);
        // TreeMap keeps keys in string order, so once ten or more rows are sent "products[10]…"
        // sorts before "products[2]…".
        Map<String, String> params = new TreeMap<>();
        params.put("type", "2");
        // ii counts only the included rows, so selected rows at list positions 0 and 3 become
        // indices 0 and 1.
        int ii = 0;
        for (int i = 0; i < products.size(); i++) {
            SBSCommodityBean bean = products.get(i);
            if (bean.isHasSelect() && bean.getNumber() != 0) {
                // Each row yields two keys that repeat the index, e.g. products[0][product_id][0]
                // and products[0][product_num][0].
                params.put("products[" + ii + "][product_id][" + ii + "]", "" + bean.getProduct_id());
                params.put("products[" + ii + "][product_num][" + ii + "]", "" + bean.getNumber());
                ii++;
            }
        }
        // Bucket indices restart at 0, independent of how many products were sent.
        ii = 0;
        for (int i = 0; i < buckets.size(); i++) {
            SBSCommodityBean bean = buckets.get(i);
            if (bean.isHasSelect() && bean.getNumber() != 0) {
                params.put("buckets[" + ii + "][product_id][" + ii + "]", "" + bean.getProduct_id());
                params.put("buckets[" + ii + "][product_num][" + ii + "]", "" + bean.getNumber());
                ii++;
            }
        }
        NetPostUtils.arrayPost2(activity, NetConfig.SBS_CAR_STOCK_APPLY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // getInt throws JSONException when code is missing or not numeric, and any
                // non-zero code is treated as a rejection.
                if (jsonObject.getInt("code") == 0) {
                    activity.applySuccess();
                } else {
                    // An absent or empty msg falls back to the generic network-error text.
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

    /**
     * Uses the same row selection and key layout as carStockApply, but posts to STORE_GOODS_APPLY
     * with no type parameter.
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
                // Unlike carStockApply, a transport failure here is only logged and no toast is
                // shown.
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }
}
