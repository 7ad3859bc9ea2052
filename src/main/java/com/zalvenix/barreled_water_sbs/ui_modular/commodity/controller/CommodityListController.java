/*
 * Loads one page of commodities for CommodityListActivity. getCommodityList shows the loading
 * dialog and posts the filter and paging parameters. It parses the response's data.list into
 * CommodityListBean objects and hands them to the activity's CommodityListSuccess.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.CommodityListActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityListController {
    CommodityListActivity activity;
    public CommodityListController(CommodityListActivity activity){
        this.activity=activity;
    }

    public  void getCommodityList(int onSale,int page,int sortCode){
        DialogUtils.showLoad(activity);
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("onsale",""+onSale);
        // The page size is fixed at 20, so the caller advances page to fetch further items.
        treeMap.put("page_size", "20");
        treeMap.put("page", ""+page);
        treeMap.put("sort_code", ""+sortCode);
        NetPostUtils.post(activity,NetConfig.PRODUCT_LIST,treeMap,new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                // A response without "data" calls nothing on the activity.
                if(jsonObject.has("data")){
                    // list is read as a JSON string and then parsed by fastjson.
                    List<CommodityListBean> list = JSON.parseArray(jsonObject.getJSONObject("data").getString("list"),CommodityListBean.class);
                    activity.CommodityListSuccess(list);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String paramString, String code) {
                // Failures are left to JsonCallback's default handling.
                super.onMainFailed(jsonObject, paramString, code);
            }
        });
    }

    
}
