/*
 * Runs the first registration screen, which collects a company name, a real name, an address and a
 * province-city-district region. initData registers the activity with EventBus and fills the
 * region from the JSON saved under SSQ_INFO. After that, a code 12 EventBus message addressed to
 * this class replaces the region, and a code 11 message closes the screen. Text watchers and
 * updateNextButton keep the next button enabled only while all four inputs are non-empty. A tap on
 * the button checks the inputs again, packs them into a RegisterInfoBean and opens
 * RegisterSecondActivity. onDestroy unregisters from EventBus, matching the register call in
 * initData.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.RegisterInfoBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.controller.RegisterController;
import com.zalvenix.barreled_water_sbs.utils.KeyBoardUtil;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.ed_name)
    EditTextWithDel ed_name;
    @BindView(R.id.ed_address)
    EditTextWithDel ed_address;
    @BindView(R.id.ed_branchName)
    EditTextWithDel ed_branchName;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ed_procide)
    TextView ed_procide;
    @BindView(R.id.btn_toNextPage)
    Button btn_toNextPage;
    /**
     * These region codes are filled only from JSON by the two setSSQInfo overloads and are sent in
     * the bean. They stay null until some region JSON has been read.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    private boolean timeHasRun;
    private CityPickerView mPicker;
    private int readTime;
    private RegisterController controller;

    @Override
    public int bindView() {
        return R.layout.activity_register;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucent(this, 0);
        controller = new RegisterController(this);
        initView();
    }

    /**
     * Restores the last saved region when the screen opens. An empty saved string skips parsing,
     * so the region field and the codes keep their current values.
     */
    public void setSSQInfo() {
        String ss1 = (String) SPUtils.get(mActivity, "SSQ_INFO", "");
        KLog.e("ss1 = " + ss1);
        // Each getString throws JSONException if its key is absent. Codes read before the failing
        // key keep their new values, but the region text is not changed.
        if (ss1.length() > 0) {
            try {
                JSONObject json = new JSONObject(ss1);
                String provinceName = json.getString("province_name");
                String cityName = json.getString("city_name");
                String districtName = json.getString("district_name");
                provinceCode = json.getString("province_code");
                cityCode = json.getString("city_code");
                districtCode = json.getString("district_code");
                ed_procide.setText(provinceName + "-" + cityName + "-" + districtName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies a region delivered by onMessageEvent. Unlike the no-argument overload, it rechecks
     * the next button, because ed_procide has no text watcher of its own.
     */
    public void setSSQInfo(JSONObject json) {
        try {
            String provinceName = json.getString("province_name");
            String cityName = json.getString("city_name");
            String districtName = json.getString("district_name");
            provinceCode = json.getString("province_code");
            cityCode = json.getString("city_code");
            districtCode = json.getString("district_code");
            // The display text joins the three names with hyphens. This same string becomes the
            // bean's area on the next step.
            ed_procide.setText(provinceName + "-" + cityName + "-" + districtName);
            updateNextButton();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateNextButton() {
        // The button is ready only if all four texts are non-empty. A space counts as content,
        // because length is checked without trimming.
        boolean ready = ed_name.getText().toString().length() > 0 &&
                ed_branchName.getText().toString().length() > 0 &&
                ed_address.getText().toString().length() > 0 &&
                ed_procide.getText().toString().length() > 0;
        btn_toNextPage.setEnabled(ready);
        btn_toNextPage.setBackground(getResources().getDrawable(ready ? R.drawable.kexuanzhong_btn : R.drawable.bukexuuanzhong_btn));
    }

    private void initView() {
        setSSQInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        KLog.e(event.getMessage_code());
        KLog.e(event.getMessage());

        // Code 11 closes this screen. Code 12 carries a region as JSON text.
        if (event.getMessage_code() == 11) {
            finish();
        }
        if (event.getMessage_code() == 12) {
            String ss1 = event.getMessage();
            JSONObject json = null;
            try {
                // A message that is not valid JSON, or that lacks className, ends in the catch
                // block with no change to the screen.
                json = new JSONObject(event.getMessage());
                String className = json.getString("className");
                KLog.e("json = " + json);
                // The region is applied only when className equals this class's simple name,
                // RegisterActivity, so a region picked for another screen is ignored here.
                if (!className.equals(this.getClass().getSimpleName())) {
                    return;
                }
                setSSQInfo(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void initListener() {
        // Each of the three watchers enables the button only when its own field and the other
        // three inputs are all non-empty; a chosen region runs the same check in setSSQInfo(json).
        ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() > 0) {
                    if (ed_branchName.getText().toString().length() > 0&&
                            ed_address.getText().toString().length() > 0&&
                            ed_procide.getText().toString().length() > 0) {
                        btn_toNextPage.setEnabled(true);
                        btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.kexuanzhong_btn));
                    } else {
                        btn_toNextPage.setEnabled(false);
                        btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                    }
                } else {
                    btn_toNextPage.setEnabled(false);
                    btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                }
            }
        });
        ed_branchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() > 0) {
                    if (ed_name.getText().toString().length() > 0&&
                            ed_address.getText().toString().length() > 0&&
                            ed_procide.getText().toString().length() > 0) {
                        btn_toNextPage.setEnabled(true);
                        btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.kexuanzhong_btn));
                    } else {
                        btn_toNextPage.setEnabled(false);
                        btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                    }
                } else {
                    btn_toNextPage.setEnabled(false);
                    btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                }
            }
        });
        ed_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() > 0) {
                    if (ed_name.getText().toString().length() > 0&&
                            ed_branchName.getText().toString().length() > 0&&
                            ed_procide.getText().toString().length() > 0) {
                        btn_toNextPage.setEnabled(true);
                        btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.kexuanzhong_btn));
                    } else {
                        btn_toNextPage.setEnabled(false);
                        btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                    }
                } else {
                    btn_toNextPage.setEnabled(false);
                    btn_toNextPage.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                }
            }
        });
    }


    @OnClick({R.id.ed_procide,R.id.tv_back,R.id.btn_toNextPage})
    public void onClick(View view) {
        // One handler serves the three views that the binder wired to onClick, chosen by view id.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_toNextPage:
                // The checks run in a fixed order: company name, real name, address, then region.
                // Only the first empty input produces a toast, and nothing is sent.
                if(ed_branchName.getText().toString().length()==0){
                    ToastUtils.showShort("请输入您的公司名称");
                    return;
                }
                if(ed_name.getText().toString().length()==0){
                    ToastUtils.showShort("请输入您的真实姓名");
                    return;
                }
                if(ed_address.getText().toString().length()==0){
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                if(ed_procide.getText().toString().length()==0){
                    ToastUtils.showShort("请先选择省市区");
                    return;
                }
                 RegisterInfoBean bean = new RegisterInfoBean();
                bean.setUsername(ed_name.getText().toString());
                bean.setCompanyName(ed_branchName.getText().toString());
                bean.setAddress(ed_address.getText().toString());
                bean.setProvinceCode(provinceCode);
                bean.setCityCode(cityCode);
                bean.setDistrictCode(districtCode);
                // The area is the display string, for example province-city-district names joined
                // by hyphens, sent alongside the three codes.
                bean.setArea(ed_procide.getText().toString());
                //跳转下页面
                startActivity(new Intent(RegisterActivity.this,RegisterSecondActivity.class).putExtra("info",bean));
                break;
            case R.id.ed_procide:
                // The keyboard is closed before the region picker opens, so it does not cover the
                // picker.
                KeyBoardUtil.closeKeybord(RegisterActivity.this);
                chooseProvinceCityDistrict(mContext);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding this destroyed activity and sending
        // further events to it.
        EventBus.getDefault().unregister(this);
    }

}
