/*
 * Fetches the bucket-return goods for one customer and passes them, parsed into TuiTongGoodsInfo
 * objects, to the choosing activity. The request shows a loading dialog and posts customer_id as
 * its only parameter. The callback receives the list alone, with no loading-more flag.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.TuiTongGoodsInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseTuiTongGoodsActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseTuiTongGoodsController {
    ChooseTuiTongGoodsActivity mActivity;

    public ChooseTuiTongGoodsController(ChooseTuiTongGoodsActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获得商品列表
     *
     * @param page
     * @param customer_id
     */
    public void getTuiTongAndYaTongGoodsList(int page, String customer_id) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> map = new TreeMap<>();

        // customer_id goes in as given; the request map holds no other key.
        map.put("customer_id",  customer_id);


        NetPostUtils.post(mActivity, NetConfig.YUITONG_PRODUCT_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // A missing data key ends without a callback, and a missing list key throws
                // JSONException inside getString.
                if (jsonObject.has("data")) {
                    final JSONObject data = jsonObject.getJSONObject("data");
                    final String list = data.getString("list");
                    List<TuiTongGoodsInfo> bottomAndIceCreamList = JSON.parseArray(list, TuiTongGoodsInfo.class);
                    mActivity.getTuiTongAndYaTongGoodsListSuccess(bottomAndIceCreamList);
                }
            }
        });
    }
}
