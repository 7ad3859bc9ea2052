/*
 * Fetches goods for the add-goods screen and the customer's last order, and hands parsed beans
 * back to AddHTGoodsActivity. Each method builds a sorted TreeMap of string parameters and posts
 * it through NetPostUtils. In the JSON callback it converts the data node with fastjson and then
 * calls the activity. Results arrive only when the response has a data node and code 0; other
 * responses are dropped silently.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.controller;

import com.alibaba.fastjson.JSON;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.bean.LastTimeOrderInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.AddHTGoodsActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHTGoodSController {

    AddHTGoodsActivity mActivity;
    public AddHTGoodSController(AddHTGoodsActivity mActivity){
        this.mActivity=mActivity;
    }
    /**
     * 获取商品列表
     *
     * @param page 页码
     */
    public void getCustomerGoodsList(int page, String keywords, final boolean isLoadingMore) {
        TreeMap<String, String> params = new TreeMap<>();
        // The branch id comes from preferences, with 0 as the default when none is stored; string
        // concatenation turns it into text whatever its boxed type.
        params.put("branch_id", "" + SPUtils.get(mActivity, "BRANCHID", 0));
        params.put("keywords", keywords);
        params.put("has_bucket", String.valueOf(1));
        params.put("page", String.valueOf(page));
        // Pages are fixed at 20 rows, and isLoadingMore is passed back to the activity untouched
        // along with the result.
        params.put("page_size", "" + 20);
        NetPostUtils.post(mActivity, NetConfig.PRODUCT_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                // has is checked first, so a response without data never reaches getInt, which
                // would throw JSONException if code were missing.
                if (jsonObject.has("data") && jsonObject.getInt("code") == 0) {
                    List<CommodityListBean> goods = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("list").toString(), CommodityListBean.class);
                    mActivity.getGoodsList(goods,isLoadingMore);

                }
            }
        });
    }
    /**
     * 获取最后一次订单的商品信息
     */
    public void getLastTimeCustomerOrderInfo(int customer_id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("customer_id", String.valueOf(customer_id));
        NetPostUtils.post(mActivity, NetConfig.LAST_TIME_ORDER_INFO, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                if (jsonObject.has("data") && jsonObject.getInt("code") == 0) {

                    LastTimeOrderInfo goods = JSON.parseObject(jsonObject.getJSONObject("data").toString(), LastTimeOrderInfo.class);
                    mActivity.getLastOrderInfoSuccess(goods);
                }

            }
        });
    }
}
