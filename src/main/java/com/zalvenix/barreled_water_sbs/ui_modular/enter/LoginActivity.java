/*
 * Runs the login screen: it restores saved credentials and checkbox states, may log in
 * automatically, checks manual input, and passes requests to LoginController, which calls back
 * loginSuccess and setPushInfoSuccess. After a login, the checkbox choices and credentials are
 * written to preferences; then either the saved push registration id is sent to the server or
 * MainActivity opens at once. When the server returns an alias and tags, they are set with JPush
 * before MainActivity opens. The activity registers with EventBus in initData, unregisters in
 * onDestroy, and closes itself on a message with code 3.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.activity.RegisterActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class LoginActivity extends BaseActivity implements LoginCallBack {
    @BindView(R.id.et_password)
    EditTextWithDel et_password;
    @BindView(R.id.et_username)
    EditTextWithDel et_username;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_quickRegister)
    Button btn_quickRegister;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.img_seePassword)
    ImageView img_seePassword;
    @BindView(R.id.img_username_DL)
    ImageView img_username_DL;
    @BindView(R.id.img_password_DL)
    ImageView img_password_DL;
    @BindView(R.id.cb_autoKLogin_DL)
    CheckBox cb_autoKLogin_DL;
    @BindView(R.id.cb_remeberPassword_DL)
    CheckBox cb_remeberPassword_DL;
    /**
     * Created in initData, which has to run before any login click because onClick uses it.
     */
    private LoginController controller;
    /**
     * True while the password is shown as plain text; the eye icon toggles it.
     */
    private boolean isSee;
    /**
     * Set in initData when more than two activities are alive, then passed on to MainActivity as
     * an intent extra.
     */
    private boolean isClickNotification;


    @Override
    public int bindView() {
        return R.layout.activity_login;
    }

    @Override
    public void setTitle() {
    }

    private void setPermission() {
        //跳转到应用详情
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        // Shown when the user comes back from the settings page that start opens.
                        Toast.makeText(mActivity, R.string.message_setting_comeback,
                                Toast.LENGTH_SHORT).show();
                    }
                })
                .start();
    }

    /**
     * 通话记录权限
     */
    private void toCheckRXPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        // The subscriber gets the grant result for READ_CALL_LOG; on denial the user is told and
        // sent to settings, and on grant nothing more happens.
        rxPermissions.request(Manifest.permission.READ_CALL_LOG)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showShort("您禁止了相关权限，为了完整体验本应用所有功能，请授权相关权限");
                        setPermission();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, passing the Space placeholder to the base class's status-bar height
        // helper.
        setStatuBarHeight(this, space);
    }

    @Override
    public void initData() {
        // The count is read before any activity is finished below, so it reflects the stack as it
        // was on arrival.
        List<Activity> activityList = ActivityUtils.getActivityList();
        if (activityList.size() > 2) {
            isClickNotification = true;
        }
        // Finishes every activity except those whose simple class name is LoginActivity or
        // SpashActivity. Matching compares name strings, so renaming either class changes which
        // activities survive.
        for (int i = 0; i < activityList.size(); i++) {
            if (!activityList.get(i).getClass().getSimpleName().equals("LoginActivity") && !activityList.get(i).getClass().getSimpleName().equals("SpashActivity")) {
                activityList.get(i).finish();
            }
        }
        setStatuColorWhite();
        // Registered here and removed in onDestroy; EventBus throws if the same subscriber
        // registers twice, so initData should run once per instance.
        EventBus.getDefault().register(this);

        controller = new LoginController(this);
        // The casts assume these keys hold Strings and the flags below hold booleans; a value
        // stored with another type throws ClassCastException.
        String username = ((String) SPUtils.get(mActivity, "USERNAME", ""));
        String password = ((String) SPUtils.get(mActivity, "PASSWORD", ""));
        // An intent extra notToAutoKLogin set to true keeps the restored fields and checkboxes but
        // skips the automatic login.
        boolean clearSPUitls = getIntent().getBooleanExtra("notToAutoKLogin", false);
        //先获取状态记录，然后在初始化数据
        boolean isAutoKLogin = (boolean) SPUtils.get(mActivity, "isAutoKLogin", false);
        boolean isRemeberPassword = (boolean) SPUtils.get(mActivity, "isRemeberPassword", false);

        // Auto-login needs remember-password on, auto-login on, no notToAutoKLogin extra, and a
        // non-empty username and password. With remember-password off nothing is restored, even if
        // auto-login was saved as true.
        if (isRemeberPassword) {
            cb_remeberPassword_DL.setChecked(true);
            et_username.setText(username);
            et_password.setText(password);
            if (isAutoKLogin) {
                cb_autoKLogin_DL.setChecked(true);
                if (!clearSPUitls) {
                    if (username.length() > 0 && password.length() > 0) {
                        controller.toKLogin(username, password);
                    }
                }
            }
        }
    }

    public void setStatuColorWhite() {
        // Sets a white status bar with alpha 0, and light mode so the status icons are drawn dark
        // on it.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        // Both focus listeners ignore the gained or lost flag, so the highlighted icon follows
        // whichever field last had a focus change.
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                img_username_DL.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.denluzhanghao_xuanzhong));
                img_password_DL.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.mima_));
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                img_username_DL.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.denluzhanghao_));
                img_password_DL.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.mima_xuanzhong));
            }
        });
        //密码可见逻辑
        img_seePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap shows the password; the next tap masks it again, and so on.
                if (!isSee) {
                    isSee = true;
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isSee = false;
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

    }

    @OnClick({R.id.btn_login, R.id.tv_newRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登录
                String username = et_username.getText().toString();
                String password = et_password.getText().toString();
                // Only an empty string is rejected; whitespace-only input is sent as it is.
                if (username.equals("")) {
                    ToastUtils.showShort("请先填写账号");
                    return;
                }
                if (password.equals("")) {
                    ToastUtils.showShort("请先填写密码");
                    return;
                }
                controller.toKLogin(username, password);
                break;
            case R.id.tv_newRegister:
                // No finish here, so leaving the registration screen returns to this one.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }


    @Override
    public void loginSuccess(Object... data) {
        // Reads the fields again rather than the submitted values, so preferences store what the
        // fields hold when the reply arrives.
        String username = et_username.getText().toString();
        String password = et_password.getText().toString();

        // Unchecking remember-password clears the stored username and password, which also stops
        // auto-login on the next start, since that path requires remember-password.
        if (cb_remeberPassword_DL.isChecked()) {
            SPUtils.put(mContext, "isRemeberPassword", true);
            SPUtils.put(mContext, "USERNAME", username);
            SPUtils.put(mContext, "PASSWORD", password);
        } else {
            SPUtils.put(mContext, "isRemeberPassword", false);
            SPUtils.put(mContext, "USERNAME", "");
            SPUtils.put(mContext, "PASSWORD", "");
        }
        if (cb_autoKLogin_DL.isChecked()) {
            SPUtils.put(mContext, "isAutoKLogin", true);
        } else {
            SPUtils.put(mContext, "isAutoKLogin", false);
        }

        // A non-empty registration id is sent to the server, whose reply reaches
        // setPushInfoSuccess; otherwise JG_HAS_REGISTER is set to false and MainActivity opens
        // straight away.
        String regId = (String) SPUtils.get(mActivity, "REGISTRATION_ID", "");
        if (regId.length() > 0) {
            //绑定服务器JPID
            controller.notifyJGid();
        } else {
            SPUtils.put(mContext, "JG_HAS_REGISTER", false);
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra("isClickNotification", isClickNotification);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setPushInfoSuccess(Object... data) {
        // Shows the loading dialog again; in the first branch below it is dismissed inside the
        // JPush callback.
        DialogUtils.showLoad(mActivity);

        // data[0] is the alias String and data[1] the tag JSONArray, in the order notifyJGid
        // passes them.
        JSONArray tag = (JSONArray) data[1];
        Set<String> tags = new HashSet<>();
        // A tag that cannot be read as a string is printed and skipped, so the set can be smaller
        // than the array; duplicate tags collapse in the HashSet.
        for (int i = 0; i < tag.length(); i++) {
            try {
                tags.add(tag.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // When HAS_REGISTER_TAG is already true, the JPush call is skipped and MainActivity opens
        // at once.
        boolean isRemove = (boolean) SPUtils.get(mActivity, "HAS_REGISTER_TAG", false);
        KLog.e("isRemove = " + isRemove);

        if (!isRemove) {
            // setAliasAndTags returns before gotResult runs, so the lines after it run first. A
            // result of 0 sets both flags true; any other result sets both false, so the next
            // login calls JPush again.
            JPushInterface.setAliasAndTags(mActivity, (String) data[0], tags, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    KLog.e("gotResult = " + i);
                    DialogUtils.dismiss();
                    if (i == 0) {
                        SPUtils.put(mContext, "JG_HAS_REGISTER", true);
                        SPUtils.put(mContext, "HAS_REGISTER_TAG", true);
                    } else {
                        SPUtils.put(mContext, "JG_HAS_REGISTER", false);
                        SPUtils.put(mContext, "HAS_REGISTER_TAG", false);
                    }
                }
            });
            // Both flags are set true before the result arrives; a later non-zero result
            // overwrites them with false.
            SPUtils.put(mContext, "JG_HAS_REGISTER", true);
            SPUtils.put(mContext, "HAS_REGISTER_TAG", true);
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra("isClickNotification", isClickNotification);
            startActivity(intent);
            finish();
        } else {

            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra("isClickNotification", isClickNotification);
            startActivity(intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Messages with any other code are ignored.
        if (event.getMessage_code() == 3) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
