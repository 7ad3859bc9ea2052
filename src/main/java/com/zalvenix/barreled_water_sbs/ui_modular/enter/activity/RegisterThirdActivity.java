/*
 * Third registration step: shows the phone number a code was sent to, counts down before a resend
 * is allowed, and checks four single-character boxes against the expected code in the
 * RegisterInfoBean extra. Each box's watcher moves focus onward once it holds one character, and a
 * full match in isValidTrue opens RegisterForthActivity with the same bean. The resend button
 * posts a signed request whose success replaces the expected code and restarts the countdown that
 * mHandler and countSecond drive. An EventBus message with code 11 closes the screen, and
 * onDestroy drops pending ticks and unregisters.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalvenix.barreled_water_sbs.utils.MYMD5;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterThirdActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_validCode1)
    EditText et_validCode1;
    @BindView(R.id.et_validCode2)
    EditText et_validCode2;
    @BindView(R.id.et_validCode3)
    EditText et_validCode3;
    @BindView(R.id.et_validCode4)
    EditText et_validCode4;
    @BindView(R.id.tv_showPhoneNum)
    TextView tv_showPhoneNum;
    @BindView(R.id.btn_showValid)
    Button btn_showValid;
    /**
     * Seconds left before resend is enabled; read from the bean, reset by a successful resend and
     * decremented once per handler tick.
     */
    private int second;
    /**
     * Registration data passed in as the "info" extra; its validCode is what isValidTrue compares
     * against, and the bean is forwarded to the next step.
     */
    private RegisterInfoBean infoBean;
    private String validCode;

    @Override
    public int bindView() {
        return R.layout.activity_register3;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {


        // Registration here pairs with the unregister in onDestroy and is what lets onMessageEvent
        // receive events.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucent(this, 0);

        // Expects the starting intent to carry a RegisterInfoBean under the "info" key.
        infoBean =  (RegisterInfoBean) getIntent().getSerializableExtra("info");
        second = infoBean.getSecond();
        validCode = infoBean.getValidCode();
        // The button starts disabled and shows the remaining seconds, e.g. "60s" when the bean
        // holds 60.
        btn_showValid.setEnabled(false);
        btn_showValid.setText(infoBean.getSecond()+"s");
        tv_showPhoneNum.setText("已发送验证码至"+infoBean.getPhoneNum());
        // With zero seconds no tick is scheduled, so no countdown runs.
        if (second != 0){
            countSecond();
        }
    }

    @Override
    public void initListener() {
        //验证码输入框监听
        et_validCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only when the box holds exactly one character; clearing a box to length 0
                // does nothing here.
                if (editable != null && editable.toString().length() == 1){
                    KLog.e("et_validCode1");
                    // isValidTrue returns true only when all four boxes are filled and match, and
                    // in that case it has already opened the next screen, so focus moves on only
                    // while the code is incomplete or wrong.
                    if (!isValidTrue()){
                        KLog.e("et_validCode11");
                        // Making this box unfocusable before focusing the next keeps focus from
                        // returning to the filled box.
                        et_validCode1.setFocusable(false);
                        et_validCode2.setFocusable(true);
                        et_validCode2.setFocusableInTouchMode(true);
                        et_validCode2.requestFocus();
                        et_validCode2.requestFocusFromTouch();
                    }
                }
            }
        });

        et_validCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.toString().length() == 1){
                    KLog.e("et_validCode2");
                    if (!isValidTrue()){
                        KLog.e("et_validCode22");
                        et_validCode2.setFocusable(false);
                        et_validCode3.setFocusable(true);
                        et_validCode3.setFocusableInTouchMode(true);
                        et_validCode3.requestFocus();
                        et_validCode3.requestFocusFromTouch();
                    }
                }
            }
        });

        et_validCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.toString().length() == 1){
                    if (!isValidTrue()){
                        et_validCode3.setFocusable(false);
                        et_validCode4.setFocusable(true);
                        et_validCode4.setFocusableInTouchMode(true);
                        et_validCode4.requestFocus();
                        et_validCode4.requestFocusFromTouch();
                    }
                }
            }
        });

        et_validCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On the last box a false result means an earlier box is empty or the code is
                // wrong; either way all four boxes are cleared and input restarts at box 1. The
                // setText("") calls fire each box's watcher with length 0, which is ignored.
                if (editable != null && editable.toString().length() == 1){
                    if (!isValidTrue()){
                        et_validCode1.setText("");
                        et_validCode2.setText("");
                        et_validCode3.setText("");
                        et_validCode4.setText("");
                        et_validCode4.setFocusable(false);
                        et_validCode1.setFocusable(true);
                        et_validCode1.setFocusableInTouchMode(true);
                        et_validCode1.requestFocus();
                        et_validCode1.requestFocusFromTouch();
                        ToastUtils.showShort("验证码错误");
                    }
                }
            }
        });

        // Filled boxes are made unfocusable by the watchers, so a tap re-enables focus on the
        // tapped box to let it be edited again.
        et_validCode4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("et_validCode4.setOnClickListener");
                et_validCode4.setFocusable(true);
                et_validCode4.setFocusableInTouchMode(true);
                et_validCode4.requestFocus();
                et_validCode4.requestFocusFromTouch();
            }
        });

        et_validCode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("et_validCode3.setOnClickListener");
                et_validCode3.setFocusable(true);
                et_validCode3.setFocusableInTouchMode(true);
                et_validCode3.requestFocus();
                et_validCode3.requestFocusFromTouch();
            }
        });

        et_validCode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("et_validCode2.setOnClickListener");
                et_validCode2.setFocusable(true);
                et_validCode2.setFocusableInTouchMode(true);
                et_validCode2.requestFocus();
                et_validCode2.requestFocusFromTouch();
            }
        });

        et_validCode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("et_validCode1.setOnClickListener");
                et_validCode1.setFocusable(true);
                et_validCode1.setFocusableInTouchMode(true);
                et_validCode1.requestFocus();
                et_validCode1.requestFocusFromTouch();
            }
        });
    }

    /**
     * Runs on the main thread; code 11 closes this step, any other code is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        KLog.e(event.getMessage_code());
        KLog.e(event.getMessage());
        if (event.getMessage_code() == 11){
            finish();
        }
    }

    /**
     * Reached through the generated binder, which forwards clicks of both views here.
     */
    @OnClick({R.id.tv_back,R.id.btn_showValid})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_showValid://获取验证码
                // Resend uses the phone number from the bean, not any user input.
                getValidCode(infoBean.getPhoneNum());

                break;
        }
    }

    /**
     * Builds the request in a TreeMap, which keeps the parameters sorted by key, and posts it
     * without a token; the loading dialog shown first is dismissed in the failure callback.
     */
    public void getValidCode(String phone){
        DialogUtils.showLoad(this);
        TreeMap params = new TreeMap();
        params.put("phone",phone);
        // Math.random() is in [0,1), so after truncation the nonce ranges from 1 to 999900000;
        // e.g. 0.5 gives 499950001.
        int number = (int)(Math.random()*9.999E08+1.0);
        KLog.e("number = "+number);
        params.put("nonce",""+number);
        params.put("device","android");
        Long time = System.currentTimeMillis();
        KLog.e("time = "+time);
        // The timestamp is sent in whole seconds, e.g. 12345 ms becomes 12.
        params.put("timestamp",""+time/1000);
        params.put("version",""+ VersionUtil.getVerName(this));
        // The signature is the MD5 of phone, "android", nonce and seconds joined in that order, so
        // the values here must stay identical to the ones placed in params.
        String md5 = MYMD5.md5(phone+"android"+number+time/1000);
        byte[] bt = null;
        try {
            bt = md5.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //通过Base64转码
        String base64 = Base64.encodeToString(bt, Base64.DEFAULT);
        params.put("signature",base64);
        KLog.e("params = "+params);
        NetPostUtils.postNoToken(this, NetConfig.GET_VALID_CODE, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = "+jsonObject);
                // Only code 0 with a data object counts as success; the new v_code replaces the
                // expected code used by isValidTrue, and the returned seconds restart the
                // countdown.
                if (jsonObject.has("code") && jsonObject.getInt("code")==0 && jsonObject.has("data")){
                    JSONObject data = jsonObject.getJSONObject("data");
                    ToastUtils.showShort("验证码发送成功");
                    infoBean.setValidCode(data.getString("v_code"));
                    infoBean.setSecond(data.getInt("second"));
                    btn_showValid.setEnabled(false);
                    btn_showValid.setText(infoBean.getSecond()+"s");
                    btn_showValid.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                    second = infoBean.getSecond();
                    countSecond();
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                // Only this exact code together with this exact server message restores the resend
                // label; other failures leave the button text unchanged.
                if (code.equals("2") && msg.equals("验证码有效期内短信不能重发")){
                    btn_showValid.setText("重新发送");
                }
                DialogUtils.dismiss();
            }
        });
    }

    /**
     * On a match this also shows a toast and starts RegisterForthActivity with the bean, so
     * callers get that side effect along with true. For example, boxes "1", "2", "3", "4" form
     * "1234", which is compared with the bean's code.
     */
    public boolean isValidTrue(){
        if (et_validCode1.getText().toString().length() == 1 && et_validCode2.getText().toString().length() == 1 && et_validCode3.getText().toString().length() == 1 && et_validCode4.getText().toString().length() == 1){
            String validCode = et_validCode1.getText().toString()+et_validCode2.getText().toString()+et_validCode3.getText().toString()+et_validCode4.getText().toString();
            if (validCode.equals(infoBean.getValidCode())){
                ToastUtils.showShort("验证成功");
                startActivity(new Intent(mActivity,RegisterForthActivity.class).putExtra("info",infoBean));
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // 倒计时
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each what==1 message is one second: decrement, then either end the countdown by
            // enabling the button or show the new count and schedule the next tick. Starting from
            // 3, the button reads "2s", then "1s", then becomes the enabled resend button.
            switch (msg.what) {
                case 1:
                    second--;
                    if (second == 0) {
                        btn_showValid.setText("重新发送");
                        btn_showValid.setEnabled(true);
                        btn_showValid.setBackground(getResources().getDrawable(R.drawable.kexuanzhong_btn));
                    } else {
                        btn_showValid.setText(second+"s");
                        btn_showValid.setEnabled(false);
                        btn_showValid.setBackground(getResources().getDrawable(R.drawable.bukexuuanzhong_btn));
                        countSecond();
                    }
                    break;
                default:
            }
        }
    };

    /**
     * Schedules a single tick 1000 ms later; the chain continues only because handleMessage calls
     * this again until second reaches 0.
     */
    public void countSecond(){
        Message message = new Message();
        message.what = 1;
        mHandler.sendMessageDelayed(message,1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops the handler from updating views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

}
