/*
 * Fetches one page of selectable goods for a new order and hands the parsed list to the
 * goods-picking activity. The request is posted with a fixed template id and page size. The answer
 * arrives later through a JsonCallback rather than as a return value.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.NewOrderChooseGoodsBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.AddPlaceOrderGoodsActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGoodsNewOrderController {
    /**
     * Activity passed as the first argument to the post and called back with the result; set once
     * in the constructor.
     */
    AddPlaceOrderGoodsActivity ac;

    public AddGoodsNewOrderController(AddPlaceOrderGoodsActivity ac) {
        this.ac = ac;
    }

    public void getCustomerGoodsList(int page, String keyword, final boolean isLoadingMore) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("template_id", "RTL_f3f5242a41aea120e695f3d5bb692c50");
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("page_size", "20");
        NetPostUtils.post(ac, NetConfig.CHOOSE_NEW_ORDER_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Only a code of 0 reaches the activity; any other code leaves the screen
                // untouched, with no message shown from here.
                if (jsonObject.getInt("code") == 0) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    List<NewOrderChooseGoodsBean> mData = JSON.parseArray(dataObject.getJSONArray("list").toString(), NewOrderChooseGoodsBean.class);
                    // isLoadingMore is handed back unchanged, so the activity can tell which kind
                    // of request this page answers.
                    ac.getGoodsList(mData, isLoadingMore);
                }

            }
        });
    }
}
