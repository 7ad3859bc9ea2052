/*
 * Loads one customer's detail page and deletes customers for the customer detail activity it was
 * built with. getBranchCustomerDetailData posts page, a fixed page size of 20 and the customer id
 * to CUSTOMER_DETAIL. It passes the parsed CustomerDetailBean back together with the caller's
 * isLoadingMore flag, so the activity can tell a first load from an extra page. toDeleteCustomer
 * posts to DELETE_CUSTOMER and closes the activity once the server answers with code 0. Both
 * methods show a loading dialog before posting.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CustomerDetailBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchCustomerDetailController {
    BranchCustomerDetailActivity activity;
    public BranchCustomerDetailController(BranchCustomerDetailActivity activity) {
        this.activity = activity;
    }


    /**
     * 客户详情
     * @param page 页数
     * @param belongToSaleManId 客户id
     * @param isLoadingMore 是否加载更多
     */
    public void getBranchCustomerDetailData(int page, int belongToSaleManId, boolean isLoadingMore) {
        DialogUtils.showLoad(activity);
        //参数
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page_size", "20");
        params.put("page", page+"");
        // The belongToSaleManId argument is sent under the customer_id key.
        params.put("customer_id", belongToSaleManId+"");
        NetPostUtils.post(activity, NetConfig.CUSTOMER_DETAIL, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if(jsonObject.has("data")) {
                    //json解析
                    //获取data节点
                    String dataString = jsonObject.getJSONObject("data").toString();
                    //数据返回解析成 bean
                    CustomerDetailBean customerDetailBean = JSON.parseObject(dataString, CustomerDetailBean.class);
                    // isLoadingMore is captured from the enclosing call and never sent to the
                    // server; it only travels back with the result.
                    activity.getBranchCustomerDetailSuccess(customerDetailBean,isLoadingMore);
                }
            }
        });
    }

    /**
     * clear is forwarded unchanged. The branch id is not a parameter: it is read from SPUtils
     * under BRANCHID with 0 as the default and cast to int.
     */
    public void toDeleteCustomer(int id, int clear) {
        DialogUtils.showLoad(activity);
        //参数
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", id+"");
        params.put("branch_id", (int)SPUtils.get(activity,"BRANCHID",0)+"");
        params.put("clear", clear+"");
        NetPostUtils.post(activity, NetConfig.DELETE_CUSTOMER, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Only a present code equal to 0 counts as success; any other code, or no code at
                // all, leaves the screen open with no toast from here.
                if(jsonObject.has("code")) {
                    if(jsonObject.getInt("code")==0) {
                        ToastUtils.showShort("客户删除成功");
                        // The detail screen is closed because the customer it showed has been
                        // deleted.
                        activity.finish();
                    }
                }
            }
        });
    }
}
