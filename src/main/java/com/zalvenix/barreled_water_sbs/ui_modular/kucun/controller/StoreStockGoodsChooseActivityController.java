/*
 * Backs the goods-choosing screen with two server calls, and each shows a cancellable loading
 * dialog before it posts. getGoodsList asks for either products or buckets, depending on
 * formWhere, and passes the parsed SBSCommodityBean list to activity.getData. carStockApply sends
 * a stock application; when type is "1" it also includes the selected goods and closes the screen
 * on success. The caller must keep formWhere and type consistent, because the same value shapes
 * both the request and how the response is handled.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.StoreStockGoodsChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStockGoodsChooseActivityController {
    /**
     * The host activity is both the context for dialogs and requests and the receiver of results.
     */
    StoreStockGoodsChooseActivity activity;
    public StoreStockGoodsChooseActivityController(StoreStockGoodsChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * keywords must be non-null, since its length is read; when it is empty the filter is simply
     * left out. A formWhere of "1" sets the product flag, and any other value sets the bucket
     * flag.
     */
    public void getGoodsList(String keywords,final  String formWhere) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        if (keywords.length()>0){
            map.put("keywords", keywords);
        }
        if (formWhere.equals("1")){
            map.put("product","1");
        }else {
            map.put("bucket","1");
        }
        NetPostUtils.post(activity,NetConfig.SBS_BUCKET_LIST3, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = "+jsonObject);
                // Only code 0 is acted on here; other codes reach no further handling in this
                // callback.
                if (jsonObject.getInt("code")==0){
                    JSONObject data  = jsonObject.getJSONObject("data");

                    List<SBSCommodityBean> list;
                    // The array that is read must match the flag that was sent: product_list for
                    // "1", and bucket_list for everything else. Any other pairing would throw a
                    // JSONException.
                    if (formWhere.equals("1")){
                        list = JSON.parseArray(data.getJSONArray("product_list").toString(), SBSCommodityBean.class);
                    }else {
                        list = JSON.parseArray(data.getJSONArray("bucket_list").toString(), SBSCommodityBean.class);
                    }


                    activity.getData(list);
                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String url, String info) {
                super.onMainFailed(jsonObject,url,info);
                KLog.e("onMainFailed = "+jsonObject);
            }
        });
    }

    /**
     * The type value is always sent, but goods entries are added only when type is "1".
     */
    public void carStockApply(List<SBSCommodityBean> list,final  String type) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("type", type);

        if (type.equals("1")){
            // only selected goods with a non-zero number are submitted
            int j=0;
            for (int i = 0; i < list.size(); i++) {
                SBSCommodityBean sbsCommodityBean=list.get(i);
                if (sbsCommodityBean.isHasSelect() && sbsCommodityBean.getNumber()!=0){
                    map.put("products["+j+"][product_id]["+j+"]", ""+sbsCommodityBean.getProduct_id());
                    map.put("products["+j+"][product_num]["+j+"]", ""+sbsCommodityBean.getNumber());
                    j++;
                }
            }
        }

        // The bracketed array-style keys go through arrayPost2 rather than post.
        NetPostUtils.arrayPost2(activity,NetConfig.SBS_CAR_STOCK_APPLY, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = "+jsonObject);
                if (jsonObject.getInt("code")==0){
                    // After a successful response, only type "1" shows a toast and finishes the
                    // activity; other types get no visible reaction.
                    if (type.equals("1")){
                        ToastUtils.showShort("申请提货成功");
                        activity.finish();
                    }
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String url, String info) {
                super.onMainFailed(jsonObject,url,info);
                KLog.e("onMainFailed = "+jsonObject);
            }
        });
    }


}
