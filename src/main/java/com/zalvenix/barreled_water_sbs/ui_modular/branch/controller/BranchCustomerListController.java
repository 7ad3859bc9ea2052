/*
 * Loads a page of a branch's customers, optionally filtered by keyword, for the customer list
 * activity. getBranchCustomerListData posts page, branch_id, keywords and a fixed page size of 20
 * to CUSTOMER_LIST. It parses the data node into a CustomerListBean and returns it with the
 * caller's isLoadingMore flag. Unlike the other controllers here, it shows no loading dialog.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CustomerListBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerListActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchCustomerListController {
    BranchCustomerListActivity activity;
    public BranchCustomerListController(BranchCustomerListActivity activity) {
        this.activity = activity;
    }

    public void getBranchCustomerListData(int page, int branch_id, String search_key, boolean isLoadingMore) {
        //参数
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page_size", "20");
        params.put("page", page+"");
        KLog.e("page = " + page);
        params.put("branch_id", branch_id+"");
        // search_key is stored as is; TreeMap accepts a null value, so a null keyword is passed on
        // to the post rather than failing here.
        params.put("keywords", search_key);
        NetPostUtils.post(activity, NetConfig.CUSTOMER_LIST, params, new JsonCallback() {
            //post成功
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // A response without data is ignored, and the activity gets no callback.
                if(jsonObject.has("data")) {
                    //json解析
                    //获取data节点
                    String dataString = jsonObject.getJSONObject("data").toString();
                    //数据返回解析成 bean
                    CustomerListBean customerListBean = JSON.parseObject(dataString, CustomerListBean.class);
                    activity.getBranchCustomerListSuccess(customerListBean,isLoadingMore);
                }
            }

            // The override only delegates to the superclass, so failures are handled exactly as
            // JsonCallback handles them.
            @Override
            public void onMainFailed(JSONObject jsonObject, String errno, String error) {
                super.onMainFailed(jsonObject, errno, error);
            }
        });
    }

}
