/*
 * Fetches the stock-in and stock-out record list for StockInOrOutRecordActivity using the filters
 * passed in. getData shows a cancelable loading dialog, builds the parameters and posts to
 * IN_AND_OUT_STOCK_RECORD. On success it maps the data array to StockInOrOutRecordBean items for
 * activity.getData.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.StockInOrOutRecordBean;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.StockInOrOutRecordActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StockInOrOutRecordController {
    StockInOrOutRecordActivity activity;
    public StockInOrOutRecordController(StockInOrOutRecordActivity activity){
        this.activity=activity;
    }

    /**
     * keywords, year and money must be non-null, because length() is called on each.
     */
    public void getData(int type,String keywords,String year,String money,int status) {
        DialogUtils.showLoadCanCancle(activity);
        Map<String,String> map = new TreeMap<>();
        map.put("type",""+type);
        // type and status are sent every time, and keywords only when it is non-empty.
        if (keywords.length()>0){
            map.put("keywords",""+keywords);
        }

        // year and money are sent only as a pair. For example, a non-empty year with an empty
        // money leaves both out, so the map holds just type, status and any keywords.
        if (year.length()>0&&money.length()>0){
            map.put("year",""+year);
            map.put("money",""+money);
        }
        map.put("status",""+status);

        NetPostUtils.post(activity, NetConfig.IN_AND_OUT_STOCK_RECORD, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException, JSONException {
                KLog.e("onMainSuccessed = " + jsonObject);
                // Either a code of 0 or the presence of data is enough to go on. data is then read
                // as a JSON array, and getJSONArray throws JSONException if it is anything else.
                if(jsonObject.getInt("code")==0||jsonObject.has("data")){
                    List<StockInOrOutRecordBean> list=JSON.parseArray(jsonObject.getJSONArray("data").toString(),StockInOrOutRecordBean.class);
                    activity.getData(list);
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String state, String msg) {
                // Failure is left to the default JsonCallback handling, and the raw response is
                // logged afterwards.
                super.onMainFailed(jsonObject, state, msg);
                KLog.e("onMainFailed = " + jsonObject);
            }
        });
    }

}
