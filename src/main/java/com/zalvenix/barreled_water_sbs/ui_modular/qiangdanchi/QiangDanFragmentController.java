/*
 * Sends the two network requests behind the order list screen and reports the results to the
 * fragment it holds. getQiangDanList posts a page request built from the branch id and stored
 * coordinates. It parses data.list into SBSOrderListBean objects and passes them, with the
 * load-more flag, to the fragment. confirmToQd posts a claim for one order id and calls qdSuccess
 * only when the response code is 0.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class QiangDanFragmentController {
    QiangDanFragment fragment;

    public QiangDanFragmentController(QiangDanFragment fragment) {
        this.fragment = fragment;
    }

    public void getQiangDanList(int page, boolean isLoadingMore) {
        DialogUtils.showLoadCanCancle(fragment.getActivity());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("request_type", "1");
        map.put("page", page + "");
        // Must match the threshold of 20 in QiangDanFragment.getQDlistSuccess, which treats a
        // shorter first page as the last.
        map.put("page_size", "20");
        // Branch and coordinates are read through SPUtils with an empty default, so a missing
        // value is sent as an empty parameter.
        map.put("branch_id", (String)SPUtils.get(fragment.getActivity(),"branchId",""));
        map.put("delivery_user_coor[lng]", (String)SPUtils.get(fragment.getActivity(),"Longitude",""));
        map.put("delivery_user_coor[lat]", (String)SPUtils.get(fragment.getActivity(),"Latitude",""));
        map.put("delivery_user_coor[lbs_platform]", "2");

        NetPostUtils.arrayPost(fragment.getActivity(), NetConfig.ORDER_LIST_SBS, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Only a response without data.list, or without data, that carries a non-empty msg
                // leads to getQDlistFail; with no msg, no fragment callback is made.
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("list")) {
                        // The list array is turned back into a JSON string and parsed by fastjson
                        // into beans.
                        List<SBSOrderListBean> list = JSON.parseArray(data.getJSONArray("list").toString(), SBSOrderListBean.class);
                        fragment.getQDlistSuccess(list, isLoadingMore);
                    } else {
                        if (jsonObject.has("msg") && jsonObject.getString("msg").length() > 0) {
                            ToastUtils.showLong(jsonObject.getString("msg"));
                            fragment.getQDlistFail(isLoadingMore);
                        }
                    }
                } else {
                    if (jsonObject.has("msg") && jsonObject.getString("msg").length() > 0) {
                        ToastUtils.showLong(jsonObject.getString("msg"));
                        fragment.getQDlistFail(isLoadingMore);
                    }
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String msg) {
                // The base handling runs first; the fragment is then told, so it can roll back the
                // page and finish its indicators.
                super.onMainFailed(jsonObject, errorCode, msg);
                fragment.getQDlistFail(isLoadingMore);
            }
        });
    }



    public void confirmToQd(int order_id) {
        DialogUtils.showLoadCanCancle(fragment.getActivity());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("handle_type", "1");
        map.put("order_id", order_id + "");
        NetPostUtils.post(fragment.getActivity(), NetConfig.TO_HANDLE_ORDER, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Success needs an explicit code of 0, and a missing code counts as failure. On
                // failure, only a message is toasted and the fragment is not called.
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    fragment.qdSuccess();
                } else {
                    if (jsonObject.has("msg") && jsonObject.getString("msg").length() > 0) {
                        ToastUtils.showLong(jsonObject.getString("msg"));
                    }
                }
            }
        });
    }
}
