/*
 * Loads one delivery person's goods breakdown for a time range and hands it to
 * StatisticsDetailActivity. It shows the loading dialog and posts the start time, end time and
 * user id to DELIVERY_RANKING_DETAIL. On success it parses "data.list" into DeliveryGoods objects
 * and "data.user" into a StatisticsUser, then passes both to the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity.StatisticsDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.DeliveryGoods;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.StatisticsUser;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsDetailActivityController {
    StatisticsDetailActivity mActivity;

    public StatisticsDetailActivityController(StatisticsDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getStatisticsDeliveryDetailList(String starttime, String endTime, int userid) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_time", starttime);
        params.put("end_time", endTime);
        // The numeric user id is sent as its decimal string, so 42 is sent as "42".
        params.put("user_id", String.valueOf(userid));

        KLog.e("params = " + params);
        JsonCallback baseCallback = new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject object) throws JSONException {
                KLog.e("getStatisticsList = " + object);
                // Results are delivered only when "data" is present and "code" is 0; in any other
                // case the activity is not called.
                if (object.has("data")) {
                    if (object.getInt("code") == 0) {

                        JSONObject data = object.getJSONObject("data");
                        String deliveryGoods = data.getJSONArray("list").toString();
                        List<DeliveryGoods> goodsList = JSON.parseArray(deliveryGoods, DeliveryGoods.class);
                        // The "user" object is required in data; if it is missing, getJSONObject
                        // throws before the activity is called.
                        String statisticsUserS = data.getJSONObject("user").toString();
                        StatisticsUser statisticsUser = JSON.parseObject(statisticsUserS, StatisticsUser.class);
                        // The arguments go through as varargs in this order: the goods list, then
                        // the user.
                        mActivity.getDeliveryDetailStatisticsList(goodsList,statisticsUser);
                    }
                }
            }

        };
        NetPostUtils.post(mActivity, NetConfig.DELIVERY_RANKING_DETAIL, params, baseCallback);
    }
}
