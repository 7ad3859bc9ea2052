/*
 * Loads option lists for the customer edit screen and submits the edited customer record to the
 * server. getChooseData picks one of three list endpoints by index and hands the parsed options to
 * CustomerEditActivity.showPop together with that index, so the activity knows which popup to
 * fill. editCustomer flattens the form fields and company details into one POST map and closes the
 * activity once the server reports success. Both calls show a cancelable loading dialog before
 * posting.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zalvenix.barreled_water_sbs.bean.CustomerCreateChooseBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerEditActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.LongLogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomeEditController {
    CustomerEditActivity activity;

    public CustomeEditController(CustomerEditActivity activity) {
        this.activity = activity;
    }
    //1 客户 2 等级 3付款方式
    public void getChooseData(final int index) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String, String> param = new TreeMap<>();
        param.put("page_size", "1000");
        // Index 1 selects the customer type list, 2 the level list, and any other value falls
        // through to the payment type list; a page_size of 1000 asks for the whole list in one
        // page.
        NetPostUtils.post(activity, index == 1 ? NetConfig.CUSTOMER_TYPE_LIST : index == 2 ?  NetConfig.CUSTOMER_LEVEL_LIST : NetConfig.CUSTOMER_PAY_TYPE_LIST , param,
                new JsonCallback() {
                    @Override
                    public void onMainSuccessed(JSONObject object) throws JSONException, JSONException {
                        LongLogUtils.showLongKLog("onMainSuccessed = " + object);
                        // Parsing proceeds when either the code is 0 or a data key exists; data
                        // must then hold a list array, since getJSONArray throws JSONException
                        // when it is absent.
                        if (object.getInt("code") == 0 || object.has("data")) {
                            List<CustomerCreateChooseBean> list = JSON.parseArray(object.getJSONObject("data").getJSONArray("list").toString(), CustomerCreateChooseBean.class);
                            activity.showPop(index,list);
                        }
                    }

                    @Override
                    public void onMainFailed(JSONObject object,String errorCode,String errorMsg) {
                        super.onMainFailed(object, errorCode, errorMsg);
                        KLog.e("onMainFailed = " + object);
                    }
                });
    }

    public void editCustomer(int userId,String customer_name, String customer_phone, String customer_no, int customer_type, int customer_balance_type, String settling_time1, String settling_time2, int customer_role_id, String company_name, String company_address, String company_telephone, String account_name, String account, String tax_num) {
        DialogUtils.showLoadCanCancle(activity);
        // A TreeMap keeps the parameters in key order; the map is raw-typed, but every value put
        // here is a String, with numbers converted by concatenation.
        Map param = new TreeMap();
        param.put("user_id" , "" + userId);
        param.put("customer_name", customer_name);
        param.put("customer_phone", customer_phone);
        param.put("customer_no", customer_no);
        param.put("customer_type", "" + customer_type);
        param.put("customer_balance_type", "" + customer_balance_type);
        param.put("customer_role_id", "" + customer_role_id);

        //无需填充
        param.put("lbs_platform" , "2");
        // Settling times are sent only for a non-zero balance type, so a type of 0 leaves both
        // keys out of the request.
        if (customer_balance_type != 0){
            param.put("settling_time1", settling_time1);
            param.put("settling_time2", settling_time2);
        }

        //单位信息
        param.put("additional[corp_name]", company_name);
        param.put("additional[tax_num]" , tax_num) ;
        param.put("additional[address]", company_address);
        param.put("additional[phone]", company_telephone);
        param.put("additional[bk_name]" , account_name) ;
        param.put("additional[bk_num]", account);

        // Posts to the customer creation endpoint with user_id included; on success it shows a
        // saved toast and finishes the activity.
        NetPostUtils.post(activity, NetConfig.CONFIRM_CREATE_CUSTOMER, param, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject object) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + object);
                if (object.getInt("code") == 0 || object.has("data")) {
                    ToastUtils.showLongToast(activity, "客户保存成功");
                    activity.finish();
                }
            }

            @Override
            public void onMainFailed(JSONObject object,String errorCode,String errorMsg) {
                super.onMainFailed(object, errorCode, errorMsg);
                KLog.e("onMainFailed = " + object);
            }
        });

    }
}
