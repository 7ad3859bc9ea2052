/*
 * Submits a package recharge for a customer and closes PromotionRechangeActivity once the server
 * confirms it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.PromotionRechangeActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RechangeGoodsPromotionListController {
    PromotionRechangeActivity mActivity;
    public RechangeGoodsPromotionListController(PromotionRechangeActivity mActivity){
        this.mActivity = mActivity;
    }


    public void confirmPromotionBuy(int customerId,int productId,String price,int num,String payAmount) {

        TreeMap<String,String> arr = new TreeMap<>();
        // actcode is fixed at "1". price and pay_amount are forwarded as the given strings, while
        // num and both ids are converted with String.valueOf.
        arr.put("actcode","1");
        arr.put("customer_id",String.valueOf(customerId));
        arr.put("product_set_id",String.valueOf(productId));
        arr.put("price",price);
        arr.put("num",String.valueOf(num));
        arr.put("pay_amount",payAmount);
        NetPostUtils.post(mActivity, NetConfig.RECHANGE_PRODUCT_TICKET, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                // For data with code 0, a short toast reports success and the activity is
                // finished. Any other response leaves the screen open, with no message from this
                // callback.
                if(jsonObject.has("data") && jsonObject.getInt("code")==0){
                    ToastUtils.showShort("套餐充值成功");
                    mActivity.finish();
                }
            }
        });
    }

}
