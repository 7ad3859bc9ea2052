/*
 * Sends an order's edited service or appendant list to DELETE_ORDER_DETAIL for an
 * EmptyBucketOrServiceChageActivity. Each method shows a cancellable loading dialog and re-posts
 * the items not marked deleted as indexed form fields: handle_type 10 is used for services and 9
 * for appendants. activity.ApplySuccess is called only on response code 0. Neither callback
 * overrides onMainFailed, so failures get the default JsonCallback handling.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.EmptyBucketOrServiceChageActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EmptyBucketOrServiceActivityController {
    EmptyBucketOrServiceChageActivity activity;

    public EmptyBucketOrServiceActivityController(EmptyBucketOrServiceChageActivity activity) {
        this.activity = activity;
    }

    /**
     * The request lists the services that remain, not the ones removed, because items with
     * isHasDelete true are skipped. For example, three services with the middle one deleted yield
     * service[0] from the first and service[1] from the third.
     */
    public void toPostApplyForDeleteService(String order_id, List<SBSOrderDetailBean.ServiceBean> mList) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("handle_type", "10");
        map.put("order_id", order_id);
        int j = 0;
        for (int i = 0; i < mList.size(); i++) {
            SBSOrderDetailBean.ServiceBean bean = mList.get(i);
            if (!bean.isHasDelete()) {
                // Concatenating with "" means a null title or cost is sent as the text null.
                map.put("service" + "[" + j + "]" + "[service_title]" + "[" + j + "]", "" + bean.getService_title());
                map.put("service" + "[" + j + "]" + "[service_cost]" + "[" + j + "]", "" + bean.getService_cost());
                j += 1;
            }
        }
        NetPostUtils.arrayPost(activity, NetConfig.DELETE_ORDER_DETAIL, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    activity.ApplySuccess();
                }
            }
        });
    }

    /**
     * Sends appendants that are not deleted and whose title is not 回桶. Because of short-circuit
     * evaluation, getTitle is read only for items that are not deleted, and for those it must be
     * non-null or equals throws NullPointerException.
     */
    public void toPostApplyForDeleteBucket(String order_id, List<SBSOrderDetailBean.AppendantBean> appendantBeans) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("handle_type", "9");
        map.put("order_id", order_id);
        // appendant_model follows the same stored-flag rule as the other controllers: "1" unless
        // the flag is false.
        boolean isHas = (boolean) SPUtils.get(activity, "SAVE_PEI_SONG_DESCRISE_MODE", Boolean.TRUE);
        String modle = isHas ? "1" : "0";
        map.put("appendant_model", modle);

        int j = 0;
        for (int i = 0; i < appendantBeans.size(); i++) {
            SBSOrderDetailBean.AppendantBean bean = appendantBeans.get(i);
            if (!bean.isHasDelete() && !bean.getTitle().equals("回桶")) {
                // Ten fields are written per kept item, each keyed as appendant[j][field][j]. The
                // underscore-suffixed fields are sent alongside their plain counterparts, and j
                // advances only after an item is written.
                map.put("appendant" + "[" + j + "]" + "[appendant_type]" + "[" + j + "]", "" + bean.getAppendant_type());
                map.put("appendant" + "[" + j + "]" + "[out_product_id]" + "[" + j + "]", "" + bean.getOut_product_id());
                map.put("appendant" + "[" + j + "]" + "[out_product_name]" + "[" + j + "]", "" + bean.getOut_product_name());
                map.put("appendant" + "[" + j + "]" + "[num]" + "[" + j + "]", "" + bean.getNum());
                map.put("appendant" + "[" + j + "]" + "[price]" + "[" + j + "]", "" + bean.getPrice());
                map.put("appendant" + "[" + j + "]" + "[total]" + "[" + j + "]", "" + bean.getTotal());
                map.put("appendant" + "[" + j + "]" + "[out_product_id_]" + "[" + j + "]", "" + bean.getOut_product_id_());
                map.put("appendant" + "[" + j + "]" + "[out_product_name_]" + "[" + j + "]", "" + bean.getOut_product_name_());
                map.put("appendant" + "[" + j + "]" + "[title]" + "[" + j + "]", "" + bean.getTitle());
                map.put("appendant" + "[" + j + "]" + "[num_]" + "[" + j + "]", "" + bean.getNum_());
                j += 1;
            }
        }
        NetPostUtils.arrayPost(activity, NetConfig.DELETE_ORDER_DETAIL, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    activity.ApplySuccess();
                }
            }
        });
    }
}
