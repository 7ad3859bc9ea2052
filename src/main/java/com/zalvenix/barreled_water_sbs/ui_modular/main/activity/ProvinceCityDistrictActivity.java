/*
 * First step of a region pick: shows the province list from the location endpoint and, on a tap,
 * opens CityDistrictActivity with that province's code and name. The screen stays open underneath
 * and listens on EventBus. When DistrictActivity posts code 12 after a district is chosen, this
 * screen finishes too. The adapter created in initView is shared by the request callback and the
 * tap handler.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.content.Intent;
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

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 省份选择
 */
public class ProvinceCityDistrictActivity extends BaseActivity {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.recy_cityList_province_choose)
    SwipeMenuRecyclerView recy_cityList_province_choose;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    private ProvinceCityDistirctAdapter adapter;
    /**
     * Read from the launching intent and passed on unchanged to the city screen.
     */
    private String className;

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Registered here and unregistered in onDestroy, so that the code-12 event can close this
        // screen while a later screen is on top.
        EventBus.getDefault().register(this);
        className = getIntent().getStringExtra("className");
        initView();
        getProvinceData();

    }

    private void initView() {
        adapter = new ProvinceCityDistirctAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recy_cityList_province_choose.setLayoutManager(mLayoutManager);
        recy_cityList_province_choose.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Only code 12, the completed-pick event from DistrictActivity, closes this screen; other
        // codes are ignored. ThreadMode.MAIN makes finish run on the main thread whatever thread
        // posted the event.
        if (message.getMessage_code() == 12) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void getProvinceData() {
        DialogUtils.showLoad(mActivity);

        // An empty parameter map is sent here, while DistrictActivity sends a city code to the
        // same endpoint.
        TreeMap<String, String> maps = new TreeMap<>();
        NetPostUtils.post(mActivity, NetConfig.GET_LOCATION, maps, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                KLog.e("jsonObject = " + jsonObject);
                try {
                    // Rows change only for a body with code 0 that holds data.list; anything else
                    // leaves the list unchanged, and a JSONException is only printed.
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                        if (jsonObject.has("data") && jsonObject.getJSONObject("data") != null) {
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject.has("list") && jsonObject.getJSONArray("list") != null) {
                                JSONArray array = jsonObject.getJSONArray("list");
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                KLog.e("postiotn = " + i);
                // The tap position indexes the adapter's current data, which the response callback
                // replaced with the parsed provinces.
                final ProvinceInfo info = (ProvinceInfo) adapter.getData().get(i);
                Intent intent = new Intent(mContext, CityDistrictActivity.class);
                intent.putExtra("provinceCode", info.getCode());
                intent.putExtra("provinceName", info.getName());
                intent.putExtra("className", className);
                // Starting the next screen without calling finish keeps this one alive until the
                // code-12 event arrives.
                startActivity(intent);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("省份选择");
    }

    @Override
    public int bindView() {
        return R.layout.activity_province_choose;
    }
}
