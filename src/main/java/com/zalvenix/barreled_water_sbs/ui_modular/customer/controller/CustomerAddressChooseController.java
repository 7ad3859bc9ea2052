/*
 * Runs the two network lookups of the address chooser: a keyword search of addresses within a
 * named city, and a fetch of location entries for a numeric code. Each parses the data.list array
 * into CustomerAddressSearchBean items and passes them to a different
 * CustomerAddressChooseActivity callback, getData for search results and getCityListSuccess for
 * locations. Neither call shows a loading dialog.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressSearchBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerAddressChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerAddressChooseController {

    CustomerAddressChooseActivity activity;

    public CustomerAddressChooseController(CustomerAddressChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Both city_name and keywords are put into the map on every call, even when empty, so the
     * server always receives both keys.
     */
    public void getData(String loactionName,String keyWord){
        Map<String, String> param = new TreeMap<>();
        param.put("city_name" , loactionName) ;
        param.put("keywords" , keyWord);

        NetPostUtils.post(activity, NetConfig.SEARCH_ADDRESS_LIST, param,
                new JsonCallback() {
                    @Override
                    public void onMainSuccessed(JSONObject object) throws JSONException, JSONException {
                        KLog.e("onMainSuccessed = " + object);
                        if (object.getInt("code") == 0 || object.has("data")) {
                            List<CustomerAddressSearchBean> list = JSON.parseArray(object.getJSONObject("data").getJSONArray("list").toString(), CustomerAddressSearchBean.class);
                            activity.getData(list);
                        }
                    }

                    @Override
                    public void onMainFailed(JSONObject object,String errorCode,String errorMsg) {
                        super.onMainFailed(object, errorCode, errorMsg);
                        KLog.e("onMainFailed = " + object);
                    }
                });
    }

    /**
     * type is sent as the code parameter in text form; the location list reuses the address bean
     * type for its entries.
     */
    public void getCityNameList(int type){
        Map<String, String> param = new TreeMap<>();
        param.put("code" , "" + type) ;
        NetPostUtils.post(activity, NetConfig.GET_LOCATION, param,
                new JsonCallback() {
                    @Override
                    public void onMainSuccessed(JSONObject object) throws JSONException, JSONException {
                        KLog.e("onMainSuccessed = " + object);
                        // Only a success handler is supplied here, so failures go to
                        // JsonCallback's own onMainFailed behavior without the extra error log
                        // that getData adds.
                        if (object.getInt("code") == 0 || object.has("data")) {
                            List<CustomerAddressSearchBean> list = JSON.parseArray(object.getJSONObject("data").getJSONArray("list").toString(), CustomerAddressSearchBean.class);
                            activity.getCityListSuccess(list);
                        }
                    }

                });
    }

}
