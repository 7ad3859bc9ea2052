/*
 * Serves the goods-choosing screen with two requests. The first fetches a page of on-sale products
 * and passes them, parsed into CommodityListBean objects, to the activity. The second posts a
 * delivery id to the end-cart endpoint. Both show a loading dialog first and send their parameters
 * as a TreeMap of strings.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliveryGoodsActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseDeliveryGoodsController {
    ChooseDeliveryGoodsActivity mActivity;

    public ChooseDeliveryGoodsController(ChooseDeliveryGoodsActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获得商品列表
     *
     * @param page
     * @param isLoadingMore
     */
    public void getdeliveryGoodsList(int page, final boolean isLoadingMore) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> map = new TreeMap<>();

        // Fixed filters: onsale and sort_code are both sent as "1", and 20 items are requested per
        // page.
        map.put("onsale",  "1" );
        map.put("page_size", "20");
        map.put("page", page + "");
        map.put("sort_code",   "1" );

        NetPostUtils.post(mActivity, NetConfig.PRODUCT_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.has("data")) {
                    final JSONObject data = jsonObject.getJSONObject("data");
                    // getString returns the list array as JSON text, which fastjson then parses
                    // into beans. If the list key is missing, a JSONException is thrown.
                    final String list = data.getString("list");
                    List<CommodityListBean> bottomAndIceCreamList = JSON.parseArray(list, CommodityListBean.class);
                    mActivity.getDeliveryGoodsListSuccess(bottomAndIceCreamList, isLoadingMore);
                }
            }
        });
    }

    /**
     * 结束车单
     */
    public void getEndCart(int delivery_id) {
        // The delivery id is sent under the key id.
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> map = new TreeMap<>();

        map.put("id", delivery_id + "");

        NetPostUtils.post(mActivity, NetConfig.END_CART, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);

                // On success the response is logged and its code read. getInt throws JSONException
                // when code is absent, and no activity method is called.
                jsonObject.getInt("code");
            }
        });
    }
}
