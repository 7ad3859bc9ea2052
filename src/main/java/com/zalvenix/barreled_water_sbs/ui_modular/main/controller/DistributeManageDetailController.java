/*
 * Sends the order-detail screen's network requests and returns each result to the activity given
 * at construction. Every method builds a sorted TreeMap of string parameters, posts it through
 * NetPostUtils to a NetConfig endpoint, and reacts inside a JsonCallback. Success paths call back
 * into the activity. The three methods after getOrderDetailData override onMainFailed to dismiss
 * the loading dialog and then defer to the default JsonCallback handling. getZPDeliveryList
 * forwards its order id string untouched to the activity along with the staff list, and tozhpOrder
 * takes a staff id together with an order id string of that same form.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.LongLogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributeManageDetailController {
    /**
     * The activity serves both as the Context for NetPostUtils and the loading dialog and as the
     * receiver of every result.
     */
    DistributeManageDetailActivity activity;
    public DistributeManageDetailController(DistributeManageDetailActivity activity) {
        this.activity=activity;
    }

    /**
     * Fetches one order's full detail. The data object of the response is mapped to
     * SBSOrderDetailBean with fastjson and passed to getOrderDetailSuccess. When data is absent
     * but msg has text, that text is shown as a long toast. When neither is present, nothing
     * happens.
     */
    public void getOrderDetailData(int orderId) {
        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String,String> map=new TreeMap<>();
        map.put("order_id",""+orderId);
        NetPostUtils.arrayPost(activity, NetConfig.ORDER_DETAIL_SBS, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.json(jsonObject.toString());
                LongLogUtils.showLongKLog(jsonObject.toString());
                if (jsonObject.has("data")){
                    SBSOrderDetailBean propBean=JSON.parseObject(jsonObject.getJSONObject("data").toString(),SBSOrderDetailBean.class);
                    activity.getOrderDetailSuccess(propBean);
                }else if(jsonObject.has("msg")&&jsonObject.getString("msg").length()>0){
                    ToastUtils.showLong(jsonObject.getString("msg"));
                }

            }
        });
    }

    /**
     * Asks the server to cancel the order, sending fixed handle_type and cancel_type codes
     * alongside the id. On success the dialog is closed and cancelOrderSuccess is called without
     * inspecting the response body.
     */
    public void toCancelOrder(int orderId) {
        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String,String> map = new TreeMap<>();
        map.put("handle_type", "15");
        map.put("order_id",""+orderId);
        map.put("cancel_type","2");
        NetPostUtils.post(activity, NetConfig.ORDER_ADD_SERVICE, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                DialogUtils.dismiss();
                activity.cancelOrderSuccess();
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String state, String msg) {
                // The spinner is dismissed before super runs, so it is closed whatever the default
                // failure handling then does.
                DialogUtils.dismiss();
                super.onMainFailed(jsonObject, state, msg);
            }

        });
    }

    /**
     * 获取配送列表里的全部配送员
     */
    public void getZPDeliveryList(final String orderId) {
        // Requests the first page of users for the stored branch, with page_size 200. The array
        // under data.list is parsed into ZPOrderDeliveryBean items and forwarded with orderId. A
        // response missing data or list makes getJSONObject or getJSONArray throw JSONException.
        TreeMap<String, String> paramsMap3 = new TreeMap<>();
        // The cast requires branchId to have been stored as a String. The default "0" has the same
        // type and is used when nothing is stored.
        String branchId=(String) SPUtils.get(activity,"branchId","0");
        paramsMap3.put("branch_id", branchId);
        paramsMap3.put("page", "1");
        paramsMap3.put("page_size", "200");//默认拿200个配送员
        NetPostUtils.post(activity, NetConfig.USER_LIST, paramsMap3, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                JSONObject dataSbj=jsonObject.getJSONObject("data");
                List<ZPOrderDeliveryBean> list = JSON.parseArray(dataSbj.getJSONArray("list").toString(), ZPOrderDeliveryBean.class);
                activity.getZPDeliverylistSuccess(list,orderId);
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String state, String msg) {
                DialogUtils.dismiss();
                super.onMainFailed(jsonObject, state, msg);
            }

        });

    }

    /**
     * Assigns one order to the given delivery user through arrayPost2. The order id is sent under
     * the bracketed key order_id[][0] rather than plain order_id, and the user id is turned into a
     * string by concatenation.
     */
    public void tozhpOrder(int delivery_user_id, String orderId) {

        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("handle_type", "21");
        paramsMap.put("order_id[][0]", orderId);
        paramsMap.put("delivery_user_id", ""+delivery_user_id);

        NetPostUtils.arrayPost2(activity, NetConfig.DELIVERY_ORDER_ASSIGN, paramsMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Success closes the dialog and notifies zpDeliverylistSuccess without reading the
                // response.
                DialogUtils.dismiss();
                activity.zpDeliverylistSuccess();
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String state, String msg) {
                DialogUtils.dismiss();
                super.onMainFailed(jsonObject, state, msg);
            }

        });
    }
}
