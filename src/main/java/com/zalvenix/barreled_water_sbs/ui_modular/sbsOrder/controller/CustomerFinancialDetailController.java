/*
 * Loads a customer's financial detail for a CustomerFinancialDetailActivity and turns it into
 * CustomerFinancialDetailBean rows. getData picks an endpoint and a parameter set from an integer
 * type, posts them, and hands the raw data object back to activity.getData together with that same
 * type. changeJsonToList converts such a data object into beans, reading a different array and a
 * different set of fields per type, so the type given to both methods must match. getQKDetailList
 * posts an empty parameter map to a URL supplied by the caller and passes the data object to
 * activity.getQKDetailList.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CustomerFinancialDetailBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerFinancialDetailController {
    CustomerFinancialDetailActivity activity;

    public CustomerFinancialDetailController(CustomerFinancialDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * type = 0 押桶 (mortgage)
     * type = 1 欠桶 (owe)
     * 其他 按模板查询
     *
     * @param type
     */
    public void getData(final int type, int page_num, int user_id, int merch_id) {
        // type is final because the anonymous success callback captures it and returns it
        // unchanged alongside the data.
        DialogUtils.showLoadCanCancle(activity);
        String url = "";
        Map<String, String> map = new TreeMap<>();
        map.put("merch_id", "" + merch_id);
        // Types 0 and 1 go to GET_CUSTOMER_YA_QIAN with user_id, total=1 and set[] set to mortgage
        // or owe. Every other type goes to GET_CUSTOMER_DZP with client_id and a template_id.
        if (type == 0 || type == 1) {
            url = NetConfig.GET_CUSTOMER_YA_QIAN;
            map.put("user_id", "" + user_id);
            map.put("total", "1");
            if (type == 0) {
                map.put("set[]", "mortgage");
            } else {
                map.put("set[]", "owe");
            }
        } else {
            url = NetConfig.GET_CUSTOMER_DZP;
            map.put("client_id", "" + user_id);
            // Type 2 sends only client_id and its template. Any other value, including 3 and
            // negative numbers, also sends user_id, shop_id and branch_id, all taken from stored
            // preferences.
            if (type == 2) {
                map.put("template_id", "b9db54c89883142c07a7bca95313b90d");
            } else {
                map.put("template_id", "e10adc3949ba59abbe56e057f20f883a");
                map.put("user_id", "" + user_id);
                // This replaces the merch_id argument stored above, because the map keeps one
                // value per key. For type 3 the request therefore carries the stored merchId, not
                // the merch_id parameter.
                map.put("merch_id", (String) SPUtils.get(activity, "merchId", ""));
                map.put("shop_id", (String) SPUtils.get(activity, "shopId", ""));
                map.put("branch_id", (String) SPUtils.get(activity, "branchId", ""));
            }

        }
        NetPostUtils.post(activity, url, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // The response is accepted when code is 0 or when a data key is present, so a
                // non-zero code that still carries data reaches the activity. If code is absent,
                // getInt throws JSONException before has is ever checked.
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    activity.getData(data, type);
                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }

    /**
     * Always returns a list and never null. Each branch catches JSONException and keeps the beans
     * built before the error. For example, if item 2 of 5 lacks a field, items 0 and 1 are
     * returned.
     */
    public List<CustomerFinancialDetailBean> changeJsonToList(int type, JSONObject jsonObject) {
        List<CustomerFinancialDetailBean> mList = new ArrayList<>();
        // Type 0 reads mortgage_list, including price, num and amount for each row.
        if (type == 0) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("mortgage_list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    CustomerFinancialDetailBean bean = new CustomerFinancialDetailBean();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    bean.setId(jsonObject1.getInt("id"));
                    bean.setMerch_id(jsonObject1.getInt("merch_id"));
                    bean.setUser_id(jsonObject1.getInt("user_id"));
                    bean.setProduct_id(jsonObject1.getString("product_id"));
                    bean.setProduct_name(jsonObject1.getString("product_name"));
                    bean.setPrice(jsonObject1.getString("price"));
                    bean.setNum(jsonObject1.getInt("num"));
                    bean.setAmount(jsonObject1.getString("amount"));
                    mList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("owe_list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    CustomerFinancialDetailBean bean = new CustomerFinancialDetailBean();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    bean.setId(jsonObject1.getInt("id"));
                    bean.setMerch_id(jsonObject1.getInt("merch_id"));
                    bean.setUser_id(jsonObject1.getInt("user_id"));
                    bean.setProduct_id(jsonObject1.getString("product_id"));
                    bean.setProduct_name(jsonObject1.getString("product_name"));
                    bean.setOwe_num(jsonObject1.getString("owe_num"));
                    mList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    CustomerFinancialDetailBean bean = new CustomerFinancialDetailBean();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    bean.setName(jsonObject1.getString("name"));
                    bean.setNum(jsonObject1.getInt("num"));
                    mList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    CustomerFinancialDetailBean bean = new CustomerFinancialDetailBean();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    bean.setO_category_mame(jsonObject1.getString("abstract"));
                    bean.setO_created_at(jsonObject1.getString("order_number"));
                    bean.setO_amount_yuan(jsonObject1.getString("money_yuan"));
                    bean.setAction_type_text(jsonObject1.getString("action_type_text"));
                    bean.setAction_type(jsonObject1.getInt("action_type"));
                    mList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONArray jsonArray = jsonObject.getJSONObject("incidentBookPages").getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    CustomerFinancialDetailBean bean = new CustomerFinancialDetailBean();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    bean.setO_category_mame(jsonObject1.getString("o_category_mame"));
                    bean.setO_created_at(jsonObject1.getString("o_created_at"));
                    bean.setO_amount_yuan(jsonObject1.getString("o_amount_yuan"));
                    mList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return mList;
    }

    /**
     * Unlike getData, this shows no loading dialog and sends no parameters. It uses the same
     * acceptance rule of code 0 or a data key present.
     */
    public void getQKDetailList(String url) {
        Map<String, String> map = new TreeMap<>();
        NetPostUtils.post(activity, url, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                if (jsonObject.getInt("code") == 0 || jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    activity.getQKDetailList(data);
                }

            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String errorCode, String errorMessage) {
                super.onMainFailed(jsonObject, errorCode, errorMessage);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }


}
