/*
 * Builds and posts a full order for a customer from the chosen goods, the selected tickets, the
 * extra services and the delivery address. The request is a flat map of bracketed keys such as
 * cart[0][ticket][j][sku_id][j] and data[i][num][i]. Three loops fill it in turn: extra services
 * first, then used tickets, then goods. The reply triggers placeOrderSuccess on the activity only
 * when it carries data and a zero code.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCallBackInfoBean;
import com.zalvenix.barreled_water_sbs.bean.NewOrderChooseGoodsBean;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.bean.OrderUserInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ConfirmCustomerPlaceNewOrderActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmCustomerPlaceNewOrderController {
    ConfirmCustomerPlaceNewOrderActivity ac;

    public ConfirmCustomerPlaceNewOrderController(ConfirmCustomerPlaceNewOrderActivity ac) {
        this.ac = ac;
    }


    /**
     * All lists, userInfo, its customer and addrInfo must be non-null, because they are
     * dereferenced without checks. Message and address fields go through the "" prefix, so null
     * ones become the text null.
     */
    public void postToGetOrderInfo(List<NewOrderChooseGoodsBean> okGoodsList, OrderUserInfo userInfo, List<CreateOrderCallBackInfoBean.ListBean.TicketListBean>
            ticketCategoryList, List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean>
                                           extraServicesList, int shop_id, int merch_id, boolean isMe, int client_id, NewOrderCustomerAddrBean
                                           addrInfo, String message) {


        TreeMap<String, String> params = new TreeMap<>();
        params.put("inquiry", "1");
        params.put("is_me", isMe ? "1" : "0");
        params.put("template_id", "RTL_b711ddd932ef03c78ccfb976a5856a39");
        params.put("client_id", "" + client_id);
        params.put("client_name", "" + userInfo.getCustomer().getCustomer_name());
        params.put("message", "" + message);
        params.put("express[receive_name]", "" + addrInfo.getContact());
        params.put("express[receive_phone]", "" + addrInfo.getPhone());
        params.put("express[long]", "" + addrInfo.getLng());
        params.put("express[lat]", "" + addrInfo.getLat());
        params.put("express[lbs_platform]", "2");
        params.put("express[receive_addr][province_name]", "" + addrInfo.getProvince_name());
        params.put("express[receive_addr][city_name]", "" + addrInfo.getCity_name());
        params.put("express[receive_addr][district_name]", "" + addrInfo.getDistrict_name());
        params.put("express[receive_addr][addr_landmark]", "" + addrInfo.getAddr());
        params.put("express[receive_addr][addr_supplement]", "" + addrInfo.getAddr_());
        // Each extra service i gets a fixed service_id and service_type of 0 and a count of 1;
        // only its type name and cost come from the bean.
        for (int i = 0; i < extraServicesList.size(); i++) {
            params.put("cart[0][merch_id][" + i + "]", "" + merch_id);
            params.put("cart[0][shop_id][" + i + "]", "" + shop_id);
            params.put("cart[0][extra_service][" + i + "][service_id][" + i + "]", "0");
            params.put("cart[0][extra_service][" + i + "][service_type][" + i + "]", "0");
            params.put("cart[0][extra_service][" + i + "][service_type_name][" + i + "]", extraServicesList.get(i).getService_type_name());
            params.put("cart[0][extra_service][" + i + "][service_num][" + i + "]", "1");
            params.put("cart[0][extra_service][" + i + "][service_cost][" + i + "]", extraServicesList.get(i).getService_cost());

        }
        for (int j = 0; j < ticketCategoryList.size(); j++) {
            // Tickets whose is_use is not 1 are skipped entirely, so the j indexes in the keys can
            // have gaps. For example, they are 0 and 2 when the middle ticket is unused.
            if (ticketCategoryList.get(j).getIs_use() == 1) {
                params.put("cart[0][merch_id][" + j + "]", "" + merch_id);
                params.put("cart[0][shop_id][" + j + "]", "" + shop_id);
                params.put("cart[0][ticket][" + j + "][spu_id][" + j + "]", ticketCategoryList.get(j).getSpu_id() + "");
                params.put("cart[0][ticket][" + j + "][sku_id][" + j + "]", ticketCategoryList.get(j).getSku_id() + "");

                // the ticket quantity is the number of the chosen goods with the same sku
                for (int i = 0; i < okGoodsList.size(); i++) {
                    // Every goods item with the ticket's sku rewrites the same key, so the last
                    // match wins. With goods of sku 7 in quantities 2 and then 5, the ticket num
                    // is 5; with no match, no num key is sent.
                    if (okGoodsList.get(i).getSku_id() == ticketCategoryList.get(j).getSku_id()) {
                        params.put("cart[0][ticket][" + j + "][num][" + j + "]", ticketCategoryList.get(j).getIs_use() == 1 ? okGoodsList.get(i).getNumber() + "" : "0");
                    }
                }
            }

        }
        for (int i = 0; i < okGoodsList.size(); i++) {
            NewOrderChooseGoodsBean okGoods = okGoodsList.get(i);
            // Each goods line uses its list position i twice in the key, and attr is always sent
            // empty.
            params.put("data[" + i + "][gid][" + i + "]", "" + okGoods.getId());
            params.put("data[" + i + "][sku_id][" + i + "]", "" + okGoods.getSku_id());
            params.put("data[" + i + "][num][" + i + "]", "" + okGoods.getNumber());
            params.put("data[" + i + "][attr][" + i + "]", "");
        }
        NetPostUtils.arrayPost2(ac, NetConfig.CHOOSE_NEW_ORDER_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Without data, or with a nonzero code, placeOrderSuccess is not called and no
                // message is shown here.
                if (jsonObject.has("data")) {
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ac.placeOrderSuccess();
                    }
                }
            }
        });
    }

}
