/*
 * Shows the districts of one city, fetched from the location endpoint, and completes the province,
 * city and district pick when a row is tapped. initData reads the province and city chosen on
 * earlier screens from the intent, creates the adapter, then requests districts for cityCode; the
 * response callback fills that adapter. A tap builds a JSON record of all three levels, stores it,
 * and posts it on EventBus with code 12, which makes the province screen finish. This screen then
 * closes itself.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.ProvinceInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.ProvinceCityDistirctAdapter;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 区县城市选择
 */
public class DistrictActivity extends BaseActivity {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.recy_cityList_province_choose)
    SwipeMenuRecyclerView recy_cityList_province_choose;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    private ProvinceCityDistirctAdapter adapter;
    /**
     * Missing int extras read as 0 and missing string extras as null; these values are echoed into
     * the result unchanged.
     */
    private int cityCode;
    private String cityName;
    private String className;
    private int provinceCode;
    private String provinceName;


    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Registration is paired with the unregister in onDestroy; without it the bus would keep
        // delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        className = getIntent().getStringExtra("className");
        cityCode = getIntent().getIntExtra("cityCode", 0);
        cityName = getIntent().getStringExtra("cityName");
        provinceCode = getIntent().getIntExtra("provinceCode", 0);
        provinceName = getIntent().getStringExtra("provinceName");
        // initView must run before the request below, because the success callback writes into the
        // adapter that initView creates.
        initView();
        getDistrictData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        adapter = new ProvinceCityDistirctAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recy_cityList_province_choose.setLayoutManager(mLayoutManager);
        recy_cityList_province_choose.setAdapter(adapter);
    }


    public void getDistrictData() {
        DialogUtils.showLoad(mActivity);

        TreeMap<String, String> maps = new TreeMap<>();
        // The city code is sent as a string; a cityCode of 0, when no extra was given, goes out as
        // code "0".
        maps.put("code", cityCode + "");
        NetPostUtils.post(mActivity, NetConfig.GET_LOCATION, maps, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                KLog.e("jsonObject = " + jsonObject);
                try {
                    // Only a body with code 0 and a data.list array reaches the adapter; any other
                    // shape leaves the rows as they were, and a JSONException is only printed.
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                        if (jsonObject.has("data") && jsonObject.getJSONObject("data") != null) {
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject.has("list") && jsonObject.getJSONArray("list") != null) {
                                JSONArray array = jsonObject.getJSONArray("list");
                                // fastjson maps each array element onto ProvinceInfo, the same
                                // bean type the province screen uses for its rows.
                                List<ProvinceInfo> list = JSON.parseArray(array.toString(), ProvinceInfo.class);
                                adapter.setNewData(list);
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        // adapter must already exist here, which initView inside initData provides.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ProvinceInfo info = (ProvinceInfo) adapter.getData().get(i);
                JSONObject object = new JSONObject();
                try {
                    object.put("className", className);
                    object.put("province_code", provinceCode);
                    object.put("province_name", provinceName);
                    object.put("city_name", cityName);
                    object.put("city_code", cityCode);
                    // The district code and name come from the tapped row; the province and city
                    // parts are the intent values held in fields.
                    object.put("district_code", adapter.getData().get(i).getCode());
                    object.put("district_name", adapter.getData().get(i).getName());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Kept as the last chosen region, which the address forms offer again.
                SPUtils.put(mActivity, "SSQ_INFO", object.toString());
                // Code 12 marks a completed region pick, and ProvinceCityDistrictActivity finishes
                // when it receives it. The JSON string carries the same fields to any other
                // subscriber.
                EventBus.getDefault().post(new MessageEvent(12, object.toString()));
                finish();
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("区域选择");
    }

    @Override
    public int bindView() {
        return R.layout.activity_province_choose;
    }
}
