/*
 * Searches customers for a new order page by page. Each parsed page of CreateOrderCustomerListBean
 * goes to SearchNewOrderCustomerActivity together with the caller's isLoadingNext flag.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCustomerListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.SearchNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.utils.LongLogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchNewOrderCustomerController{
    SearchNewOrderCustomerActivity mActivity;
    public SearchNewOrderCustomerController(SearchNewOrderCustomerActivity mActivity){
        this.mActivity = mActivity;
    }

    public void toGetCustomerList(String keyworks1,int pageNumber,boolean isLoadingNext) {
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("page_size","20");
        arr.put("page",pageNumber+"");
        // The keywords parameter is added only for a non-null, non-empty string, so null and ""
        // both send just page and page_size.
        if(keyworks1!=null && keyworks1.length()>0) {
            arr.put("keywords",keyworks1);
        }

        NetPostUtils.post(mActivity, NetConfig.CREATE_ORDER_CUSTOMER_LIST, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                // The whole response is logged twice, once through KLog and once through
                // LongLogUtils, before its content is checked.
                LongLogUtils.showLongKLog(jsonObject.toString());
                // Only data with code 0 and a "list" array reaches the activity; other codes are
                // dropped here without notice.
                if(jsonObject.has("data") && jsonObject.getInt("code")==0){
                    List<CreateOrderCustomerListBean> data = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toString(),CreateOrderCustomerListBean.class);
                    mActivity.getCustomerInfoList(data,isLoadingNext);
                }
            }
        });
    }
}
