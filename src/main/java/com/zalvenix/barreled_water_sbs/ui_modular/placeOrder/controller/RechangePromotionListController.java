/*
 * Loads one page of recharge promotions for RechangePromotionListActivity, 20 per page, parsing
 * data.list into PromotionPlaceOrderInfo items.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.zalvenix.barreled_water_sbs.bean.PromotionPlaceOrderInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.RechangePromotionListActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RechangePromotionListController {
    RechangePromotionListActivity mActivity;
    public RechangePromotionListController(RechangePromotionListActivity mActivity){
        this.mActivity = mActivity;
    }


    /**
     * page is sent as given; the callback captures isLoadingNext and returns it to the activity
     * unchanged with the parsed list.
     */
    public void getPromotionList(int page, boolean isLoadingNext) {

        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("page",String.valueOf(page));
        arr.put("page_size","20");
        NetPostUtils.post(mActivity, NetConfig.RECHANGE_PROMOTION_LIST, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                // Results go to the activity's getGoodsList only for data with code 0; an empty
                // list array still arrives there as an empty list.
                if(jsonObject.has("data") && jsonObject.getInt("code")==0){
                    List<PromotionPlaceOrderInfo> data = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toString(),PromotionPlaceOrderInfo.class);
                    mActivity.getGoodsList(data,isLoadingNext);
                }
            }
        });
    }
}
