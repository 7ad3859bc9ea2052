/*
 * Shows the signed-in user's profile: name, account, validity period, phone and app version, with
 * actions to edit the name or phone, switch store role and log out. initData registers for
 * EventBus messages, creates a HumanCenterController and requests the profile, which comes back
 * through getHumanInfoSuccess to fill the text views. Edits open HumanInfoChangeActivity with
 * request code 22, and a result code of 22 triggers a fresh fetch. Logout asks for confirmation
 * and calls the controller. The loginOut callback then clears push registration, sets a preference
 * flag, broadcasts a message and opens the login screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.UserInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.RoleChooseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.activity.HumanInfoChangeActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.callback.HumanCenterCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.controller.HumanCenterController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.VersionUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HumanCenterActivity extends BaseActivity implements HumanCenterCallBack {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_user_name_HCA)
    TextView tv_user_name_HCA;
    @BindView(R.id.tv_user_account_HCA)
    TextView tv_user_account_HCA;
    @BindView(R.id.tv_user_expiresTime_HCA)
    TextView tv_user_expiresTime_HCA;
    @BindView(R.id.tv_user_phone_HCA)
    TextView tv_user_phone_HCA;
    @BindView(R.id.tv_versionCode)
    TextView tv_versionCode;
    @BindView(R.id.rel_KLoginOut_HCA)
    RelativeLayout rel_KLoginOut_HCA;
    @BindView(R.id.rel_changeAccount_HCA)
    RelativeLayout rel_changeAccount_HCA;

    /**
     * Created in initData; the click handlers and onActivityResult use it, so they rely on
     * initData having run.
     */
    private HumanCenterController controller;

    @Override
    public int bindView() {
        return R.layout.activity_human_center;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Alpha 0 makes the status bar fully transparent over the content view.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
        // Paired with unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber.
        EventBus.getDefault().register(this);
        controller = new HumanCenterController(this);
        controller.getHumanCenterInfo();
    }

    private void initView() {
        tv_versionCode.setText("版本号：" + VersionUtil.getVerName(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only code 2 closes this screen; other codes, such as the 1 this activity posts on
        // logout, are ignored here.
        switch (event.getMessage_code()) {
            case 2:
                finish();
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("个人中心");
    }

    @OnClick({R.id.lin_back, R.id.tv_user_name_HCA, R.id.rel_changeAccount_HCA, R.id.rel_KLoginOut_HCA,
            R.id.tv_user_phone_HCA,R.id.img_user_name_HCA,R.id.img_user_phone_HCA})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_user_name_HCA:
            case R.id.img_user_name_HCA:
                Intent intent = new Intent(mActivity, HumanInfoChangeActivity.class);
                // The edit screen receives the current text plus clickWhere 0 for the name or 1
                // for the phone, so it can tell which field is being changed.
                intent.putExtra("message", tv_user_name_HCA.getText().toString());
                intent.putExtra("clickWhere", 0);
                startActivityForResult(intent, 22);
                break;
            case R.id.tv_user_phone_HCA:
            case R.id.img_user_phone_HCA:
                Intent intent2 = new Intent(mActivity, HumanInfoChangeActivity.class);
                intent2.putExtra("message", tv_user_phone_HCA.getText().toString());
                intent2.putExtra("clickWhere", 1);
                startActivityForResult(intent2, 22);
                break;
            case R.id.rel_changeAccount_HCA:
                // The stored role count defaults to 1, so a count that was never saved is treated
                // as a single role and switching is refused.
                if ((int) SPUtils.get(mActivity, "RoleCount", 1) == 1) {
                    //只有一个角色
                    ToastUtils.showShort("您只在一家门店任职");
                } else {
                    //多于一个角色
                    DialogUtils.showNormalDialog(mActivity, "是否确定切换账号？", new DialogCallBack() {
                        @Override
                        public void confrim(Object... objects) {
                            // The extra marks this launch as coming from the switch-account
                            // action.
                            startActivity(new Intent(mActivity, RoleChooseActivity.class).putExtra("fromChange", "fromChange"));
                        }

                        @Override
                        public void cancel(Object... objects) {

                        }
                    });
                }
                break;
            case R.id.rel_KLoginOut_HCA:
                DialogUtils.showNormalDialog(mActivity, "是否确定退出本次登录？", new DialogCallBack() {
                    @Override
                    public void confrim(Object... objects) {
                        // Logout goes through the controller; the local cleanup lives in loginOut
                        // below.
                        controller.loginOut();
                    }

                    @Override
                    public void cancel(Object... objects) {

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on the result code, not the request code: any child returning 22 reloads
        // the profile.
        if (resultCode == 22) {
            controller.getHumanCenterInfo();
        }
    }

    private void toCloseActivities() {
        for (Map.Entry<String, Activity> entry : MyApp.mActivities.entrySet()) {
            entry.getValue().finish();
        }
    }

    @Override
    public void getHumanInfoSuccess(Object... objects) {
        // The first argument must be a UserInfo; anything else fails the cast.
        UserInfo info = (UserInfo) objects[0];
        tv_user_name_HCA.setText(info.getName());
        tv_user_account_HCA.setText(info.getUser_name());
        // Begin and end are joined by "--", so begin A and end B show as "A--B".
        tv_user_expiresTime_HCA.setText(info.getExpires_begin() + "--" + info.getExpires_in());
        tv_user_phone_HCA.setText(info.getPhone());
    }

    @Override
    public void JGloginOut() {
    }

    @Override
    public void loginOut() {
        // The 1 is the sequence number JPush reports back with the async result of each call.
        JPushInterface.cleanTags(mActivity, 1);
        JPushInterface.deleteAlias(mActivity, 1);
        SPUtils.put(mActivity, "loginOut", true);
        // Code 1 is meant for other subscribers; this activity itself reacts only to code 2.
        EventBus.getDefault().post(new MessageEvent(1, ""));
        // Passed as true on this launch, as a flag for the login screen.
        startActivity(new Intent(mActivity, LoginActivity.class).putExtra("notToAutoKLogin", true));
        // Finishing after starting login removes this screen from the back stack.
        finish();
    }
}
