/*
 * Loads the route stops for the saved branch near a given coordinate and hands them to
 * LuXianGuiHuaActivity. getLuXianList shows the loading dialog from DialogUtils and posts the
 * request. On success it parses data.list into LuXianBean objects and calls activity.getLuXianList
 * with that list.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.LuXianBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LuXianGuiHuaController {
    LuXianGuiHuaActivity activity;

    public LuXianGuiHuaController(LuXianGuiHuaActivity activity) {
        this.activity = activity;
    }

    public void getLuXianList(String lat, String lng) {
        DialogUtils.showLoadCanCancle(activity);

        TreeMap<String, String> treeMap = new TreeMap<>();
        // The branch id comes from saved preferences, empty if absent; lat and lng are sent as
        // given, so they are empty strings when no location was saved.
        treeMap.put("branch_id", "" + (String) SPUtils.get(activity, "branchId", ""));
        treeMap.put("coordinate[lat]", lat);
        treeMap.put("coordinate[lng]", lng);
        treeMap.put("coordinate[lbs_platform]", "2");

        NetPostUtils.arrayPost(activity, NetConfig.ORDER_LIST_LOCATION_SBS, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Expects data.list in the response; a missing key makes getJSONObject or
                // getJSONArray throw JSONException.
                String data = jsonObject.getJSONObject("data").getJSONArray("list").toString();
                List<LuXianBean> list = JSON.parseArray(data, LuXianBean.class);

                activity.getLuXianList(list);
            }
        });
    }
}
