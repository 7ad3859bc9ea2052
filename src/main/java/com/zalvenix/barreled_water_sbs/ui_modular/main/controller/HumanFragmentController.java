/*
 * Issues the profile screen's requests for HumenFragment, using the fragment's host activity as
 * the request Context and calling back into the fragment with results. Logout is a two-stage
 * chain. JGloginOut posts to the push sign-out endpoint and, on success or failure alike, calls
 * the fragment's JGloginOut. That clears push tags and alias and then calls this controller's
 * loginOut. loginOut posts the account logout and calls the fragment's loginOut on both outcomes,
 * so the local logout steps run even when the server rejects either request.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSUserInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.fragment.HumenFragment;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HumanFragmentController {
    HumenFragment fragment;

    public HumanFragmentController(HumenFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends an empty parameter map and hands the unparsed data JSONObject to getHumanInfoSuccess.
     * Nothing happens when data is absent.
     */
    public void getMainData(){
        TreeMap<String, String> paramsMap1 = new TreeMap<>();
        NetPostUtils.post(fragment.getActivity(), NetConfig.MAIN_DATA, paramsMap1, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("getMainData = " + jsonObject);
                if(jsonObject.has("data")){
                    JSONObject dataSbj=jsonObject.getJSONObject("data");
                   fragment.getHumanInfoSuccess(dataSbj);
                }
            }

        });
    }

    public void loginOut() {
        TreeMap<String, String> map = new TreeMap<>();
       NetPostUtils.post(fragment.getActivity(), NetConfig.LOGIN_OUT, map, new JsonCallback() {

            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                fragment.loginOut();
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String state, String msg) {
                // The fragment is logged out before the default failure handling, so a server
                // error still ends the session locally.
                fragment.loginOut();
                super.onMainFailed(jsonObject, state, msg);
            }
        });
    }


    /**
     * Only a code of 0 leads on to parsing. Then data is mapped to SBSUserInfo and passed to
     * getHumanInfoSuccess, and any other code is ignored without feedback.
     */
    public void getUserInfo() {
        try {
            TreeMap<String,String> stringTreeMap=new TreeMap<>();
            NetPostUtils.post(fragment.getActivity(), NetConfig.USER_INFO2, stringTreeMap, new JsonCallback() {
                @Override
                public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                    KLog.e("jsonObject = " + jsonObject);
                    if(jsonObject.getInt("code")==0){
                        SBSUserInfo sbsUserInfo=JSON.parseObject(jsonObject.getJSONObject("data").toString(),SBSUserInfo.class);
                        fragment.getHumanInfoSuccess(sbsUserInfo);
                    }
                }
            });
        }catch (Exception e){

        }
    }


    public void JGloginOut() {
        TreeMap<String,String> map = new TreeMap<>();
        NetPostUtils.post(fragment.getActivity(), NetConfig.JPUSH_OUT, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                fragment.JGloginOut();
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String state, String msg) {
                // Here super runs before the fragment callback, the reverse of the order in
                // loginOut's failure path.
                super.onMainFailed(jsonObject, state, msg);
                fragment.JGloginOut();
            }
        });
    }
}
