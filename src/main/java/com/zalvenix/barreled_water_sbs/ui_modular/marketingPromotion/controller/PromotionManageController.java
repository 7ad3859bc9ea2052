/*
 * Fetches one page of promotions from the server and hands the parsed list back to the owning
 * activity. The load-more flag the caller passed in goes back with it, so the activity knows which
 * kind of load produced the result.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CommodityPromotionBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity.PromotionManageActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionManageController {

    PromotionManageActivity activity;

    public PromotionManageController(PromotionManageActivity activity){
        this.activity = activity;
    }

    /**
     * 获取促销列表
     */
    public void getPromotionList(final int page, final boolean isLoadingMore){
        // The loading dialog is shown before the request, and nothing in this method closes it.
        DialogUtils.showLoad(activity);
        TreeMap<String,String> params = new TreeMap<>();
        // The page size is fixed at 20 per request, and the page number is sent exactly as the
        // caller gives it.
        params.put("page_size",20+"");
        params.put("page",page+"");
        NetPostUtils.post(activity, NetConfig.GET_PROMOTION_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                KLog.e("jsonObject = " + jsonObject);
                // A response without "data" produces no callback at all, so the activity hears
                // nothing in that case.
                if (jsonObject.has("data")){
                    // Takes data.list as a JSON string and re-parses it with fastjson into beans.
                    // If "list" is missing, the org.json getter throws a JSONException.
                    List<CommodityPromotionBean> list = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toString(), CommodityPromotionBean.class);
                    activity.PromotionListSuccess(list,isLoadingMore);
                }

            }
        });

    }


}
