/*
 * Sends the address screen's save and delete requests and handles the replies. Each call shows a
 * loading dialog that can be cancelled, builds a parameter map keyed by field name and posts it. A
 * reply counted as success shows a toast and finishes the activity given to the constructor; a
 * failure is passed to the callback's default handling and then logged.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderCreateNewAddressController {

    NewOrderCreateNewAddressActivity activity;

    public NewOrderCreateNewAddressController(NewOrderCreateNewAddressActivity activity){
        this.activity = activity;
    }


    public void editOrCreateAddress(int userId, String contact, String phone, String addr_, boolean isMain, NewOrderCustomerAddrBean bean){
        DialogUtils.showLoadCanCancle(activity);
        // A TreeMap, so the parameters are kept sorted by key.
        Map map = new TreeMap();
        map.put("user_id", userId+"");
        map.put("contact", contact);
        map.put("phone", phone);
        // addr and the three region names come from the bean, which the picker or region event
        // filled; the remaining text comes from the form fields.
        map.put("addr", bean.getAddr());
        map.put("addr_", addr_);
        map.put("city_name", bean.getCity_name());
        map.put("province_name", bean.getProvince_name());
        map.put("district_name", bean.getDistrict_name());
        // is_main is sent only when set; when off, the key is left out rather than sent as "0".
        if (isMain){
            map.put("is_main", "1");
        }
        map.put("lng", bean.getLng());
        map.put("lat", bean.getLat());
        map.put("lbs_platform", "2");
        // The id is sent only when nonzero, so a bean without a stored id sends no
        // customer_addr_id.
        if (bean.getCustomer_addr_id() != 0){
            map.put("customer_addr_id", bean.getCustomer_addr_id()+"");
        }
        NetPostUtils.post(activity, NetConfig.CREATE_OR_EDIT_ADDRESS, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Counts as success when code is 0 or the reply has a data key, so a nonzero code
                // with data still finishes the screen; otherwise nothing happens here.
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")){
                    // The bean's create flag, set by the activity for a new address, picks the
                    // toast wording.
                    if (bean.isCreate()){
                        ToastUtils.showShort("地址新增成功");
                    }else {
                        ToastUtils.showShort("修改地址成功");
                    }
                    activity.finish();
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }

    public void deleteAddress(int userId, int customer_addr_id){
        DialogUtils.showLoadCanCancle(activity);
        Map map = new TreeMap();
        map.put("user_id", userId+"");
        // The id is sent as given, with no check for 0.
        map.put("customer_addr_id", customer_addr_id+"");
        NetPostUtils.arrayPost2(activity, NetConfig.DELETE_CUSETOMER_ADDRESS, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Uses the same success rule as the save request.
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")){
                    ToastUtils.showShort("地址删除成功");
                    activity.finish();
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }
}
