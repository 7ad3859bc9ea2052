/*
 * Serves ChooseTuiHuoAndQianTongActivity with one loader and two submitters.
 * getQianTongKongTongList maps the screen's handle type to a server handle type, fetches
 * data.bucket_list as QianTongListBean objects and passes them to activity.getData.
 * postTuiHuoGoods and toPostQianTongAndGuiHuanQianTong both send the selected items with nonzero
 * counts to the DELETE_ORDER_DETAIL endpoint. They differ in handle type, key prefix and id
 * source, and both call activity.applySuccess on code 0. Each request first shows a cancelable
 * loading dialog.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.ChooseTuiHuoAndQianTongActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.LongLogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TiHuoAndQianTongActivityController {
    /**
     * Every request uses this activity as its context, and it receives all results; the
     * constructor assigns it once.
     */
    ChooseTuiHuoAndQianTongActivity activity;

    public TiHuoAndQianTongActivityController(ChooseTuiHuoAndQianTongActivity activity) {
        this.activity = activity;
    }

    /**
     * handle_type must be non-null because equals is called on it.
     */
    public void getQianTongKongTongList(String handle_type, String orderId) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("order_id", orderId);
        // Only the exact string "2" becomes "17"; anything else, including "1" or an empty string,
        // becomes "4".
        treeMap.put("handle_type", handle_type.equals("2") ? "17" : "4");
        NetPostUtils.post(activity, NetConfig.DELIVERY_FUZHU2, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                LongLogUtils.showLongKLog(jsonObject.toString());
                if (jsonObject.getInt("code") == 0) {
                    KLog.e("onMainSuccessed1 ");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    KLog.e("onMainSuccessed2 =  " + jsonObject1);
                    List<QianTongListBean> list = JSON.parseArray(jsonObject1.getJSONArray("bucket_list").toString(), QianTongListBean.class);
                    KLog.e("list = " + list);
                    activity.getData(list);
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
     * Builds product[...] keys from getOut_product_id, whereas the appendant keys in
     * toPostQianTongAndGuiHuanQianTong use getProduct_id. index counts only qualifying rows, so
     * qualifying products at list positions 1 and 4 become product[0]... and product[1]....
     */
    public void postTuiHuoGoods(List<SBSOrderDetailBean.ProductBean> dataLsit, String order_id) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("handle_type", "18");//退货
        treeMap.put("order_id", order_id);
        int index = 0;
        for (int i = 0; i < dataLsit.size(); i++) {
            SBSOrderDetailBean.ProductBean bean = dataLsit.get(i);
            if (bean.isHasSelect() && bean.getCount() != 0) {
                treeMap.put("product" + "[" + index + "]" + "[out_product_id][" + index + "]", "" + bean.getOut_product_id());
                treeMap.put("product" + "[" + index + "]" + "[num][" + index + "]", "" + bean.getCount());
                index++;
            }
        }
        NetPostUtils.arrayPost2(activity, NetConfig.DELETE_ORDER_DETAIL, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    activity.applySuccess();
                }
            }

            // A failure is only passed on to the base handler; unlike the other callbacks here,
            // nothing is logged.
            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
            }
        });
    }

    /**
     * handleType is sent as given, so the caller chooses the operation. appendant_model comes from
     * the stored preference and is "1" when none was saved. Keys follow the consecutive
     * appendant[index][...][index] layout: only selected rows with a nonzero count advance index.
     */
    public void toPostQianTongAndGuiHuanQianTong(int handleType, String order_id, List<QianTongListBean> list) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("handle_type", "" + handleType);
        treeMap.put("order_id", order_id);
        boolean desMode = (boolean) SPUtils.get(activity, "SAVE_PEI_SONG_DESCRISE_MODE", true);
        treeMap.put("appendant_model", desMode ? "1" : "0");
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            QianTongListBean bean = list.get(i);
            if (bean.isHasSelect() && bean.getCount() != 0) {
                treeMap.put("appendant[" + index + "][out_product_id][" + index + "]", "" + bean.getProduct_id());
                treeMap.put("appendant[" + index + "][num][" + index + "]", "" + bean.getCount());
                index++;
            }
        }
        NetPostUtils.arrayPost2(activity, NetConfig.DELETE_ORDER_DETAIL, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // applySuccess runs only for code 0; other codes return after logging.
                if (jsonObject.getInt("code") == 0) {
                    activity.applySuccess();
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
