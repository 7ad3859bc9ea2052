/*
 * Performs the splash screen's automatic login and push-info fetch for the SpashActivity it holds.
 * toKLogin posts the given user name and password. Only a response with a non-empty token saves
 * that token, plus any city and province, to SPUtils and then calls loginSuccess. notifyJGid posts
 * the saved push registration id and forwards alias and tags only when code is 0 and data is
 * present. Both failure handlers just defer to JsonCallback's defaults, so a failure never calls
 * the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.SpashActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpashController {
    SpashActivity activity;

    public SpashController(SpashActivity spashActivity) {
        activity = spashActivity;
    }

    /**
     * 自动登录
     * @param userName
     * @param userPsw
     */
    public void toKLogin(String userName, String userPsw) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_name", userName);
        params.put("user_psw", userPsw);
        NetPostUtils.post(activity, NetConfig.TOLOGIN, params, new JsonCallback() {

            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.has("data")){
                    JSONObject mData = jsonObject.getJSONObject("data");
                    if (mData.has("token")){
                        String token = mData.getString("token");
                        // An empty token stops here: nothing is saved and loginSuccess is not
                        // called.
                        if (token.length()>0){
                            // The token is stored before location is read, so it stays saved even
                            // if location parsing then throws.
                            SPUtils.put(activity, "token",token);
                            // optJSONObject returns null when "location" is missing, so the null
                            // check below skips that case.
                            JSONObject location = mData.optJSONObject("location");
                            if (location != null) {
                                // getString and getInt throw if either key is missing from a
                                // present location object. That aborts before loginSuccess,
                                // although the token is already saved.
                                String city_name = location.getString("city_name");
                                int province_code = location.getInt("province_code");
                                if (city_name != null){
                                    SPUtils.put(activity, "city_name", city_name);
                                }
                                // A province code of 0 counts as absent and is not written, so any
                                // value saved earlier is kept.
                                if (province_code != 0){
                                    SPUtils.put(activity, "province_code",province_code);
                                }
                            }
                            // Runs whether or not a location object came back.
                            activity.loginSuccess();
                        }
                    }
                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                // Only delegates, so the activity gets no callback on failure.
                super.onMainFailed(jsonObject, code, msg);
            }
        });
    }

    /**
     * 通过极光推送 获取用户的别名和标签
     */
    public void notifyJGid() {
        TreeMap<String, String> params = new TreeMap<>();
        // Uses the same key and empty default as RoleChooseController.setPushInfo.
        String regId = (String) SPUtils.get(activity, "REGISTRATION_ID", "");
        params.put("rid", regId);
        KLog.e("regId  =" + regId);
        NetPostUtils.post(activity, NetConfig.JPUSH, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Requires code 0.
                if (jsonObject.has("code")) {
                    int code = jsonObject.getInt("code");
                    // A response without "code" is skipped without an exception; one with data but
                    // code 1 is also ignored.
                    if (code == 0 && jsonObject.has("data")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        JSONArray tag = object.getJSONArray("tag");
                        String alias = object.getString("alias");
                        // Passes only two arguments, alias then tags, with no role item.
                        activity.setPushInfoSuccess(alias, tag);
                    }
                }
            }
            @Override
            public void onMainFailed(JSONObject jsonObject, String s, String s1) {
                super.onMainFailed(jsonObject, s, s1);
            }
        });
    }




}
