/*
 * Backs a CunTongActivity screen with two requests, each of which first shows a cancellable
 * loading dialog. getGoodsList posts handle_type 19 with an order id and optional keywords, parses
 * data.bucket_list into QianTongListBean objects and passes them to activity.getData.
 * toPostHuiTong posts the selected, non-zero items with handle_type 19 to DELETE_ORDER_DETAIL and
 * calls activity.applySuccess. The activity gets a callback only when the response code is 0;
 * other codes and failures are just logged.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CunTongActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CunTongActivityController {
    CunTongActivity activity;

    public CunTongActivityController(CunTongActivity activity) {
        this.activity = activity;
    }

  /**
   * Parameters go into a TreeMap, which keeps them sorted by key. A null or empty keywords string
   * is left out entirely rather than sent blank.
   */
  public void getGoodsList(String keywords, String order_id) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("order_id", order_id);
        if (keywords != null && keywords.length() > 0) {
            map.put("keywords", keywords);
        }
        map.put("handle_type", "19");
        NetPostUtils.post(activity, NetConfig.DELIVERY_FUZHU2, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Only code 0 reaches the activity. A missing data or bucket_list key makes the
                // getter throw JSONException out of this callback, so no list is delivered.
                if (jsonObject.getInt("code") == 0) {
                    // 将json字符串转换成集合
                    List<QianTongListBean> mList = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("bucket_list").toString(),
                            QianTongListBean.class);
                    activity.getData(mList);

                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }

    /**
     * Only beans marked selected with a product_num other than zero are sent. j counts written
     * items, so indices stay contiguous. For example, items [selected 2, unselected, selected 0,
     * selected 1] produce entries 0 and 1, taken from the first and fourth beans.
     */
    public void toPostHuiTong(List<QianTongListBean> mList, String order_id) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("handle_type", "19");
        map.put("order_id", order_id);
        // The stored SAVE_PEI_SONG_DESCRISE_MODE flag is read with Boolean.TRUE as the default
        // value; appendant_model is "1" when the flag is true and "0" when it is false.
        boolean isHas = (boolean) SPUtils.get(activity, "SAVE_PEI_SONG_DESCRISE_MODE", Boolean.TRUE);
        String modle = isHas ? "1" : "0";
        map.put("appendant_model", modle);

        int j = 0;
        // 购物车
        for (int i = 0; i < mList.size(); i++) {
            QianTongListBean bean = mList.get(i);
            if (bean.isHasSelect()) {
                if (bean.getProduct_num() == 0)
                    continue;
                // Each key repeats the index twice, for example appendant[0][out_product_id][0]
                // and appendant[0][num][0] for the first item sent.
                map.put("appendant" + "[" + j + "]" + "[out_product_id]" + "[" + j + "]", "" + bean.getOut_product_id());
                map.put("appendant" + "[" + j + "]" + "[num]" + "[" + j + "]", "" + bean.getProduct_num());
                j += 1;
            }
        }

        // Posted through arrayPost2 rather than post; the endpoint is the same DELETE_ORDER_DETAIL
        // used by EmptyBucketOrServiceActivityController.
        NetPostUtils.arrayPost2(activity, NetConfig.DELETE_ORDER_DETAIL, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    activity.applySuccess();
                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }
}
