/*
 * Places an order for an existing customer and loads that customer's delivery addresses.
 * getCustomerOrderCreate posts the customer, address, amount, note, used e-tickets and goods. On a
 * zero code it shows a toast, posts a MessageEvent when the new order id is nonzero, and finishes
 * the activity. getCustomerAddressList posts the customer id and passes the parsed address list to
 * getAddressListInfo.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressInfo;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerGoodsInfo;
import com.zalvenix.barreled_water_sbs.bean.TicketInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ConfrimCustomerPlaceOrderActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmNewOrderController {
    ConfrimCustomerPlaceOrderActivity ac;

    public ConfirmNewOrderController(ConfrimCustomerPlaceOrderActivity ac) {
        this.ac = ac;
    }


    public void getCustomerOrderCreate(int cusId, String
            remark, int adressId, String
                                               amount, List<PlaceOrderCustomerGoodsInfo> goodsList,
                                       List<TicketInfo> ticketList) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("customer_id", String.valueOf(cusId));
        params.put("customer_addr_id", "" + adressId);
        params.put("amount", amount);
        params.put("note", remark);
        // Only tickets marked as used are added, each under etickets[][i] with its position i in
        // ticketList, so unused ones leave gaps in the indexes.
        for (int i = 0; i < ticketList.size(); i++) {
            if (ticketList.get(i).isHasUse()) {
                int product_id = ticketList.get(i).getProduct_id();
                params.put("etickets[][" + i + "]", "" + product_id);
            }
        }
        // Each goods line repeats its list position j twice in the key and sends getBuyNum as the
        // quantity.
        for (int j = 0; j < goodsList.size(); j++) {
            PlaceOrderCustomerGoodsInfo goodsInfo = goodsList.get(j);
            params.put("products[" + j + "][product_id][" + j + "]", "" + goodsInfo.getProduct_id());
            params.put("products[" + j + "][num][" + j + "]", "" + goodsInfo.getBuyNum());
        }

        NetPostUtils.arrayPost(ac, NetConfig.ORDER_ADD, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                KLog.e("jsonObject下单=" + jsonObject);
                try {
                    // Success here is checked on code alone, and the data block is optional,
                    // unlike in the address call below.
                    if (jsonObject.has("code")) {
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            ToastUtils.showShort("下单成功");
                            if (jsonObject.has("data")) {
                                JSONObject dataJsObject = jsonObject.getJSONObject("data");
                                // If data exists but has no id, getInt throws here after the toast
                                // is shown. The catch logs it, and finish is never reached.
                                int orderId = dataJsObject.getInt("id");
                                // An id of 0 skips the EventBus post, but the activity still
                                // finishes below.
                                if (orderId != 0) {
                                    EventBus.getDefault().post(new MessageEvent(13, ""));
                                }
                            }
                            ac.finish();
                        }
                    }
                } catch (JSONException e) {
                    // Any JSONException in the reply is printed and swallowed, so the user sees no
                    // error from this handler.
                    e.printStackTrace();
                }
            }
        });
    }

    public void getCustomerAddressList(int customer_id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("customer_id", String.valueOf(customer_id));
        NetPostUtils.post(ac, NetConfig.CUSTOMER_ADDRESS_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                try {
                    // The address list is passed on only when data is present, the code is 0 and
                    // list exists. A missing list throws and lands in the catch.
                    if (jsonObject.has("data")) {
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject dataJsObject = jsonObject.getJSONObject("data");
                            List<CustomerAddressInfo> mData = JSON.parseArray(dataJsObject.getJSONArray("list").toString(), CustomerAddressInfo.class);
                            ac.getAddressListInfo(mData);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
