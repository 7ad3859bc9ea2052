/*
 * Shows the signed-in user's name, account, phone and the app version on the profile tab, and
 * handles its clicks and logout. initView creates the controller, makes the extension entry
 * visible, requests the user info and registers with EventBus. The result of getUserInfo arrives
 * in getHumanInfoSuccess, and a MessageEvent with code 19 repeats that request. Logout is
 * confirmed in a dialog and then runs controller.JGloginOut, this class's JGloginOut,
 * controller.loginOut and finally loginOut. That last step records the logged-out state, posts an
 * event, opens LoginActivity and finishes the host activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.SBSUserInfo;
import com.zalvenix.barreled_water_sbs.common.BaseFragment;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.extension.ExtensionCodeActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.callback.HumanCenterCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.HumanFragmentController;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.activity.ModeSettingActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.VersionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HumenFragment extends BaseFragment implements HumanCenterCallBack {
    @BindView(R.id.tv_user_name_HCA)
    TextView tv_user_name_HCA;
    @BindView(R.id.tv_user_account_HCA)
    TextView tv_user_account_HCA;
    @BindView(R.id.tv_user_phone_HCA)
    TextView tv_user_phone_HCA;
    @BindView(R.id.tv_versionCode)
    TextView tv_versionCode;
    @BindView(R.id.rel_KLoginOut_HCA)
    RelativeLayout rel_KLoginOut_HCA;
    @BindView(R.id.lin_toModeSetting)
    LinearLayout lin_toModeSetting;
    @BindView(R.id.v_extension)
    View vExtension;
    @BindView(R.id.ll_extension)
    LinearLayout llExtension;
    /**
     * getData checks it for null, but JGloginOut and the logout dialog use it without a check, so
     * they require initView to have run.
     */
    private HumanFragmentController controller;

    @Override
    public void initView() {
        // The controller is created before getData is called. With a null controller, getData
        // would send no request.
        controller = new HumanFragmentController(HumenFragment.this);
        vExtension.setVisibility(View.VISIBLE);
        llExtension.setVisibility(View.VISIBLE);
        getData();
        // This registration is paired with the unregister in onDestroy. From here on,
        // onMessageEvent can trigger getData.
        EventBus.getDefault().register(HumenFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public int bindView() {
        return R.layout.fragment_human;
    }


    @Override
    public void getData() {
        KLog.e("HumenFragment_getData");
        super.getData();
        if (controller != null) {
            controller.getUserInfo();
        }
    }

    @Override
    public void getHumanInfoSuccess(Object... info) {
        // info[0] must be an SBSUserInfo. Any other type makes this cast throw ClassCastException.
        SBSUserInfo sbsUserInfo = (SBSUserInfo) info[0];
        tv_user_name_HCA.setText(sbsUserInfo.getName());//昵称
        tv_user_account_HCA.setText(sbsUserInfo.getUser_name());//账号
        tv_user_phone_HCA.setText(sbsUserInfo.getPhone());//电话

        // The version name is read locally through VersionUtil, not taken from the response.
        tv_versionCode.setText(VersionUtil.getVerName(mActivity));//版本号
    }

    @Override
    public void loginOut() {
        try {
            // The preference flags are written before the event is posted and LoginActivity is
            // started. An exception at any step prints its stack trace and skips the steps after
            // it.
            SPUtils.put(mActivity, "loginOut", true);
            SPUtils.put(mActivity, "HAS_REGISTER_TAG", false);
            EventBus.getDefault().post(new MessageEvent(1, ""));
            startActivity(new Intent(mActivity, LoginActivity.class).putExtra("notToAutoKLogin", true));
            // Finishing the host activity means that going back from the login screen does not
            // return to this tab.
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void JGloginOut() {
        // Push tags and alias are both cleared with the same sequence number before the account
        // logout request is sent.
        JPushInterface.cleanTags(mActivity, 123456155);
        JPushInterface.deleteAlias(mActivity, 123456155);
        controller.loginOut();
    }

    @OnClick({R.id.rel_changeAccount_HCA, R.id.img_user_name_HCA, R.id.tv_user_name_HCA, R.id.img_user_phone_HCA, R.id.tv_user_phone_HCA
            , R.id.rel_KLoginOut_HCA, R.id.lin_toModeSetting, R.id.ll_extension})
    public void onClick(View v) {
        // Name and phone clicks show only a toast. Logout asks for confirmation first, and
        // cancelling does nothing.
        switch (v.getId()) {
            case R.id.img_user_name_HCA:
            case R.id.tv_user_name_HCA:
                ToastUtils.showShort("暂不支持账号信息变更");
                break;
            case R.id.img_user_phone_HCA:
            case R.id.tv_user_phone_HCA:
                ToastUtils.showShort("暂不支持账号信息变更");
                break;
            case R.id.rel_KLoginOut_HCA:
                DialogUtils.showNormalDialog(mActivity, "是否确定退出本次登录？"
                        , new DialogCallBack() {
                            @Override
                            public void confrim(Object... params) {
                                controller.JGloginOut();
                            }

                            @Override
                            public void cancel(Object... params) {
                            }
                        });

                break;
            case R.id.lin_toModeSetting:
                Intent mIntent = new Intent(mActivity, ModeSettingActivity.class);
                mActivity.startActivity(mIntent);
                break;
            case R.id.ll_extension:
                startActivity(new Intent(mActivity, ExtensionCodeActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //--------EventBus注册订阅------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {
            // Only code 19 reloads the user info. The catch keeps an exception from the reload
            // from propagating back into EventBus delivery.
            if (event.getMessage_code() == 19) {
                getData();

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // This matches the register in initView. EventBus keeps a reference to each registered
        // subscriber, so leaving it registered would keep events flowing to a destroyed fragment.
        EventBus.getDefault().unregister(HumenFragment.this);
        super.onDestroy();

    }

}
