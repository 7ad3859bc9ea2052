/*
 * Fetches one page of recharge goods for RechangeGoodsListActivity. getGoodsList posts the page
 * number with a fixed page size of 20, parses data.list into RechangeGoodInfo items, and hands
 * them to the activity along with isLoadingNext, which passes through unchanged.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.zalvenix.barreled_water_sbs.bean.RechangeGoodInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.RechangeGoodsListActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RechangeGoodsListController {
    RechangeGoodsListActivity mActivity;
    public RechangeGoodsListController(RechangeGoodsListActivity mActivity){
        this.mActivity = mActivity;
    }


    public void getGoodsList(int page, boolean isLoadingNext) {

        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("page",String.valueOf(page));
        arr.put("page_size","20");
        NetPostUtils.post(mActivity, NetConfig.RECHANGE_PRODUCT_LIST, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                // Only a response with "data" and code 0 reaches the activity. Data lacking a
                // "list" array makes getJSONArray throw JSONException, so nothing is delivered.
                if(jsonObject.has("data") && jsonObject.getInt("code")==0){
                    List<RechangeGoodInfo> data = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toString(),RechangeGoodInfo.class);
                    mActivity.getGoodsList(data,isLoadingNext);
                }
            }
        });
    }
}
