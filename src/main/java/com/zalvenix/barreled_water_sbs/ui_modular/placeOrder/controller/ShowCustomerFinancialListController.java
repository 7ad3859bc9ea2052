/*
 * Loads four kinds of customer balance detail for ShowCustomerFinancialListActivity and converts
 * each into a list of CustomerFinancialInfo. Each method posts the customer id plus the branch id
 * stored in SPUtils under "BRANCHID". It then walks the returned array, keeps the entries that
 * hold both required keys, and hands the list to the same getFinancialList. Methods 1 and 3 read
 * data.list; 2 and 4 read data itself as an array.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller;

import com.zalvenix.barreled_water_sbs.bean.CustomerFinancialInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ShowCustomerFinancialListActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowCustomerFinancialListController {

    /**
     * Used as the SPUtils context, the request context and the result receiver.
     */
    ShowCustomerFinancialListActivity mActivity;
    public ShowCustomerFinancialListController(ShowCustomerFinancialListActivity mActivity){
        this.mActivity = mActivity;
    }


    /**
     * Reads the MORTGAGE_DETAIL response, taking the name from bucket_name, the count from num and
     * the money from total.
     */
    public void getCustomerFinancial1(int id){
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("customer_id", String.valueOf(id));
        // With no stored BRANCHID, the default 0 is sent as "0".
        arr.put("branch_id", SPUtils.get(mActivity,"BRANCHID",0)+"");
        NetPostUtils.post(mActivity, NetConfig.MORTGAGE_DETAIL, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                if(jsonObject.has("data") && jsonObject.getInt("code")==0) {
                    List<CustomerFinancialInfo> list = new ArrayList<>();
                    JSONArray typit = jsonObject.getJSONObject("data").getJSONArray("list");

                    // Each entry must be a JSON object, since getJSONObject(i) throws otherwise.
                    for(int i = 0;i<typit.length();i++) {
                        CustomerFinancialInfo financialInfo = new CustomerFinancialInfo();
                        JSONObject itemNet = typit.getJSONObject(i);
                        // Entries missing bucket_name or total are skipped. num is not checked, so
                        // an entry with both keys but no num makes getString throw, and no list is
                        // delivered.
                        if (itemNet.has("bucket_name") && itemNet.has("total")) {
                            financialInfo.setProductName(itemNet.getString("bucket_name"));
                            financialInfo.setNum(itemNet.getString("num") );
                            financialInfo.setTotalMoney(itemNet.getString("total"));
                            list.add(financialInfo);
                        }
                    }


                    // Called even when every entry was skipped, in which case the activity gets an
                    // empty list.
                    mActivity.getFinancialList(list);
                }
            }
        });
    }

    /**
     * Reads ETICKET_DETAIL, where data itself is the array. The name comes from eticket_name and
     * the count from eticket_total; no money is set.
     */
    public void getCustomerFinancial2(int id){
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("customer_id", String.valueOf(id));
        arr.put("branch_id", SPUtils.get(mActivity,"BRANCHID",0)+"");
        NetPostUtils.post(mActivity, NetConfig.ETICKET_DETAIL, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                if(jsonObject.has("data") && jsonObject.getInt("code")==0) {
                    List<CustomerFinancialInfo> list = new ArrayList<>();
                    // getJSONArray throws if data is an object rather than an array, ending the
                    // callback before the activity is called.
                    JSONArray typit = jsonObject.getJSONArray("data");

                    for(int i = 0;i<typit.length();i++) {
                        CustomerFinancialInfo financialInfo = new CustomerFinancialInfo();
                        JSONObject itemNet = typit.getJSONObject(i);
                        if (itemNet.has("eticket_name") && itemNet.has("eticket_total")) {
                            financialInfo.setProductName(itemNet.getString("eticket_name"));
                            financialInfo.setNum(itemNet.getString("eticket_total") );
                            list.add(financialInfo);
                        }
                    }


                    mActivity.getFinancialList(list);
                }
            }
        });
    }

    /**
     * Reads OWEBUCKET_DETAIL from data.list. Here total fills the count, not the money, and
     * entries lacking bucket_name or total are skipped.
     */
    public void getCustomerFinancial3(int id){
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("customer_id", String.valueOf(id));
        arr.put("branch_id", SPUtils.get(mActivity,"BRANCHID",0)+"");
        NetPostUtils.post(mActivity, NetConfig.OWEBUCKET_DETAIL, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                if(jsonObject.has("data") && jsonObject.getInt("code")==0) {
                    List<CustomerFinancialInfo> list = new ArrayList<>();
                    JSONArray typit = jsonObject.getJSONObject("data").getJSONArray("list");

                    for(int i = 0;i<typit.length();i++) {
                        CustomerFinancialInfo financialInfo = new CustomerFinancialInfo();
                        JSONObject itemNet = typit.getJSONObject(i);
                        if (itemNet.has("bucket_name") && itemNet.has("total")) {
                            financialInfo.setProductName(itemNet.getString("bucket_name"));
                            financialInfo.setNum(itemNet.getString("total") );
                            list.add(financialInfo);
                        }
                    }
                    // As in getCustomerFinancial1, an empty or fully skipped array still delivers
                    // an empty list.
                    mActivity.getFinancialList(list);
                }
            }
        });
    }
    /**
     * Posts to ETICKET_DETAIL with the same parameters as getCustomerFinancial2 and parses the
     * response the same way.
     */
    public void getCustomerFinancial4(int id){
        TreeMap<String,String> arr = new TreeMap<>();
        arr.put("customer_id", String.valueOf(id));
        arr.put("branch_id", SPUtils.get(mActivity,"BRANCHID",0)+"");
        NetPostUtils.post(mActivity, NetConfig.ETICKET_DETAIL, arr, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                if(jsonObject.has("data") && jsonObject.getInt("code")==0) {
                    List<CustomerFinancialInfo> list = new ArrayList<>();
                    // As in getCustomerFinancial2, a data value that is not an array throws before
                    // anything is delivered.
                    JSONArray typit = jsonObject.getJSONArray("data");

                    for(int i = 0;i<typit.length();i++) {
                        CustomerFinancialInfo financialInfo = new CustomerFinancialInfo();
                        JSONObject itemNet = typit.getJSONObject(i);
                        if (itemNet.has("eticket_name") && itemNet.has("eticket_total")) {
                            financialInfo.setProductName(itemNet.getString("eticket_name"));
                            financialInfo.setNum(itemNet.getString("eticket_total") );
                            list.add(financialInfo);
                        }
                    }
                    mActivity.getFinancialList(list);
                }
            }
        });
    }
}
