/*
 * Fetches the current user's info and a staff QR code over HTTP for the extension code screen, and
 * derives a one-character initial from a name. Each request shows a loading dialog, posts a sorted
 * parameter map, and logs the JSON reply. Only when the reply's code is 0 does it parse the data
 * object with fastjson and hand the bean to the activity. Replies with any other code are ignored
 * here.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.extension.controller;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.QrcodeBean;
import com.zalvenix.barreled_water_sbs.bean.SBSUserInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.extension.ExtensionCodeActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtensionCodeControllter {
    /**
     * Screen that both hosts the loading dialog and receives the parsed results.
     */
    private ExtensionCodeActivity activity;

    public ExtensionCodeControllter(ExtensionCodeActivity activity) {
        this.activity = activity;
    }

    public void getUserInfo() {
        DialogUtils.showLoad(activity);
        // Empty map: this request sends no parameters of its own.
        TreeMap<String, String> params = new TreeMap<>();
        NetPostUtils.post(activity, NetConfig.USER_INFO2, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // getInt throws JSONException when code is missing, so in that case the activity
                // is never called.
                switch (jsonObject.getInt("code")) {
                    case 0:
                        SBSUserInfo userInfo = JSON.parseObject(jsonObject.getJSONObject("data").toString(), SBSUserInfo.class);
                        activity.getUserInfoSuccess(userInfo);
                        break;
                }
            }
        });
    }

    public void getQrcode(int user_id) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        // The id is sent as its decimal text, so 42 becomes "42".
        params.put("user_id", user_id + "");
        NetPostUtils.post(activity, NetConfig.STAFF_DIST_QRCODE, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                switch (jsonObject.getInt("code")) {
                    case 0:
                        QrcodeBean qrcodeBean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), QrcodeBean.class);
                        activity.getQrCodeSuccess(qrcodeBean);
                        break;
                }
            }
        });
    }

    /**
     * Returns the first character as a string: "Zhang" gives "Z", while null or "" both give "".
     */
    public String getFirstName(String str) {
        if(TextUtils.isEmpty(str)){
            return "";
        }else{
            if(str.length()>0){
                return "" + str.toCharArray()[0];
            }else{
                return "";
            }
        }
    }
}
