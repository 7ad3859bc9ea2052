/*
 * Drives the order-detail screen: it fetches one order's details, edits, finishes and signs the
 * order, and opens the phone dialer. saveOrderChange, endOrder and signOrder build a sorted
 * TreeMap of form keys from the edited items, checked e-tickets, optional address and amounts.
 * Each posts it with NetPostUtils.arrayPost and, on response code 0, calls its matching success
 * method on OrderDetailActivity. These three share one key layout for products, tickets and
 * address, so any change to that layout must be repeated in each. Responses with another code are
 * only logged.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.controller;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.bean.OrderAddressInfo;
import com.zalvenix.barreled_water_sbs.bean.OrderDetailInfoBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.OrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 订单的详情的数据逻辑层
 */
public class OrderDetailController {

    OrderDetailActivity activity;

    public OrderDetailController(OrderDetailActivity activity) {
        this.activity = activity;
    }


    /**
     * 获取订单的信息
     */
    public void getOrderDetailInfo(int orders_id,int delivery_order_id) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("orders_id", "" + orders_id);
        // A delivery_order_id of 0 means none: the key is left out and the order-center endpoint
        // is used. Any other value is sent and switches the request to the delivery-center
        // endpoint.
        if(delivery_order_id!=0) {
            params.put("delivery_order_id", "" + delivery_order_id);
        }
        KLog.e("params  ="+params);

