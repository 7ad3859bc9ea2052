/*
 * Loads one page of deliverers for the branch saved in shared preferences and hands them to the
 * choose-deliverer activity. The call shows a loading dialog and posts the branch id, the page and
 * a fixed page size of 20. The result is parsed with fastjson into DeliveryOrderCenterBean objects
 * only when the response code is 0 and a data object is present.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliverierActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseDeliverierController {
    ChooseDeliverierActivity mActivity;

    public ChooseDeliverierController(ChooseDeliverierActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获得配送员列表
     *
     * @param page
     * @param isLoadingMore
     */
    public void getDeliveryList(int page, final boolean isLoadingMore) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> map = new TreeMap<>();
        // The stored BRANCHID value is cast to int, so it must have been saved as an Integer. If
        // nothing is stored, the default 0 is sent.
        map.put("branch_id", (int) SPUtils.get(mActivity, "BRANCHID", 0) + "");
        map.put("page", page + "");
        map.put("page_size", "20");


        NetPostUtils.post(mActivity, NetConfig.BRANCHID_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                final int code = jsonObject.getInt("code");
                // This request checks code before looking for data. A non-zero code, or a missing
                // data key, gives the activity no callback.
                if (code == 0) {
                    if (jsonObject.has("data")) {
                        final JSONObject data = jsonObject.getJSONObject("data");
                        final JSONArray list = data.getJSONArray("list");
                        List<DeliveryOrderCenterBean> deliveries = JSON.parseArray(list.toString(), DeliveryOrderCenterBean.class);
                        // isLoadingMore is passed back untouched together with the parsed list.
                        mActivity.getDeliverierListSuccess(deliveries, isLoadingMore);
                    }


                }
            }
        });
    }
}
