/*
 * Decides where the app goes at start. initData first checks the first-run flag, then the saved
 * credentials, and either opens the guide or login screen or has SpashController log in.
 * loginSuccess, the step after login, either has the controller bind the stored push registration
 * id or goes straight to the main screen. setPushInfoSuccess registers the alias and tags with the
 * push service and goes to the main screen whatever the result. Every branch that leaves this
 * screen also finishes it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.SPConfig;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.controller.SpashController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

/**
 * 启动页：第一次打开进入引导页；记住密码且自动登录时用保存的账号登录后进入首页，否则进入登录页
 */
public class SpashActivity extends BaseActivity {
    private SpashController controller;

    @Override
    public int bindView() {
        return R.layout.activity_spash;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initData() {
        controller = new SpashController(this);
        // The flag defaults to true, so a fresh install sees the guide; it is cleared first, so
        // the next start skips the guide.
        if ((boolean) SPUtils.get(mActivity, SPConfig.ISFIRSTTIME, true)) {
            SPUtils.put(mActivity, SPConfig.ISFIRSTTIME, false);
            startActivity(new Intent(mActivity, GuideActivity.class));
            finish();
            // The return keeps initData from also running the login check after finish().
            return;
        }
        String username = (String) SPUtils.get(mActivity, "USERNAME", "");
        String password = (String) SPUtils.get(mActivity, "PASSWORD", "");
        boolean isAutoKLogin = (boolean) SPUtils.get(mActivity, "isAutoKLogin", false);
        boolean isRemeberPassword = (boolean) SPUtils.get(mActivity, "isRemeberPassword", false);
        // All four must hold: with remember on but auto-login off, the login screen opens even
        // though credentials are stored.
        if (isRemeberPassword && isAutoKLogin && username.length() > 0 && password.length() > 0) {
            controller.toKLogin(username, password);
        } else {
            startActivity(new Intent(mActivity, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void initListener() {
    }

    public void loginSuccess() {
        String regId = (String) SPUtils.get(mActivity, "REGISTRATION_ID", "");
        // With no stored registration id there is nothing to bind, so JG_HAS_REGISTER is recorded
        // as false and the main screen opens.
        if (regId.length() > 0) {
            //绑定服务器JPID
            controller.notifyJGid();
        } else {
            SPUtils.put(mContext, "JG_HAS_REGISTER", false);
            toMain();
        }
    }

    public void setPushInfoSuccess(String alias, JSONArray tag) {
        Set<String> tags = new HashSet<>();
        // Copied into a set, so duplicate tags collapse into one.
        for (int i = 0; i < tag.length(); i++) {
            tags.add(tag.optString(i));
        }
        JPushInterface.setAliasAndTags(mActivity, alias, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // Code 0 marks success and both flags record it; toMain runs on any code, so a
                // failed registration still enters the app.
                SPUtils.put(mContext, "JG_HAS_REGISTER", i == 0);
                SPUtils.put(mContext, "HAS_REGISTER_TAG", i == 0);
                toMain();
            }
        });
    }

    private void toMain() {
        startActivity(new Intent(mActivity, MainActivity.class));
        finish();
    }
}