        NetPostUtils.post(activity, delivery_order_id==0?NetConfig.ORDER_DETAIL_ORDER_CENTER:NetConfig.ORDER_DETAIL_DELIVERY_CENTER, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("getOrderDetailInfo = " + jsonObject);
                // On code 0 the data node is parsed into OrderDetailInfoBean; getJSONObject throws
                // if it is absent.
                if (jsonObject.getInt("code") == 0) {
                    OrderDetailInfoBean orderDetailInfoBean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), OrderDetailInfoBean.class);
                    activity.getOrderDetailInfoSuccess(orderDetailInfoBean);
                }
            }
        });
    }

    /**
     * 确认配送订单
     */
    public void confirmdeliveryOrder(int order_ids, OrderDetailInfoBean orderDetailInfoBean, DeliveryOrderCenterBean deliveryOrderCenterBean) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", order_ids + "");
        params.put("amount", "200");
        params.put("pay_amount", "200");
        params.put("note", "测试");

    }

    /**
     * 保存用户的修改,调用订单修改接口
     */
    public void saveOrderChange(int order_ids, String amount, List<OrderDetailInfoBean.ItemsBean> mData, OrderAddressInfo orderAddrInfo, List<OrderDetailInfoBean.EticketBean> ticketList, String note) {
        DialogUtils.showLoad(activity);
        // TreeMap keeps keys sorted and unique, so it iterates them in string order, where
        // products[10]... comes before products[2].... A repeated key keeps only its last value.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", order_ids + "");
        // amount must be numeric text: parseDouble throws NumberFormatException on other text and
        // NullPointerException on null. A negative value is sent as 0, so "-5" becomes "0", while
        // "12.5" is sent as is.
        if (Double.parseDouble(amount) >= 0) {
            params.put("amount", amount + "");
        } else {
            params.put("amount", "0");
        }
        // A null note is sent as the text "null" through string concatenation.
        params.put("note", note + "");

        // mData and ticketList must be non-null, since size() is called on them directly; an empty
        // list just adds no keys.
        for (int i = 0; i < mData.size(); i++) {
            OrderDetailInfoBean.ItemsBean itemsBean = mData.get(i);
            // Each item repeats its index in the key; for the second item the keys are
            // products[1][product_id][1] and products[1][num][1].
            params.put("products[" + i + "][product_id][" + i + "]", itemsBean.getItem_id() + "");
            params.put("products[" + i + "][num][" + i + "]", itemsBean.getNum() + "");
        }

        for (int i = 0; i < ticketList.size(); i++) {
            // Only checked tickets are added, but each keeps its list index: if only the second of
            // three is checked, the single key is etickets[][1].
            if (ticketList.get(i).isCheck()) {
                int product_id = ticketList.get(i).getProduct_id();
                params.put("etickets[][" + i + "]", product_id + "");
            }
        }
        // A null address leaves every orders_addr key out. Each field goes in through
        // concatenation, so a getter returning null would be sent as the text "null".
        if (orderAddrInfo != null) {
            params.put("orders_addr[id]", orderAddrInfo.getId() + "");
            params.put("orders_addr[contact]", orderAddrInfo.getContact() + "");
            params.put("orders_addr[phone]", orderAddrInfo.getPhone() + "");
            params.put("orders_addr[province_code]", orderAddrInfo.getProvinceCode() + "");
            params.put("orders_addr[city_code]", orderAddrInfo.getCityCode() + "");
            params.put("orders_addr[district_code]", orderAddrInfo.getDistrictCode() + "");
            params.put("orders_addr[addr]", orderAddrInfo.getAddr() + "");
        }
        KLog.e("saveOrderChange = " + params);
        KLog.e("NetConfig.ORDER_MODIFY = "+NetConfig.ORDER_MODIFY);
        NetPostUtils.arrayPost(activity, NetConfig.ORDER_MODIFY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    activity.comfirmDeliveryOrderSuccess();
                }
            }
        });

    }

    /**
     * 完成订单
     */
    public void endOrder(int order_ids, List<OrderDetailInfoBean.ItemsBean> mData, OrderAddressInfo orderAddrInfo, List<OrderDetailInfoBean.EticketBean> ticketList, String note, String amount, String pay_amount, int is_bucket_change) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", order_ids + "");
        params.put("note", note + "");

        // Only is_bucket_change 0 or 1 sends amounts, products, tickets and address. Any other
        // value, such as 2, posts just id and note.
        if (is_bucket_change == 0 || is_bucket_change == 1) {
            // Unlike saveOrderChange and signOrder, the amounts here are sent as given with no
            // clamping to 0, and a null becomes the text "null".
            params.put("amount", amount + "");
            params.put("pay_amount", pay_amount + "");
            for (int i = 0; i < mData.size(); i++) {
                OrderDetailInfoBean.ItemsBean itemsBean = mData.get(i);
                params.put("products[" + i + "][product_id][" + i + "]", itemsBean.getItem_id() + "");
                params.put("products[" + i + "][num][" + i + "]", itemsBean.getNum() + "");
            }
            for (int i = 0; i < ticketList.size(); i++) {
                if (ticketList.get(i).isCheck()) {
                    int product_id = ticketList.get(i).getProduct_id();
                    params.put("etickets[][" + i + "]", product_id + "");
                }
            }
            if (orderAddrInfo != null) {
                params.put("orders_addr[id]", orderAddrInfo.getId() + "");
                params.put("orders_addr[contact]", orderAddrInfo.getContact() + "");
                params.put("orders_addr[phone]", orderAddrInfo.getPhone() + "");
                params.put("orders_addr[province_code]", orderAddrInfo.getProvinceCode() + "");
                params.put("orders_addr[city_code]", orderAddrInfo.getCityCode() + "");
                params.put("orders_addr[district_code]", orderAddrInfo.getDistrictCode() + "");
                params.put("orders_addr[addr]", orderAddrInfo.getAddr() + "");
            }
        }

        KLog.e("saveOrderChange = " + params);
        NetPostUtils.arrayPost(activity, NetConfig.ORDER_FINISH, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    activity.finishOrderSuccess();
                }
            }
        });
    }

    /**
     * 签收订单
     */
    public void signOrder(int order_ids, List<OrderDetailInfoBean.ItemsBean> mData, OrderAddressInfo orderAddrInfo, List<OrderDetailInfoBean.EticketBean> ticketList, String note, String amount, String pay_amount, int is_bucket_change, List<OrderDetailInfoBean.OrdersBucketBean> ordersBucketBeans) {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();

        params.put("id", order_ids + "");
        params.put("note", note + "");
        // A null or negative amount becomes "0". The null check comes first, so parseDouble is
        // never given null, but non-numeric text still throws NumberFormatException. pay_amount is
        // defaulted only when null and is never parsed.
        if (amount == null || Double.parseDouble(amount) < 0) {
            amount = "0";
        }
        if (pay_amount == null) {
            pay_amount = "0";
        }
        params.put("amount", amount);
        params.put("pay_amount", pay_amount);

        // mData, ticketList and ordersBucketBeans must all be non-null; an empty list simply adds
        // no keys.
        for (int i = 0; i < mData.size(); i++) {
            OrderDetailInfoBean.ItemsBean itemsBean = mData.get(i);
            params.put("products[" + i + "][product_id][" + i + "]", itemsBean.getItem_id() + "");
            params.put("products[" + i + "][num][" + i + "]", itemsBean.getNum() + "");
        }

        for (int i = 0; i < ticketList.size(); i++) {
            if (ticketList.get(i).isCheck()) {
                int product_id = ticketList.get(i).getProduct_id();
                params.put("etickets[][" + i + "]", product_id + "");
            }
        }
        // Buckets use the same doubled-index keys, bucket[i][product_id][i] and bucket[i][num][i],
        // and take getReal_num as the count.
        for (int i = 0; i < ordersBucketBeans.size(); i++) {
            params.put("bucket[" + i + "][product_id][" + i + "]", ordersBucketBeans.get(i).getProduct_id() + "");
            params.put("bucket[" + i + "][num][" + i + "]", ordersBucketBeans.get(i).getReal_num() + "");
        }


        if (orderAddrInfo != null) {
            params.put("orders_addr[id]", orderAddrInfo.getId() + "");
            params.put("orders_addr[contact]", orderAddrInfo.getContact() + "");
            params.put("orders_addr[phone]", orderAddrInfo.getPhone() + "");
            params.put("orders_addr[province_code]", orderAddrInfo.getProvinceCode() + "");
            params.put("orders_addr[city_code]", orderAddrInfo.getCityCode() + "");
            params.put("orders_addr[district_code]", orderAddrInfo.getDistrictCode() + "");
            params.put("orders_addr[addr]", orderAddrInfo.getAddr() + "");
        }


        NetPostUtils.arrayPost(activity, NetConfig.ORDER_SIGN, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    activity.signOrderSuccess();
                }
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed. For "12345" the URI is tel:12345.
     */
    public void startToCall(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }


}
