/*
 * Fetches the bucket list for an order and submits chosen bucket quantities back to the server,
 * reporting results to HuiTongActivity. HuiKongTongList posts the order id with handle type "20",
 * parses data.bucket_list into QianTongListBean objects and hands them to activity.getData.
 * toPostHuiTong later sends the beans marked as selected with a nonzero count to the
 * DELETE_ORDER_DETAIL endpoint, and calls activity.applySuccess when the server answers code 0.
 * Both calls first show a cancelable loading dialog, and the only state they share is the activity
 * reference.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuiTongActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
补退空桶Controller
 */
public class HuiTongActivityController {
    /**
     * Every request uses this activity as its context, and it receives all parsed results; the
     * constructor assigns it once.
     */
    HuiTongActivity activity;

    public HuiTongActivityController(HuiTongActivity activity) {
        this.activity = activity;
    }

    public void HuiKongTongList(String order_id) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("order_id", order_id);
        treeMap.put("handle_type", "20");
        NetPostUtils.post(activity, NetConfig.DELIVERY_FUZHU2, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Parsing happens only for code 0; any other code returns without calling the
                // activity.
                if (jsonObject.getInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    List<QianTongListBean> list = JSON.parseArray(jsonObject1.getJSONArray("bucket_list").toString(), QianTongListBean.class);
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
     * Only entries with isHasSelect() true and a nonzero count are posted, numbered by a separate
     * index so the keys stay consecutive. With three beans where only the third qualifies, its
     * keys become appendant[0][out_product_id][0] and appendant[0][num][0].
     */
    public void toPostHuiTong(List<QianTongListBean> list, String order_id) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("handle_type", "20");//补充空桶
        treeMap.put("order_id", order_id);
        // The preference defaults to true when it was never saved, which sends appendant_model
        // "1"; a stored false sends "0".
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
                // applySuccess runs only for code 0; other codes return after the log line.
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
