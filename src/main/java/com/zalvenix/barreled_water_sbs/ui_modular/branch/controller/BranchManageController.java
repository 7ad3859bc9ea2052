/*
 * Loads a page of branches for the branch management activity. getBranchList shows a loading
 * dialog and posts page with a fixed page size of 20 to BRANCH_LIST. It splits the data node into
 * two results: the select object becomes one BranchItem, and the list array becomes a list of
 * BranchItem. Both are passed to getBranchListSuccess in that order.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.BranchItem;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.BranchManageActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchManageController {
    BranchManageActivity activity;

    public BranchManageController(BranchManageActivity activity) {
        this.activity = activity;
    }

    public void getBranchList(int page) {
        DialogUtils.showLoad(activity);

        //参数
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page_size", "20");
        params.put("page", page+"");
        KLog.e("page = " + page);

        NetPostUtils.post(activity, NetConfig.BRANCH_LIST, params, new JsonCallback() {
            //post成功
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // A response without data is ignored, and neither result reaches the activity.
                if(jsonObject.has("data")) {
                    //json解析
                    //获取data节点
                    JSONObject data = jsonObject.getJSONObject("data");
                    // select must be present as an object; if it is missing, getJSONObject throws
                    // and the list is not delivered either.
                    BranchItem branchInfo = JSON.parseObject(data.getJSONObject("select").toString(), BranchItem.class);
                    // list is read through getString and its text is parsed by fastjson into the
                    // item list.
                    List<BranchItem> branchItems = JSON.parseArray(data.getString("list"), BranchItem.class);
                    activity.getBranchListSuccess(branchInfo,branchItems);

                }
            }

            // Delegates to the superclass only, so failure handling is JsonCallback's.
            @Override
            public void onMainFailed(JSONObject jsonObject, String errno, String error) {
                super.onMainFailed(jsonObject, errno, error);
            }
        });
    }



}
