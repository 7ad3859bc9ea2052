/*
 * Posts order-building requests for FirstCustomerPlaceOrderActivity and passes the parsed results
 * back to it. postToGetOrderInfo flattens the chosen goods, extra services and in-use water
 * tickets into bracket-indexed keys, posts them, and delivers a CreateOrderCallBackInfoBean.
 * getUserData and getLastTimeOrderGoodsInfo post a customer id to the user-info endpoint and
 * deliver an OrderUserInfo. The activity hears back only when a response has "data" and code 0.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCallBackInfoBean;
import com.zalvenix.barreled_water_sbs.bean.NewOrderChooseGoodsBean;
import com.zalvenix.barreled_water_sbs.bean.OrderUserInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.FirstCustomerPlaceOrderActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstCustomerPlaceOrderController {
    /**
     * Set once in the constructor; it serves as the request context and receives every result.
     */
    FirstCustomerPlaceOrderActivity mActivity;
    public FirstCustomerPlaceOrderController(FirstCustomerPlaceOrderActivity mActivity){
        this.mActivity = mActivity;
    }

    //提交已选商品、附加服务和使用的水票，获取订单信息
    public void postToGetOrderInfo(List<NewOrderChooseGoodsBean> list,
                                   OrderUserInfo customerInfoBean,
                                   List<CreateOrderCallBackInfoBean.ListBean.TicketListBean> tickList,
                                   List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean> extraServiceBeans,
                                   int branchId,
                                   int merchId,
                                   int clientId){
        // A TreeMap keeps its keys sorted by string, and a repeated key keeps only its last value.
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("template_id", "RTL_b711ddd932ef03c78ccfb976a5856a39");
        arr.put("client_id",clientId+"");
        // A null anywhere in this chain sends client_name as an empty string instead of throwing.
        if(customerInfoBean!=null && customerInfoBean.getCustomer()!=null && customerInfoBean.getCustomer().getCustomer_name()!=null) {
            arr.put("client_name", customerInfoBean.getCustomer().getCustomer_name() + "");
        }else{
            arr.put("client_name", "");
        }

        KLog.e("shopId = "+branchId);
        KLog.e("merchId = "+merchId);

        // All three lists must be non-null. Good i repeats its index in each key; for example, the
        // second good gives data[1][gid][1], data[1][sku_id][1], data[1][num][1] and an empty
        // data[1][attr][1].
        for(int i =0;i<list.size();i++) {
            NewOrderChooseGoodsBean data = list.get(i);
            arr.put("data["+i+"][gid][" + i + "]", data.getId() + "");
            arr.put("data["+i+"][sku_id][" + i + "]", data.getSku_id() + "");
            arr.put("data["+i+"][num][" + i + "]", data.getNumber() + "");
            arr.put("data["+i+"][attr][" + i + "]", "" );
        }



        // The service id and type are sent as "0" and the count as "1"; only the name and cost
        // come from the bean.
        for(int i =0;i<extraServiceBeans.size();i++){
            arr.put("cart[0][merch_id][" + i + "]",merchId + "");
            arr.put("cart[0][shop_id][" + i + "]",branchId + "");
            arr.put("cart[0][extra_service][" + i + "][service_id][" + i + "]", "0");
            arr.put("cart[0][extra_service][" + i + "][service_type][" + i + "]", 0 + "");
            arr.put("cart[0][extra_service][" + i + "][service_type_name][" + i + "]",extraServiceBeans.get(i).getService_type_name());
            arr.put("cart[0][extra_service][" + i + "][service_num][" + i + "]", "1");
            arr.put("cart[0][extra_service][" + i + "][service_cost][" + i + "]", extraServiceBeans.get(i).getService_cost());
        }




        // Only tickets with is_use equal to 1 are sent, each keyed by its position in tickList, so
        // skipped tickets leave gaps in the indices. merch_id and shop_id rewrite the same values
        // the service loop wrote.
        for(int i =0;i< tickList.size();i++) {
            if(tickList.get(i).getIs_use()==1) {
                arr.put("cart[0][merch_id][" + i + "]",merchId + "");
                arr.put("cart[0][shop_id][" + i + "]",branchId + "");

                arr.put("cart[0][ticket][" + i + "][spu_id][" + i + "]", tickList.get(i).getSpu_id() + "");
                arr.put("cart[0][ticket][" + i + "][sku_id][" + i + "]", tickList.get(i).getSku_id() + "");


                // The count comes from the chosen good with the same sku_id. No match writes no
                // num key, and several matches keep the last one. For example, ticket 2 with sku
                // 7, plus a chosen good of sku 7 with number 3, gives cart[0][ticket][2][num][2] =
                // "3".
                for(int j =0;j<list.size();j++) {
                    if (list.get(j).getSku_id() ==tickList.get(i).getSku_id()) {
                        arr.put("cart[0][ticket][" + i + "][num][" + i + "]", tickList.get(i).getIs_use()==1 ? list.get(j).getNumber() + "" : "0");
                    }

                }
            }
        }
        NetPostUtils.arrayPost2(mActivity, NetConfig.CHOOSE_NEW_ORDER_LIST, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                // has("data") is tested first, so getInt("code") runs only when data exists; any
                // other response leaves the activity untouched.
                if(jsonObject.has("data") && jsonObject.getInt("code")==0){
                    CreateOrderCallBackInfoBean data = JSON.parseObject(jsonObject.getJSONObject("data").toString(),CreateOrderCallBackInfoBean.class);
                    mActivity.postToGetOrderInfo(data);
                }
            }
        });
    }

    public void getUserData(int customerId){
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("user_id",String.valueOf(customerId));
        NetPostUtils.post(mActivity, NetConfig.ORDER_USER_INFP, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                if(jsonObject.has("data") && jsonObject.getInt("code")==0){
                    OrderUserInfo data = JSON.parseObject(jsonObject.getJSONObject("data").toString(),OrderUserInfo.class);
                    mActivity.getUserData(data);

                }
            }

            // Only delegates to JsonCallback's own failure handling; the activity is not notified.
            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String message) {
                super.onMainFailed(jsonObject, code, message);
            }
        });
    }

    /**
     * Sends the same request to the same endpoint and reports through the same activity method as
     * getUserData, so the activity cannot tell which call answered.
     */
    public void getLastTimeOrderGoodsInfo(int customerId){
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("user_id",String.valueOf(customerId));
        NetPostUtils.post(mActivity, NetConfig.ORDER_USER_INFP, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                if(jsonObject.has("data") && jsonObject.getInt("code")==0){
                    OrderUserInfo data = JSON.parseObject(jsonObject.getJSONObject("data").toString(),OrderUserInfo.class);
                    mActivity.getUserData(data);

                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String message) {
                super.onMainFailed(jsonObject, code, message);
            }
        });
    }
}
