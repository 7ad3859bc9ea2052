/*
 * Runs the network calls behind choosing a role and reports results to the RoleChooseActivity it
 * was built with. getRoleList posts an empty parameter map and hands a parsed RoleChooseItem list
 * to the activity. selectRole posts the chosen item's branch and merchant-admin ids, and on code 0
 * it passes back that same item. setPushInfo sends the saved push registration id and returns
 * alias, tags and the given item together. A response without the expected field or code reaches
 * no activity callback.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.RoleChooseItem;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.RoleChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoleChooseController {
    RoleChooseActivity activity;
    public RoleChooseController(RoleChooseActivity roleChooseActivity) {
        activity = roleChooseActivity;
    }

    /**
     * 获取角色列表
     */
    public void getRoleList() {
        DialogUtils.showLoad(activity);
        // TreeMap keeps the parameters sorted by key; here the map stays empty.
        TreeMap<String, String> params = new TreeMap<>();
        NetPostUtils.post(activity, NetConfig.ROLELIST, params, new JsonCallback() {

            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.has("data")) {
                    JSONObject mData = jsonObject.getJSONObject("data");
                    // getString returns the JSON text of the "list" value, which fastjson then
                    // parses into items; if "list" is missing, a JSONException leaves the handler
                    // before the activity is called.
                    String list = mData.getString("list");
                    List<RoleChooseItem> infoList = JSON.parseArray(list, RoleChooseItem.class);
                    activity.getRoleListSuccess(infoList);
                }

            }
        });
    }

    /**
     * 选择角色
     *
     * @param data
     */
    public void selectRole(final RoleChooseItem data) {

        TreeMap<String, String> params = new TreeMap<>();
        KLog.e("data.getBranch_id() = " + data.getBranch_id());
        KLog.e("data.getMerch_admin_id() = " + data.getMerch_admin_id());
        // Concatenating with "" turns each id into its string form for the String-only map.
        params.put("branch_id", data.getBranch_id() + "");
        params.put("merch_admin_id", data.getMerch_admin_id() + "");
        NetPostUtils.post(activity, NetConfig.SELECT_ROLE, params, new JsonCallback() {

            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                KLog.e("jsonObject = " + jsonObject);
                // getInt throws if "code" is absent. Only exactly 0 counts as success, and the
                // item passed on is the caller's, not data from the response.
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    activity.selectRoleSuccess(data);
                }

            }
        });
    }

    /**
     * 通过极光推送 获取用户的别名和标签
     */
    public void setPushInfo(final RoleChooseItem item) {
        TreeMap<String, String> params = new TreeMap<>();
        // Falls back to an empty string when no registration id has been saved under this key.
        String regId = (String) SPUtils.get(activity, "REGISTRATION_ID", "");
        params.put("rid", regId);
        KLog.e("regId  =" + regId);
        NetPostUtils.post(activity, NetConfig.JPUSH, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);

                if (jsonObject.has("data")) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    // "tag" must be an array; a missing "tag" or "alias" throws before the
                    // activity is called.
                    JSONArray tag = object.getJSONArray("tag");
                    String alias = object.getString("alias");
                    // The activity unpacks these by position: alias, tag array, then the item.
                    activity.setPushInfoSuccess(alias, tag, item);
                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String s, String s1) {
                super.onMainFailed(jsonObject, s, s1);
                // Dismisses the loading dialog only on failure, after the default failure handling
                // has run.
                DialogUtils.dismiss();
            }
        });
    }

}
