/*
 * Sends login and push-registration requests through NetPostUtils and reports successful replies
 * to the LoginActivity it holds. toKLogin stores the token and an optional location in
 * preferences, then calls loginSuccess; notifyJGid posts the saved registration id and passes the
 * returned alias and tags to setPushInfoSuccess. Each request shows the loading dialog first and
 * dismisses it on failure; the success paths here do not dismiss it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginController {
   LoginActivity activity;

    public LoginController(LoginActivity activity) {
        this.activity = activity;
    }

    public void toKLogin(String userName,String password) {
        DialogUtils.showLoad(activity);
        // A TreeMap keeps the parameters sorted by key, so NetPostUtils always receives them in
        // the same order.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_name", userName);
        map.put("user_psw", password);
        NetPostUtils.post(activity, NetConfig.TOLOGIN, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                // the response carries the session token, so only its presence is logged
                KLog.e("jsonObject has data = " + jsonObject.has("data"));
                // A reply without data, without a token, or with an empty token ends here: nothing
                // is stored and loginSuccess is not called.
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("token")) {
                        String token = data.getString("token");
                        if (token.length() > 0) {
                            SPUtils.put(activity, "token", token);

                            // location is optional, but when present it needs both city_name and
                            // province_code, since getString and getInt throw JSONException on a
                            // missing key.
                            JSONObject location = data.optJSONObject("location");
                            if (location != null) {
                                String city_name = location.getString("city_name");
                                int province_code = location.getInt("province_code");
                                if (city_name != null) {
                                    SPUtils.put(activity, "city_name", city_name);
                                }
                                // A province_code of 0 is not stored, so any earlier value stays
                                // in preferences.
                                if (province_code != 0) {
                                    SPUtils.put(activity, "province_code", province_code);
                                }
                            }
                            // Called with no arguments; loginSuccess reads the credentials from
                            // its own fields.
                            activity.loginSuccess();
                        }
                    }
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String status, String message) {
                super.onMainFailed(jsonObject, status, message);
                // Closes the loading dialog after the base class has handled the failure.
                DialogUtils.dismiss();
            }
        });
    }

    public  void notifyJGid() {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> map = new TreeMap<>();
        // LoginActivity calls this only when the saved id is non-empty.
        String regId = (String) SPUtils.get(activity, "REGISTRATION_ID", "");

        map.put("rid", regId);
         KLog.e("regId  ="+regId);
        NetPostUtils.post(activity, NetConfig.JPUSH, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Only code 0 with a data object reaches setPushInfoSuccess; data must hold a tag
                // array and an alias string, or getJSONArray and getString throw.
                if (jsonObject.has("code")) {
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        if (jsonObject.has("data")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            JSONArray tags = data.getJSONArray("tag");
                            String alias = data.getString("alias");
                            // The argument order, alias then tags, matches the indexes
                            // setPushInfoSuccess reads.
                            activity.setPushInfoSuccess(alias,tags);
                        }
                    }
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String status, String message) {
                super.onMainFailed(jsonObject, status, message);
                DialogUtils.dismiss();
            }
        });
    }

}
