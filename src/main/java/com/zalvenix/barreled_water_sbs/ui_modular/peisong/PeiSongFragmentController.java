/*
 * Runs the network requests behind PeiSongFragment and reports results by calling the fragment's
 * methods. Each request shows a cancellable loading dialog, collects its parameters in a TreeMap
 * and posts them to a NetConfig endpoint. A JsonCallback then parses the response and calls the
 * matching fragment method. The order list request reads the branch id and stored coordinates from
 * SPUtils. Cancelling and reassigning share ORDER_ADD_SERVICE and differ in handle_type, and the
 * delivery-user list feeds the reassign popup.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.PeiSongListBean;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.LongLogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PeiSongFragmentController {
    /**
     * Set once in the constructor; every request takes its activity from it, and every callback
     * reports back to it.
     */
    PeiSongFragment fragment;

    public PeiSongFragmentController(PeiSongFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * isLoadingMore is carried through to the fragment, which uses it to choose append or replace
     * and to undo the page advance on failure.
     */
    public void getQiangDanList(int page, int orderType, boolean isLoadingMore) {
        DialogUtils.showLoadCanCancle(fragment.getActivity());
        TreeMap<String, String> paramMap = new TreeMap<>();
        paramMap.put("request_type", orderType + "");
        paramMap.put("page", page + "");
        paramMap.put("act_from", "delivery");
        // The fragment treats a first page shorter than this size as the last page.
        paramMap.put("page_size", "20");
        paramMap.put("branch_id", (String) SPUtils.get(fragment.getActivity(), "branchId", ""));
        paramMap.put("delivery_user_coor[lng]", (String) SPUtils.get(fragment.getActivity(), "Longitude", ""));
        paramMap.put("delivery_user_coor[lat]", (String) SPUtils.get(fragment.getActivity(), "Latitude", ""));
        paramMap.put("delivery_user_coor[lbs_platform]", "2");
        NetPostUtils.arrayPost(fragment.getActivity(), NetConfig.ORDER_LIST_SBS, paramMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                LongLogUtils.showLongKLog("jsonObject = " + jsonObject);
                // Success requires data.list; count defaults to 0 when absent, so a response of
                // {data:{list:[...]}} still reports count 0 to the tab title.
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("list")) {
                        int count = 0;
                        if (data.has("count")) count = data.getInt("count");
                        // fastjson parses the org.json array's text into beans, bridging the two
                        // JSON libraries.
                        List<PeiSongListBean> list = com.alibaba.fastjson.JSON.parseArray(data.getJSONArray("list").toString(), PeiSongListBean.class);
                        fragment.getQDlistSuccess(list, isLoadingMore, count);
                    } else {
                        // When the list or data is missing, a non-empty msg is shown and reported
                        // as a failure; when msg is missing or empty, neither fragment callback
                        // runs.
                        if (jsonObject.has("msg")) {
                            if (jsonObject.getString("msg").length() > 0) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                                fragment.getQDlistFail(isLoadingMore);
                            }
                        }
                    }
                } else {
                    if (jsonObject.has("msg")) {
                        if (jsonObject.getString("msg").length() > 0) {
                            ToastUtils.showLong(jsonObject.getString("msg"));
                            fragment.getQDlistFail(isLoadingMore);
                        }
                    }
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String status, String msg) {
                super.onMainFailed(jsonObject, status, msg);
                // After the base callback's own handling, the fragment rolls back paging if needed
                // and ends the refresh.
                fragment.getQDlistFail(isLoadingMore);
            }
        });
    }

    public void toCancelOrder(PeiSongListBean bean) {
        DialogUtils.showLoadCanCancle(fragment.getActivity());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("handle_type", "15");
        map.put("order_id", bean.getOrder_id() + "");
        map.put("cancel_type", "1");
        NetPostUtils.post(fragment.getActivity(), NetConfig.ORDER_ADD_SERVICE, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // The dialog is dismissed before the fragment reloads, because getData opens a new
                // one through getQiangDanList.
                DialogUtils.dismiss();
                fragment.cancelOrderSuccess();
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String status, String msg) {
                DialogUtils.dismiss();
                super.onMainFailed(jsonObject, status, msg);
            }
        });
    }

    public void tozpOrder(int deliveryUserId, String orderId) {
        DialogUtils.showLoadCanCancle(fragment.getActivity());
        TreeMap<String, String> map = new TreeMap<>();
        // Posts to the same endpoint as toCancelOrder, with a different handle_type plus the
        // chosen delivery user's id.
        map.put("handle_type", "21");
        map.put("order_id", orderId);
        map.put("delivery_user_id", deliveryUserId + "");
        NetPostUtils.post(fragment.getActivity(), NetConfig.ORDER_ADD_SERVICE, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                DialogUtils.dismiss();
                fragment.zpDeliverylistSuccess();
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String status, String msg) {
                DialogUtils.dismiss();
                super.onMainFailed(jsonObject, status, msg);
            }
        });
    }

    /**
     * 转派订单配送员列表
     */
    public void getZPDeliveryList(PeiSongListBean bean) {
        DialogUtils.showLoadCanCancle(fragment.getActivity());
        TreeMap<String, String> map = new TreeMap<>();
        // Unlike the order list, this request defaults the branch id to "0" when none is stored.
        map.put("branch_id", (String) SPUtils.get(fragment.getContext(), "branchId", "0"));
        map.put("page", "1");
        // Fetches a single page of up to 200 users; no further pages are requested.
        map.put("page_size", "200");
        NetPostUtils.post(fragment.getActivity(), NetConfig.USER_LIST, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                JSONObject data = jsonObject.getJSONObject("data");
                // The order id is turned into a string and passed on, so the popup's confirm can
                // hand it to tozpOrder.
                fragment.getZPDeliverylistSuccess(JSON.parseArray(data.getJSONArray("list").toString(), ZPOrderDeliveryBean.class), bean.getOrder_id() + "");
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String status, String msg) {
                DialogUtils.dismiss();
                super.onMainFailed(jsonObject, status, msg);
            }
        });
    }
}
