/*
 * Lists the cities of one province and opens the district list for the chosen city. initData reads
 * className, provinceCode and provinceName from the intent, sets up the list and posts the
 * province code to the location endpoint. A successful reply fills the adapter. Tapping a row
 * starts DistrictActivity with the city's code and name and passes on the province and className
 * unchanged. The screen listens on EventBus from initData until onDestroy, and closes when a
 * message with code 12 arrives.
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
import org.json.JSONException;
import org.json.JSONObject;

public class CityDistrictActivity extends BaseActivity {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.recy_cityList_province_choose)
    SwipeMenuRecyclerView recy_cityList_province_choose;
    private ProvinceCityDistirctAdapter adapter;
    private int provinceCode;
    private String provinceName;
    /**
     * Never read here; it is only passed on to DistrictActivity.
     */
    private String className;

    @Override
    public void initData() {
        // Makes the status bar translucent over the content view.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Registration here is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        className = getIntent().getStringExtra("className");
        // Falls back to 0 when the extra is missing, and 0 is then sent as the "0" code.
        provinceCode = getIntent().getIntExtra("provinceCode",0);
        provinceName = getIntent().getStringExtra("provinceName");
        initView();
        getCityData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread. Any event with code 12 closes this screen, and other codes
        // are ignored.
        if (event.getMessage_code() == 12) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        adapter = new ProvinceCityDistirctAdapter();
        LinearLayoutManager lin = new LinearLayoutManager(mActivity);
        recy_cityList_province_choose.setLayoutManager(lin);
        recy_cityList_province_choose.setAdapter(adapter);
    }

    public void getCityData() {
        DialogUtils.showLoad(this);
        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("code",String.valueOf(provinceCode));
        NetPostUtils.post(mActivity, NetConfig.GET_LOCATION, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                KLog.e("jsonObject = " + jsonObject);
                try {
                    // Only a reply with code 0 and a data.list array replaces the rows. Any other
                    // reply leaves the list as it was, and JSON errors are only printed.
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 0){
                        if (jsonObject.has("data") && jsonObject.getJSONObject("data") != null){
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            if (jsonObject1.has("list") && jsonObject1.getJSONArray("list") != null){
                                // The array is turned back into a string and parsed with fastjson
                                // into ProvinceInfo items.
                                List<ProvinceInfo> provinceInfoList = JSON.parseArray(jsonObject1.getJSONArray("list").toString(),ProvinceInfo.class);
                                adapter.setNewData(provinceInfoList);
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
            default:
                break;
        }
    }

    @Override
    public int bindView() {
        return R.layout.activity_province_choose;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("postiotn = " + position);
                // Reads from the outer adapter field, not the callback parameter, and casts the
                // row to ProvinceInfo.
                ProvinceInfo provinceInfo = (ProvinceInfo) CityDistrictActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(mContext,DistrictActivity.class);
                intent.putExtra("cityCode",provinceInfo.getCode());
                intent.putExtra("cityName",provinceInfo.getName());
                // Passes the province through, so the district screen receives both the province
                // and the city.
                intent.putExtra("provinceCode",provinceCode);
                intent.putExtra("provinceName",provinceName);
                intent.putExtra("className",className);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("城市选择");
    }
}
