/*
 * Registration step that takes a phone number and asks the server to send a verification code. On
 * success it stores the returned code, the "second" value and the phone number in the
 * RegisterInfoBean passed in through "info", then opens RegisterThirdActivity with that bean. The
 * text watcher enables the send button only at exactly 11 characters, and onClick repeats that
 * check with a toast. The activity subscribes to EventBus so it closes when a later screen posts
 * MessageEvent 11.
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
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.RegisterInfoBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterSecondActivity extends BaseActivity {
    @BindView(R.id.ed_phone)
    EditTextWithDel ed_phone;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.btn_getValidCode)
    Button btn_getValidCode;

    /**
     * Received from the previous screen in initData and forwarded, with more fields filled in, to
     * RegisterThirdActivity.
     */
    private RegisterInfoBean infoBean;

    @Override
    public int bindView() {
        return R.layout.activity_register2;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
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
        ed_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters enables the button. For example, 10 or 12 characters, or a
                // null Editable, fall to the else branch and disable it.
                if (s != null && s.toString().length() == 11) {
                    btn_getValidCode.setEnabled(true);
                    btn_getValidCode.setBackground(getResources().getDrawable(R.drawable.kexuanzhong_btn));
                }else {
                    btn_getValidCode.setEnabled(false);
                    btn_getValidCode.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                }
            }
        });
    }


    @OnClick({R.id.tv_back, R.id.btn_getValidCode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_getValidCode:
                // Rechecks the length at click time and shows a toast rather than relying on the
                // button's enabled state.
                if (ed_phone.getText().toString().length() != 11) {
                    ToastUtils.showShort("请填写正确的电话号码");
                    return;
                }
                getValidCode(ed_phone.getText().toString());
                break;
        }
    }

    public void getValidCode(final String phoneNumber) {
        // The loading dialog shown here is dismissed in onMainFailed.
        DialogUtils.showLoad(this);
        TreeMap<String, String> hashMap = new TreeMap<>();
        hashMap.put("phone", phoneNumber);
        NetPostUtils.postNoToken(this, NetConfig.GET_VALID_CODE, hashMap, new JsonCallback() {


            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (!jsonObject.has("code")) {
                    return;
                }
                if (jsonObject.getInt("code") == 0) {
                    // A success response without "data" returns without storing anything or moving
                    // to the next screen.
                    if (!jsonObject.has("data")) {
                        return;
                    }
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    ToastUtils.showShort("验证码发送成功");
                    // The code comes from the server's response, not from user input.
                    infoBean.setValidCode(dataObject.getString("v_code"));
                    infoBean.setSecond(dataObject.getInt("second"));
                    infoBean.setPhoneNum(phoneNumber);
                    // The bean travels as a Serializable under "info", the same key initData reads
                    // here and in RegisterForthActivity.
                    startActivity(new Intent(RegisterSecondActivity.this, RegisterThirdActivity.class).putExtra("info", infoBean));
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String error_code, String error_message) {
                super.onMainFailed(jsonObject, error_code, error_message);
                // Only an error code of "2" together with that exact server message changes the
                // button text to a resend label; any other failure only dismisses the dialog.
                if (error_code.equals("2") && error_message.equals("验证码有效期内短信不能重发")) {
                    btn_getValidCode.setText("重新发送");
                }
                DialogUtils.dismiss();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData so EventBus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
