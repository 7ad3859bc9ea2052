/*
 * Loads one page of the delivery ranking for a time range and hands it to StatisticsActivity. It
 * shows the loading dialog, posts the parameters to DELIVERY_RANKING_LIST, then parses the
 * "data.list" array into DeliveryRockBean objects on success.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.StatisticsActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.DeliveryRockBean;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsActivityController {
    StatisticsActivity mActivity;

    public StatisticsActivityController(StatisticsActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * isLoadingMore is not sent to the server; it is handed back with the result so the activity
     * can tell an appended page from a fresh one.
     */
    public void getStatisticsList(String starttime, String endTime, int pageNum, final boolean isLoadingMore) {
        DialogUtils.showLoad(mActivity);
        // TreeMap keeps the parameter keys in sorted order for the post.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_time", starttime);
        params.put("end_time", endTime);
        params.put("page", String.valueOf(pageNum));
        // Page size is fixed at 20 rows per request.
        params.put("page_size", "20");
        KLog.e("params = " + params);
        JsonCallback baseCallback = new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject object) throws JSONException {
                KLog.e("getStatisticsList = " + object);
                // The list is delivered only when "data" is present and "code" is 0; in any other
                // case the activity is not called from here.
                if (object.has("data")) {
                    if (object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        String js = data.getJSONArray("list").toString();
                        List<DeliveryRockBean> list = JSON.parseArray(js, DeliveryRockBean.class);
                        // The arguments go through as varargs in this order: the parsed list, then
                        // the load-more flag.
                        mActivity.getDeliveryStatisticsList(list, isLoadingMore);
                    }
                }
            }

        };
        NetPostUtils.post(mActivity, NetConfig.DELIVERY_RANKING_LIST, params, baseCallback);
    }
}
