/*
 * Queries stock goods matching a set of product ids for ChooseBHGoodsActivity, 20 per page, and
 * posts END_CART requests by id. getBHGoodsList expands a comma-separated id string into indexed
 * form keys and posts them. It then passes the parsed CommodityListBean list and the load-more
 * flag back to the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.ChooseBHGoodsActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseBHGoodsController {

    ChooseBHGoodsActivity mActivity;
    public ChooseBHGoodsController(ChooseBHGoodsActivity mActivity) {
        this.mActivity=mActivity;

    }

    /**
     * @param product_ids  散桶的id
     */
    public void getBHGoodsList(String product_ids,String keywors, int page, final boolean isLoadingMore) {
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> params = new TreeMap<>();
        // Each id is keyed by the index of its first occurrence. "3,7" gives product_ids[0]=3 and
        // product_ids[1]=7. "3,3" gives only product_ids[0]=3, because indexOf finds the first
        // match and the TreeMap overwrites the repeated key.
        List<String> stringList = Arrays.asList(product_ids.split(","));
        for (String product_id : stringList) {
            params.put("product_ids[" + stringList.indexOf(product_id) + "]",product_id);
        }
        params.put("page_size",  "" + 20);
        params.put("page", page + "");
        params.put("keywords", keywors);

        NetPostUtils.post(mActivity, NetConfig.PRODECT_STOCK_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("getBHGoodsList = " + jsonObject);
                // Only the data node is checked, not code; its list field is read as a string and
                // parsed into beans.
                if(jsonObject.has("data")){
                    List<CommodityListBean> goods = JSON.parseArray(jsonObject.getJSONObject("data").getString("list"), CommodityListBean.class);

                    mActivity.getBHGoodsListSuccess(goods, isLoadingMore);

                }

            }

        });

    }


    public void  getEndCart(int id){
        DialogUtils.showLoad(mActivity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id",id+"");
        NetPostUtils.post(mActivity, NetConfig.END_CART, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                int code = jsonObject.getInt("code");
            }
        });
    }



}
