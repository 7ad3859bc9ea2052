/*
 * Loads one task record for MyTaskDetailActivity and submits its bucket quantities. getData posts
 * the id, parses the data object into a MyTaskDetailBean and passes it to activity.getData.
 * postListInfo takes a bean of that type and sends its id and bucket entries to the confirmation
 * endpoint. On success it shows a toast and finishes the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.MyTaskDetailBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.MyTaskDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskDetailController {

    MyTaskDetailActivity activity;

    public MyTaskDetailController(MyTaskDetailActivity activity) {
        this.activity = activity;
    }

    public void getData(int id) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("id", "" + id);
        NetPostUtils.post(activity, NetConfig.GET_STOCK_PURCHASE_RECORD_DETIAL, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // The check accepts either code 0 or any response containing data, so a nonzero
                // code that comes with a data object is still parsed.
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    MyTaskDetailBean myTaskDetailBean = JSON.parseObject(jsonObject1.toString(), MyTaskDetailBean.class);
                    activity.getData(myTaskDetailBean);
                }
            }


            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }

    /**
     * Every bucket entry is visited, but parameters are written only for a product_num above zero.
     * Keys use the list position i rather than a separate counter, so skipped entries leave gaps.
     * For example, entries 0 and 2 with quantities produce bucket_return[0]... and
     * bucket_return[2]... keys, with no [1] keys. Each written entry also carries appendant "1".
     */
    public void postListInfo(MyTaskDetailBean myTaskDetailBean) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("id", "" + myTaskDetailBean.getId());
        for (int i = 0; i < myTaskDetailBean.getBucketInfo().size(); i++) {
            MyTaskDetailBean.BucketInfoBean bean = myTaskDetailBean.getBucketInfo().get(i);
            if (bean.getProduct_num() > 0) {
                treeMap.put("bucket_return" + "[" + i + "]" + "[product_id][" + i + "]", "" + bean.getProduct_id());
                treeMap.put("bucket_return" + "[" + i + "]" + "[product_name][" + i + "]", "" + bean.getProduct_name());
                treeMap.put("bucket_return" + "[" + i + "]" + "[product_num][" + i + "]", "" + bean.getProduct_num());
                treeMap.put("bucket_return" + "[" + i + "]" + "[appendant][" + i + "]", "1");
            }
        }
        NetPostUtils.arrayPost2(activity, NetConfig.COMPLETE_STOCKEXCHANGE_CONFIRM, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // This uses the same relaxed success test as the load. The activity closes only
                // after the toast, so a response with a nonzero code and no data keeps the screen
                // open.
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")) {
                    ToastUtils.showShort("提交成功");
                    activity.finish();
                }


            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }
}
