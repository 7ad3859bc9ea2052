/*
 * Sends the delivery tab's list and action requests and reports results to a DeliveryTabFragment.
 * The activity is used only as the Context for posting and for loading dialogs, while every
 * success callback goes to the fragment. Each method builds a key-sorted TreeMap of string
 * parameters, posts it with a JsonCallback, and acts only when "code" is 0 (plus "data" where data
 * is read). Requests cover the branch's delivery list, a paged and filtered dispatch search, stock
 * info, ending a card, starting delivery, and one-key order ending.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CardGoodsInfo;
import com.zalvenix.barreled_water_sbs.bean.DeliveryItemBean;
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryTabActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.fragment.DeliveryTabFragment;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryTabFragmentController {

    /**
     * Context for NetPostUtils and DialogUtils only; results never go back to it.
     */
    DeliveryTabActivity mActivity;
    /**
     * Receiver of every success callback in this controller.
     */
    DeliveryTabFragment fragment;


    public DeliveryTabFragmentController(DeliveryTabActivity activity, DeliveryTabFragment deliveryTabFragment) {
        this.mActivity = activity;
        this.fragment = deliveryTabFragment;

    }

    /**
     * The branch id comes from SPUtils under "BRANCHID" with default 0, so a branch never stored
     * is sent as "0". The stored value must be an Integer for the int cast to succeed.
     */
    public void getDeliveryList() {
        TreeMap<String, String> params = new TreeMap<>();
        int box = (int) SPUtils.get(mActivity, "BRANCHID", 0);
        params.put("branch_id", box + "");

        NetPostUtils.post(mActivity, NetConfig.BRANCHID_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.has("data")) {

                    JSONObject object = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = object.getJSONArray("list");
                    List<DeliveryOrderCenterBean> mList = JSON.parseArray(jsonArray.toString(), DeliveryOrderCenterBean.class);
                    fragment.getDeliveryListSuccess(mList);

                }

            }
        });

    }


    //搜索配送单查询接口，检索配送单员工信息
    public void getDispatchList(int state, int page, Long startTime, Long endTime, int user_id, boolean is_load_more) {
        DialogUtils.showLoad(mActivity);//加载条
        TreeMap<String, String> params = new TreeMap<>();

        // State 3 is sent as "4", and every other state is sent as its own number: 3 becomes "4",
        // 2 stays "2".
        params.put("state", state == 3 ? "4" : String.valueOf(state));
        params.put("page", page + "");
        params.put("page_size", "20");
        // Both times must be non-zero for the date range to be sent, as yyyy-MM-dd strings; a zero
        // in either drops both. The Long values are unboxed here, so both must be non-null.
        if (startTime != 0 && endTime != 0) {
            params.put("start_time", TimeUtils.getDateToString(startTime, "yyyy-MM-dd"));
            params.put("end_time", TimeUtils.getDateToString(endTime, "yyyy-MM-dd"));
        }
        // user_id 0 means no staff filter, and the key is left out entirely.
        if (user_id != 0) {
            params.put("user_id", user_id + "");
        }
        KLog.e("params  = " + params);
        NetPostUtils.post(mActivity, NetConfig.DELIVERY_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.has("data")) {

                    JSONObject object = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = object.getJSONArray("list");
                    List<DeliveryItemBean> mList = JSON.parseArray(jsonArray.toString(), DeliveryItemBean.class);

                    fragment.getDeliveryOrderSuccess(mList, is_load_more);
                }

            }
        });

    }


    //库存信息，包括桶和押瓶 (stock_info)
    public void getCardGoodsList(int delivery_order_id) {

        TreeMap<String, String> params = new TreeMap<>();
        params.put("delivery_order_id", "" + delivery_order_id);
        NetPostUtils.post(mActivity, NetConfig.STOCK_INFO, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.has("data")) {
                    // The rows are data.list, as the detail controller reads them too.
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                    List<CardGoodsInfo> list = JSON.parseArray(jsonArray.toString(), CardGoodsInfo.class);
                    fragment.getCardGoodsInfo(list);

                }

            }
        });

    }


    //桶、押瓶 终端
    public void toEndCard(int delivery_order_id) {
        DialogUtils.showLoad(mActivity);//加载条
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", delivery_order_id + "");

        NetPostUtils.post(mActivity, NetConfig.END_CART, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    fragment.endCartSuccess(jsonObject.getString("msg"));//终端 成功后调用的方法
                }

            }
        });

    }

    //接单  确认配送
    public void confirmDelivery(int delivery_order_id) {
        DialogUtils.showLoad(mActivity);//加载条
        TreeMap<String, String> params = new TreeMap<>();

        params.put("delivery_order_id", delivery_order_id + "");
        NetPostUtils.post(mActivity, NetConfig.START_DELIVERY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    fragment.deliverySuccess(jsonObject.getString("msg"));
                }

            }
        });

    }

    //一键终单
    public void oneKeyEndOrder(int delivery_order_id) {
        DialogUtils.showLoad(mActivity);//加载条
        TreeMap<String, String> params = new TreeMap<>();

        params.put("delivery_order_id", delivery_order_id + "");
        NetPostUtils.post(mActivity, NetConfig.ONE_KEY_END_ORDER, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    fragment.oneKeyEndOrderSuccess(jsonObject.getString("msg"));
                }

            }
        });

    }

}
