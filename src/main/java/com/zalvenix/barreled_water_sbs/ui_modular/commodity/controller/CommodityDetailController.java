/*
 * Sends commodity detail requests for a CommodityDetailActivity and reports the results back to
 * it. Each method builds a sorted map of string parameters and posts it through NetPostUtils with
 * a JsonCallback. On a successful response the callback parses or checks the JSON, then calls the
 * matching method on the activity. The activity given to the constructor serves every request,
 * both as the network context and as the result receiver. A response without the expected shape
 * leads to no call on the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CommodityCategoryBean;
import com.zalvenix.barreled_water_sbs.bean.CommodityDetail;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.activity.CommodityDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityDetailController {

    CommodityDetailActivity activity;

    public CommodityDetailController(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the loading dialog, then requests one product by id. The parsed "data" object becomes
     * a CommodityDetail that is handed to the activity.
     */
    public void getCommodityDetail(int product_id) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("product_id", product_id + "");
        NetPostUtils.post(activity, NetConfig.PRODUCT_DETAIL, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.has("data")) {
                    CommodityDetail commodityDetail = JSON.parseObject(jsonObject.getString("data"), CommodityDetail.class);
                    activity.commodityDetailSuccess(commodityDetail);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String paramString, String code) {
                // Failure handling is left to JsonCallback's default.
                super.onMainFailed(jsonObject, paramString, code);

            }
        });
    }


    /**
     * Shows the loading dialog and posts the edited product. Values appended to an empty string
     * turn null into the text "null", while category_name is put as it is.
     */
    public void saveCommodityDetail(CommodityDetail item) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("product_id", item.getProduct_id() + "");
        treeMap.put("category_name", item.getCategory_name());
        treeMap.put("category_id", item.getCategory_id() + "");
        treeMap.put("price", item.getPrice() + "");
        treeMap.put("unit", item.getUnit() + "");
        // contents is always sent empty.
        treeMap.put("contents", "");
        treeMap.put("name", item.getName() + "");
        treeMap.put("has_eticket", item.getHas_eticket() + "");
        treeMap.put("has_bucket", item.getHas_bucket() + "");

        NetPostUtils.post(activity, NetConfig.SAVE_DETAIL, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Success needs both code 0 and a msg containing the success text. That msg is
                // then passed to the activity.
                if (jsonObject.getInt("code") == 0 && jsonObject.getString("msg").contains("成功")) {
                    activity.saveCommodityDetailSuccess(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String paramString, String code) {
                super.onMainFailed(jsonObject, paramString, code);
            }
        });
    }

    /**
     * Flips the on-sale flag without showing a loading dialog. It reuses the save endpoint,
     * sending only product_id and onsale.
     */
    public void ChangeCommodityState(CommodityDetail commodityDetail) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("product_id", commodityDetail.getProduct_id() + "");
        // Only 0 maps to "1"; any other value, such as 1 or 2, sends "0".
        treeMap.put("onsale", commodityDetail.getOnsale() == 0 ? "1" : "0");
        NetPostUtils.post(activity, NetConfig.SAVE_DETAIL, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.getString("msg").contains("成功")) {
                    activity.changeCommodityStateSuccess(jsonObject.getString("msg"));
                }
            }
        });
    }

    /**
     * Posts only the product id to the delete endpoint. The success msg is forwarded under the
     * same code-and-msg check used when saving.
     */
    public void deleteCommodity(CommodityDetail commodityDetail) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("product_id", commodityDetail.getProduct_id() + "");
        NetPostUtils.post(activity, NetConfig.DELETE_COMMODITY, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.getString("msg").contains("成功")) {
                    activity.changeCommodityStateSuccess(jsonObject.getString("msg"));
                }
            }
        });
    }

    /**
     * Requests categories with no parameters. The array at data.list is converted into
     * CommodityCategoryBean items.
     */
    public void getCategoryData() {
        TreeMap<String,String> treeMap=new TreeMap<>();
        NetPostUtils.post(activity,NetConfig.COMMODITY_CATEGORY_LIST,treeMap,new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                if(jsonObject.has("data")){
                    // If data is not an object or has no list, the org.json getters throw
                    // JSONException out of this callback.
                    List<CommodityCategoryBean> list= JSON.parseArray(jsonObject.getJSONObject("data")
                    .getJSONArray("list").toString(),CommodityCategoryBean.class);
                    activity.getCategoryListSuccess(list);
                }
            }
        });
    }
}
