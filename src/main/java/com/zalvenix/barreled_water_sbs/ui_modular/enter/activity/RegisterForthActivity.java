/*
 * Final registration screen: it reads a RegisterInfoBean from the "info" extra, collects the
 * account name and password, and after a confirmation dialog posts every bean field to the
 * quick-register endpoint. Two text watchers switch the register button's enabled state and
 * background as the user types, and onClick repeats the checks before anything is sent. When the
 * server returns code 0, the activity posts MessageEvent 11 on EventBus; it closes itself, and so
 * does any other subscriber that handles 11, such as RegisterSecondActivity. The EventBus
 * registration in initData is paired with the unregister in onDestroy.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.RegisterInfoBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterForthActivity extends BaseActivity {
    @BindView(R.id.ed_accountName)
    EditText ed_accountName;
    @BindView(R.id.ed_accountPassword)
    EditText ed_accountPassword;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.btn_reqister)
    Button btn_reqister;

    /**
     * Assigned in initData from the intent. toReqister reads fields set on earlier screens, such
     * as company name, region codes, phone and verification code, and onClick writes the account
     * and password into it.
     */
    private RegisterInfoBean infoBean;

    @Override
    public void setTitle() {
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // An alpha of 0 makes the status bar fully transparent over the layout.
        StatusBarUtil.setTranslucent(this, 0);
        infoBean = (RegisterInfoBean) getIntent().getSerializableExtra("info");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        KLog.e(event.getMessage_code());
        KLog.e(event.getMessage());
        // code 11 is posted once registration has succeeded
        if (event.getMessage_code() == 11) {
            finish();
        }
    }

    @Override
    public void initListener() {

        ed_accountName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Acts only while the name is non-empty, and then applies the password length rule, 6
            // to 20 inclusive. For example, a 5-character password keeps the button disabled and a
            // 6-character one enables it.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.toString().length() > 0) {
                        if (ed_accountPassword.getText().toString().length() < 6 || ed_accountPassword.getText().toString().length() > 20) {
                            btn_reqister.setEnabled(false);
                            btn_reqister.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                        } else {
                            btn_reqister.setEnabled(true);
                            btn_reqister.setBackground(getResources().getDrawable(R.drawable.kexuanzhong_btn));
                        }
                    }

                }
            }
        });
        ed_accountPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Checks only whether the name is filled, not the password length. A short password
            // can therefore enable the button, and onClick's own length check then returns without
            // sending.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.toString().length() > 0) {
                        if (ed_accountName.getText().toString().length() > 0) {
                            btn_reqister.setEnabled(true);
                            btn_reqister.setBackground(getResources().getDrawable(R.drawable.kexuanzhong_btn));
                        } else {
                            btn_reqister.setEnabled(false);
                            btn_reqister.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.btn_reqister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();

                break;
            case R.id.btn_reqister:

                // Returns silently with no message to the user.
                if (ed_accountName.getText().toString().length() == 0) {
                    return;
                }
                // Both bounds are inclusive. A 21-character password is rejected here, while one
                // of exactly 20 passes.
                if (ed_accountPassword.getText().toString().length() < 6 || ed_accountPassword.getText().toString().length() > 20) {
                    return;
                }
                // Written into the bean before the dialog opens, so the confirm callback sends the
                // current text. Cancelling leaves these values in the bean.
                infoBean.setAccount(ed_accountName.getText().toString());
                infoBean.setPassword(ed_accountPassword.getText().toString());
                DialogUtils.showNormalDialog(mActivity, "是否确定注册账号？", new DialogCallBack() {
                    @Override
                    public void confrim(Object... obj) {
                        toReqister(infoBean);
                    }

                    @Override
                    public void cancel(Object... obj) {

                    }
                });


                break;
        }
    }

    private void toReqister(RegisterInfoBean bean) {

        // A TreeMap keeps the keys sorted, so the parameters are always passed to NetPostUtils in
        // the same order.
        TreeMap<String, String> hashMap = new TreeMap<>();
        hashMap.put("user_name", bean.getAccount());
        hashMap.put("user_psw", bean.getPassword());
        hashMap.put("merch_name", bean.getCompanyName());
        hashMap.put("charge_name", bean.getUsername());
        hashMap.put("province_code", bean.getProvinceCode());
        hashMap.put("city_code", bean.getCityCode());
        hashMap.put("district_code", bean.getDistrictCode());
        hashMap.put("addr", bean.getAddress());
        hashMap.put("phone", bean.getPhoneNum());
        // Carries the value stored through setValidCode; RegisterSecondActivity sets it from the
        // server's send-code response.
        hashMap.put("v_code", bean.getValidCode());
        KLog.e("toReqister = " + hashMap);
        NetPostUtils.postNoToken(mActivity, NetConfig.QUICK_REGISTER, hashMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // Responses without a "code" field are ignored, and so is any code other than 0.
                if (!jsonObject.has("code")) {
                    return;
                }
                if (jsonObject.getInt("code") == 0) {
                    ToastUtils.showLongToast(RegisterForthActivity.this.mActivity, "注册成功");

                    // This activity's own onMessageEvent receives the event on the main thread and
                    // calls finish.
                    EventBus.getDefault().post(new MessageEvent(11, ""));
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String error_code, String error_message) {
                super.onMainFailed(jsonObject, error_code, error_message);
                // Closes any open dialog after the base failure handling has run.
                DialogUtils.dismiss();

            }
        });

    }

    @Override
    public int bindView() {
        return R.layout.activity_register4;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; otherwise EventBus would keep holding the
        // destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
