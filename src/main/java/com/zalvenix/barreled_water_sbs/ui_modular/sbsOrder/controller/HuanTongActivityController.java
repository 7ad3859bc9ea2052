/*
 * Backs a HuanTongActivity with two requests, each of which first shows a cancellable loading
 * dialog. getGoodsList fetches the bucket list for one list_type using handle_type 5 and returns
 * it to activity.getData along with that same type. savePost sends a single out_product pair and
 * num with handle_type 5 to ORDER_ADD_SERVICE, then calls activity.ApplySuccess. Only code 0
 * triggers these calls; other codes and failures are just logged.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuanTongActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HuanTongActivityController {
    HuanTongActivity activity;

    public HuanTongActivityController(HuanTongActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取桶列表
     *
     * @param type     列表类型 (list_type)
     * @param order_id
     */
    public void getGoodsList(int type, String order_id) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("order_id", order_id);
        map.put("handle_type", "5");
        // The type is sent as list_type and handed back with the parsed list, so each result stays
        // paired with the list type it was requested for.
        map.put("list_type", "" + type);
        NetPostUtils.post(activity, NetConfig.DELIVERY_FUZHU2, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Only code 0 is parsed. data.bucket_list is converted by fastjson into
                // QianTongListBean objects, and a missing key throws JSONException out of the
                // callback.
                if (jsonObject.getInt("code") == 0) {
                    KLog.e("onMainSuccessed1 ");
                    JSONObject data = jsonObject.getJSONObject("data");
                    KLog.e("onMainSuccessed2 =  " + data);
                    // 将json字符串转换成集合
                    List<QianTongListBean> mList = JSON.parseArray(data.getJSONArray("bucket_list").toString(),
                            QianTongListBean.class);
                    KLog.e("list = " + mList);

                    activity.getData(type, mList);

                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }

    /**
     * The position argument is what goes out as order_id. out_product_id and out_product_name are
     * sent as separate keys from their underscore-suffixed twins, and num is passed through
     * unchanged as a string.
     */
    public void savePost(int position, String out_product_id, String out_product_id_, String out_product_name, String out_product_name_, String num) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("handle_type", "5");
        map.put("order_id", "" + position);
        map.put("out_product_id", out_product_id);
        map.put("out_product_name", out_product_name);
        map.put("out_product_id_", out_product_id_);
        map.put("out_product_name_", out_product_name_);
        map.put("num", num);
        // appendant_model is "1" unless the stored SAVE_PEI_SONG_DESCRISE_MODE flag is false;
        // Boolean.TRUE is passed as the default value.
        boolean isHas = (boolean) SPUtils.get(activity, "SAVE_PEI_SONG_DESCRISE_MODE", Boolean.TRUE);
        String modle = isHas ? "1" : "0";
        map.put("appendant_model", modle);
        NetPostUtils.post(activity, NetConfig.ORDER_ADD_SERVICE, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    activity.ApplySuccess();
                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }
}
