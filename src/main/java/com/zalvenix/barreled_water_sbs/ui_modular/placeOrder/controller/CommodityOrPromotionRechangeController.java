/*
 * Sends a top-up of a product ticket for one customer and closes the screen once the server
 * accepts it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.CommodityOrPromotionRechangeActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityOrPromotionRechangeController {
    CommodityOrPromotionRechangeActivity ac;

    public CommodityOrPromotionRechangeController(CommodityOrPromotionRechangeActivity ac) {
        this.ac = ac;
    }

    /**
     * price, num, give_num and pay_amount arrive already as text and are forwarded without parsing
     * or checks, so their format is whatever the activity produces.
     */
    public void confirmToRechange(int actCode, int customer_id, int product_id, String price, String num
            , String give_num, String pay_amount) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("actcode", "" + actCode);
        params.put("customer_id", String.valueOf(customer_id));
        params.put("product_id", "" + product_id);
        params.put("price", price);
        params.put("num", num);
        params.put("give_num", give_num);
        params.put("pay_amount", pay_amount);
        NetPostUtils.post(ac, NetConfig.RECHANGE_PRODUCT_TICKET, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                // Success needs both a data key and a code of 0. Only then is a short toast shown
                // and the activity finished; any other answer leaves it open.
                if (jsonObject.has("data")) {
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastUtils.showShort("充值成功");
                        ac.finish();
                    }
                }
            }
        });
    }

}
