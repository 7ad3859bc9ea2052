/*
 * Loads the paged customer list and the branch list for CustomerManageActivity. getCustomerList
 * builds a filter map that leaves out each empty or zero filter, then passes the parsed page and
 * the unchanged isLoadMore flag to the activity's getData. getBranchList posts with no parameters
 * and hands the parsed branches to getBranchListSuccess.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.BranchListBean;
import com.zalvenix.barreled_water_sbs.bean.CustomerManageItemBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerManageActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerManageController {

    CustomerManageActivity activity;

    public CustomerManageController(CustomerManageActivity activity) {
        this.activity = activity;
    }

    /**
     * page is sent as given with a fixed page size of 20; branch_id and key_word must be non-null
     * because length() is called on both.
     */
    public void getCustomerList(int page, String key_word, int customer_origin,
                                int customer_type,int customer_balance_type,String branch_id, final boolean isLoadMore) {

        DialogUtils.showLoad(activity);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page_size", "20");
        params.put("page", String.valueOf(page));
        if (branch_id.length() > 0)
            params.put("branch_id" , branch_id);

        // An empty keyword and a zero origin, type or balance type mean no filter, so those keys
        // are omitted; for example, page 2 with only customer_type 3 and no branch sends
        // page_size, page and customer_type.
        if (key_word.length() != 0)
            params.put("keywords", String.valueOf(key_word));
        if (customer_origin != 0)
            params.put("customer_origin", String.valueOf(customer_origin));
        if (customer_type != 0)
            params.put("customer_type", String.valueOf(customer_type));
        if (customer_balance_type != 0)
            params.put("customer_balance_type", String.valueOf(customer_balance_type));
        NetPostUtils.post(activity, NetConfig.STORE_CUSTOMER_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject object) throws JSONException {
                KLog.e("getMainData = " + object);
                if (object.has("data")) {
                    List<CustomerManageItemBean> bean = JSON.parseArray(object.getJSONObject("data").getJSONArray("list").toString(), CustomerManageItemBean.class);

                    // isLoadMore is declared final so the anonymous callback can read it after the
                    // request returns.
                    activity.getData(bean,isLoadMore);
                }
            }
        });
    }

    public void getBranchList(){

        DialogUtils.showLoad(activity);
        // The map stays empty, so the branch request carries no parameters of its own.
        TreeMap<String, String> params = new TreeMap<>();

        NetPostUtils.post(activity, NetConfig.GET_BRANCH_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject object) throws JSONException {
                KLog.e("getMainData = " + object);
                if (object.has("data")) {
                    List<BranchListBean> bean = JSON.parseArray(object.getJSONObject("data").getJSONArray("list").toString(), BranchListBean.class);
                    activity.getBranchListSuccess(bean);
                }
            }
        });
    }

}
