/*
 * Fetches a page of on-sale products for choosing bucket-return and bucket-deposit goods and
 * passes the parsed CommodityListBean list, with the loading-more flag, to the activity. It shows
 * a loading dialog and posts the same parameters as the product list request in
 * ChooseDeliveryGoodsController, plus has_bucket.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseTuiTongAndYaTongGoodsActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseTuiTongAndYaTongGoodsController {
    ChooseTuiTongAndYaTongGoodsActivity mActivity;

    public ChooseTuiTongAndYaTongGoodsController(ChooseTuiTongAndYaTongGoodsActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获得商品列表
     *
     * @param page
     * @param isLoadingMore
     */
    public void getTuiTongAndYaTongGoodsList(int page, final boolean isLoadingMore) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> map = new TreeMap<>();

        map.put("onsale",  "1" );
        map.put("page_size", "20");
        map.put("page", page + "");
        map.put("sort_code",   "1" );
        // has_bucket set to "1" is the only parameter that differs from the plain goods list
        // request.
        map.put("has_bucket",  "1" );

        NetPostUtils.post(mActivity, NetConfig.PRODUCT_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // A response without data gives no callback. The list text is parsed by fastjson,
                // and a missing list key throws JSONException.
                if (jsonObject.has("data")) {
                    final JSONObject data = jsonObject.getJSONObject("data");
                    final String list = data.getString("list");
                    List<CommodityListBean> bottomAndIceCreamList = JSON.parseArray(list, CommodityListBean.class);
                    mActivity.getTuiTongAndYaTongGoodsListSuccess(bottomAndIceCreamList, isLoadingMore);
                }
            }
        });
    }
}
