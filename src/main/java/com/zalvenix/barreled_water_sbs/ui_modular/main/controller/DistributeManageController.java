/*
 * Drives order dispatch for DistributeManageActivity: loading a page of delivery orders, loading
 * delivery staff, and assigning chosen orders to one of them. getData pages through
 * DISTRIBUTE_ORDER_LIST with the branch and coordinates from SPUtils. getZPDeliveryList fetches up
 * to 200 users and returns them with the order ids it was given. tozhpOrder posts those ids and
 * the chosen user id to DELIVERY_ORDER_ASSIGN, then notifies the activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.PeiSongListBean;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.LongLogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributeManageController {
    DistributeManageActivity activity;

    public DistributeManageController(DistributeManageActivity activity) {
        this.activity = activity;
    }

    /**
     * request_type and page are sent as given; isLoadingMore is not sent and is only forwarded to
     * getQDlistSuccess with the parsed list.
     */
    public void getData(int request_type,int page,boolean isLoadingMore) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> map = new TreeMap<>();
        map.put("request_type", request_type+"");
        map.put("page", page+"");
        map.put("act_from", "manage");
        // Page size is fixed at 20 orders.
        map.put("page_size", "20");
        map.put("branch_id", (String) SPUtils.get(activity, "branchId", ""));

        // Coordinates stored under Longitude and Latitude are sent as strings, empty when unset,
        // and lbs_platform is always 2.
        map.put("delivery_user_coor[lng]", (String) SPUtils.get(activity, "Longitude", ""));
        map.put("delivery_user_coor[lat]", (String) SPUtils.get(activity, "Latitude", ""));
        map.put("delivery_user_coor[lbs_platform]", "2");

        NetPostUtils.post(activity, NetConfig.DISTRIBUTE_ORDER_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject result) throws JSONException, JSONException {
                LongLogUtils.showLongKLog(result.toString());
                // Only the presence of data and then list decides success; code is not read here.
                if (result.has("data")) {
                    JSONObject jsonObject = result.getJSONObject("data");
                    if (jsonObject.has("list")) {
                        // A response without count reports a total of 0.
                        int totalcount = jsonObject.has("count") ? jsonObject.getInt("count") : 0;
                        List<PeiSongListBean> PeiSongdataBeans = JSON.parseArray(jsonObject.getJSONArray("list").toString(),
                                PeiSongListBean.class
                        );
                        activity.getQDlistSuccess(PeiSongdataBeans, isLoadingMore, totalcount);

                    } else {//获取失败了
                        // Any non-empty msg is shown as a long toast; this branch and the outer
                        // else do the same thing when list or data is missing.
                        if (result.has("msg")) {
                            if (result.getString("msg").length() > 0) {
                                ToastUtils.showLong(result.getString("msg"));
                            }
                        }
                    }
                } else {
                    if (result.has("msg")) {
                        if (result.getString("msg").length() > 0) {
                            ToastUtils.showLong(result.getString("msg"));
                        }
                    }
                }

            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                super.onMainFailed(result, type, message);

                KLog.e("onMainFailed = " + result);
            }
        });
    }

    /**
     * list is not sent; it is carried through to getZPDeliverylistSuccess so the activity receives
     * it back alongside the staff list.
     */
    public void getZPDeliveryList(List<String> list) {
        TreeMap<String, String> treeMap = new TreeMap();

        // Unlike getData, a missing branchId defaults to "0" here.
        treeMap.put("branch_id", (String) SPUtils.get(activity, "branchId", "0"));
        treeMap.put("page", "1");
        // Only page 1 with up to 200 users is fetched, so staff beyond the first 200 are not
        // returned.
        treeMap.put("page_size", "200");
        NetPostUtils.post(activity, NetConfig.USER_LIST, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);

                // There is no code check: the response must contain data.list, or getJSONObject or
                // getJSONArray throws JSONException.
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                List<ZPOrderDeliveryBean> staffBeans = JSON.parseArray(jsonObject1.getJSONArray("list").toString(),
                        ZPOrderDeliveryBean.class);

                activity.getZPDeliverylistSuccess(staffBeans,list);

            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                DialogUtils.dismiss();
                super.onMainFailed(result, type, message);

            }
        });
    }

    public void tozhpOrder(int deliveryId,List<String> list) {
        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String, String> parmas = new TreeMap();

        // handle_type is fixed to 21 for this assignment call.
        parmas.put("handle_type", "21");
        // Each id gets its own indexed key, e.g. ids ["a", "b"] become order_id[][0]=a and
        // order_id[][1]=b; an empty list sends no order ids at all.
        for (int x = 0; x < list.size(); x++) {
            parmas.put("order_id[][" + x + "]", list.get(x));
        }
        // Logged before delivery_user_id is added, so the log shows only handle_type and the order
        // ids.
        KLog.e("params =" + parmas);
        parmas.put("delivery_user_id", deliveryId+"");

        NetPostUtils.arrayPost2(activity, NetConfig.DELIVERY_ORDER_ASSIGN, parmas, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                KLog.e("jsonObject = " + jsonObject);
                // The loading dialog is dismissed here and in onMainFailed, before the activity is
                // notified or the base failure handling runs.
                DialogUtils.dismiss();

                activity.zpDeliverylistSuccess();
            }

            @Override
            public void onMainFailed(JSONObject result, String type, String message) {
                DialogUtils.dismiss();
                super.onMainFailed(result, type, message);
            }
        });
    }
}
