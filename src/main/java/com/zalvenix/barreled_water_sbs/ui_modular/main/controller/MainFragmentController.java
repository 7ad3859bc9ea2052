/*
 * Loads the home screen's summary data for MainFragment. getMainData posts an empty parameter map
 * to the MAIN_DATA endpoint and passes the unparsed data object of the response to the fragment's
 * getMainData, doing nothing when data is absent.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.fragment.MainFragment;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragmentController {
    MainFragment fragment;

    public MainFragmentController(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void getMainData(){
        try {
           // A null fragment returns before fragment.getActivity() is reached, so no request is
           // sent.
           if(fragment==null){
               return;
           }
            TreeMap<String, String> paramsMap1 = new TreeMap<>();
            NetPostUtils.post(fragment.getActivity(), NetConfig.MAIN_DATA, paramsMap1, new JsonCallback() {
                @Override
                public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                    KLog.e("getMainData = " + jsonObject);
                    if (jsonObject.has("data")) {
                        JSONObject dataSbj = jsonObject.getJSONObject("data");
                        fragment.getMainData(dataSbj);
                    }
                }

            });
        }catch (Exception e){
            // Exceptions raised while the request is set up are logged by their message instead of
            // propagating. The message may be null.
            KLog.e(e.getMessage());
        }
    }
}
