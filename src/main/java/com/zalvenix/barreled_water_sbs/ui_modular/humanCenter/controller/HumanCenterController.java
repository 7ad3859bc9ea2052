/*
 * Issues the profile screen's two network requests and hands their results back to that screen.
 * getHumanCenterInfo shows a loading dialog and posts an empty parameter map to the user info
 * endpoint. It parses the reply's data object into a UserInfo and passes it to
 * getHumanInfoSuccess. loginOut posts to the logout endpoint and calls the screen's loginOut only
 * when the reply code is 0.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.UserInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.HumanCenterActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HumanCenterController {
    HumanCenterActivity activity;
    public HumanCenterController(HumanCenterActivity humanCenterActivity) {
        activity = humanCenterActivity;
    }

    public void getHumanCenterInfo() {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        NetPostUtils.post(activity, NetConfig.USER_INFO, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // When the reply has no data key, nothing is passed back, so the screen gets no
                // callback.
                if (jsonObject.has("data")) {
                    UserInfo userInfo = JSON.parseObject(jsonObject.getJSONObject("data").toString(), UserInfo.class);
                    activity.getHumanInfoSuccess(userInfo);
                }
            }

        });
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        TreeMap<String, String> params = new TreeMap<>();
        NetPostUtils.post(activity, NetConfig.LOGIN_OUT, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                int code = jsonObject.getInt("code");
                // Any nonzero code is ignored, so the screen gets no callback.
                if (code==0){//退出登录
                    activity.loginOut();
                }
            }

        });
    }
}
