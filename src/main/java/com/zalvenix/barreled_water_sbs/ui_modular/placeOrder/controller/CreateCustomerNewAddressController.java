/*
 * Creates a new delivery address for a customer from the entered contact, phone, region codes and
 * street address, and closes the entry screen when the server accepts it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.CreateCustomerNewAddressActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateCustomerNewAddressController {
    CreateCustomerNewAddressActivity ac;

    public CreateCustomerNewAddressController(CreateCustomerNewAddressActivity ac) {
        this.ac = ac;
    }


    public void getCustomerAddressCreate(int cusId, String
            contact, String receiverPhone, String regionProvinceCode, String regionCityCode, String
                                                 regionDistrictCode, String address) {
        // All values are sent exactly as given. Because no "" prefix is used here, a null string
        // argument goes into the map as null rather than the text null.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("customer_id", String.valueOf(cusId));
        params.put("contact", contact);
        params.put("phone", receiverPhone);
        params.put("province_code", regionProvinceCode);
        params.put("city_code", regionCityCode);
        params.put("district_code", regionDistrictCode);
        params.put("addr", address);
        KLog.e("params=  " + params);
        NetPostUtils.post(ac, NetConfig.CUSTOMER_ADDRESS_CREATE, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                try {
                    // Only the code key is required. Code 0 shows a toast and finishes the
                    // activity, any other code leaves it open, and a JSONException is printed and
                    // ignored.
                    if (jsonObject.has("code")) {
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            ToastUtils.showShort("地址添加成功");
                            ac.finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
