/*
 * Hosts the app's four-tab home screen: a paged content area driven by a bottom radio group, plus
 * a button that opens a popup menu. initData sets up the pager, the update check, the call-state
 * receiver, location through the controller and an app-foreground listener. initListener keeps the
 * pager page and the radio selection in step and posts one event per selected page. Push messages
 * arrive as JSON, either saved in preferences and replayed when the app returns to the foreground,
 * or handed straight to showPushDialog. showPushDialog posts refresh events and shows a dialog
 * whose confirm button can route to an order detail screen through event 5. onDestroy unregisters
 * what initData and initAppStatusChange registered.
 */
package com.zalvenix.barreled_water_sbs.ui_modular;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.xdandroid.hellodaemon.IntentWrapper;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.receiver.PhoneReceiver;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.SpashActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.MainActivityController;
import com.zalvenix.barreled_water_sbs.ui_modular.main.MainAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.MainCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.OkGoUpdateHttpUtil;
import com.zalvenix.barreled_water_sbs.utils.VersionUtil;
import com.zalvenix.barreled_water_sbs.utils.windowMenu.PopupMenuUtil;
import com.zalvenix.barreled_water_sbs.widget.NoScrollViewPager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页
 */

public class MainActivity extends BaseActivity implements MainCallBack {
    @BindView(R.id.vp_content)
    public NoScrollViewPager mVpContent;
    public MainAdapter mMainAdapter;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.lin_mian)
    View lin_mian;
    @BindView(R.id.img_headImage)
    public View img_headImage;
    @BindView(R.id.rel_toCreateOrder_main_activity)
    LinearLayout rel_toCreateOrder_main_activity;
    @BindView(R.id.img_showMenu)
    ImageView img_showMenu;
    private MainActivityController controller;
    /**
     * The push dialog currently on screen, if any; a new push dismisses it before showing its own.
     */
    private AlertDialog dialog;
    private int isKLoginAccountType, merch_admin_role_level;
    private PhoneReceiver phoneReceiver;
    private Utils.OnAppStatusChangedListener appStatusListener;
    /**
     * Read from the launching intent's isClickNotification extra in initData, defaulting to false.
     */
    private boolean isClickNotification;
    /**
     * Shared by both confirm callbacks in showPushDialog and read only when the button is tapped,
     * so it holds the title of the most recent push dialog.
     */
    private String confirmTitle;


    @Override
    public int bindView() {
        return R.layout.activity_main;
    }


    /**
     * Reads every line of a fixed system whitelist file and returns true only when one line equals
     * installerName exactly. A missing or unreadable file yields false. Lines are not trimmed, so
     * stray spaces prevent a match.
     */
    private boolean isInstallerEnable(String installerName) {
        BufferedReader bufferedReader;
        String whitelisItem;
        ArrayList<String> whitelistArray = new ArrayList<>();
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/system/etc/WhiteListAppFilter.properties")));
            while ((whitelisItem = bufferedReader.readLine()) != null) {
                whitelistArray.add(whitelisItem);
            }
            bufferedReader.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        }

        for (String string : whitelistArray) {
            KLog.e("whitelisItem = " + string);//包名
            if (string.equals(installerName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
        isClickNotification = getIntent().getBooleanExtra("isClickNotification", false);
        // Starts in the home-tab look: header image visible and a translucent status bar over
        // lin_mian.
        setStatuColor(0);
        // Paired with unregister in onDestroy; onMessageEvent receives events only while this
        // registration lasts.
        EventBus.getDefault().register(this);
        DialogUtils.initDialogs(this);
        //检测版本
        checkIsUpdate();
        //加载适配器
        mMainAdapter = new MainAdapter(getSupportFragmentManager());
        //设置预加载的fragment个数
        mVpContent.setAdapter(mMainAdapter);
        // Keeps pages up to four positions either side of the current one alive, so switching
        // among the four tabs does not rebuild their pages.
        mVpContent.setOffscreenPageLimit(4);
        //默认
        mRg.check(R.id.rb_home);
        //电话状态监听
        IntentFilter phone_rilter = new IntentFilter();
        phone_rilter.addAction("android.intent.action.PHONE_STATE");//如果phone_state发生了变化
        phone_rilter.addAction("android.intent.action.NEW_OUTGOING_CALL");//去电广播
        phoneReceiver = new PhoneReceiver();
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(phoneReceiver, phone_rilter);
        // The controller gets this activity as its callback; initLocationOption is called after
        // construction here and again for event code 15.
        controller = new MainActivityController(this);
        controller.initLocationOption();
        controller.toPostCrashInfoBefor();
        initAppStatusChange();
        KLog.e("rid=" + JPushInterface.getRegistrationID(this));
    }

    // 按推送的code通知各页面刷新
    public void refreshDataWithJG(JSONObject jsonObject){
        // Maps push code to events: 201 posts 16 and 17; 202 or 203 post 16, 17 and 18; 204 or 205
        // post 18; 206 posts 17 and 18; 207 posts 16 and 18; any other code posts nothing. A
        // missing or non-integer code throws JSONException, which is only logged.
        try {
            int code = jsonObject.getInt("code");
            if (code == 201){
                EventBus.getDefault().post(new MessageEvent(16, null));
                EventBus.getDefault().post(new MessageEvent(17, null));
            }else if (code == 202 || code == 203){
                EventBus.getDefault().post(new MessageEvent(16, null));
                EventBus.getDefault().post(new MessageEvent(17, null));
                EventBus.getDefault().post(new MessageEvent(18, null));
            }else if (code == 204 || code == 205){
                EventBus.getDefault().post(new MessageEvent(18, null));
            }else if (code == 206){
                EventBus.getDefault().post(new MessageEvent(17, null));
                EventBus.getDefault().post(new MessageEvent(18, null));
            }else if (code == 207){
                EventBus.getDefault().post(new MessageEvent(16, null));
                EventBus.getDefault().post(new MessageEvent(18, null));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses msg as JSON, posts the refresh events for its code, then shows a notification dialog
     * titled with msg and showing data.content, dismissing any earlier push dialog first. Codes
     * 201, 202, 204, 205 and 207 get an order-viewing confirm title whose tap routes to an order.
     * Every other code gets the default title, whose tap does nothing. Malformed JSON or a missing
     * key aborts with a logged JSONException, after the refresh events if the code was readable.
     */
    public void showPushDialog(String msg){
        LogUtils.e("我是测试" + msg);
        // Returns without doing anything when this activity is no longer alive, or when its
        // runtime class has a different simple name.
        if(!ActivityUtils.isActivityAlive(this) || !getClass().getSimpleName().equals("MainActivity")) return;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            refreshDataWithJG(jsonObject);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
                confirmTitle = "确定";
                int code = jsonObject.getInt("code");
                if (code == 201 || code == 202 || code == 204 || code == 205 || code == 207) {
                    confirmTitle = "查看订单";
                }
                String content = jsonObject.getJSONObject("data").getString("content");
                dialog = DialogUtils.showNotofiDialog(MainActivity.this, jsonObject.getString("msg"), content, confirmTitle, new DialogCallBack() {
                    @Override
                    public void confrim(Object... obj) {
                        if(confirmTitle.equals("确定")) {

                        }else{
                            // Finishes every tracked activity except the one at index 0, walking
                            // from the top down; with three entries it finishes indices 2 and 1.
                            // Event 5 then carries the raw JSON to onMessageEvent, which opens the
                            // matching detail screen.
                            for (int i = MyApp.activitys.size()-1; i > 0; i--) {
                                MyApp.activitys.get(i).finish();
                            }

                            //跳到不同的订单
                            EventBus.getDefault().post(new MessageEvent(5, msg));
                        }
                    }

                    @Override
                    public void cancel(Object... obj) {

                    }
                });
                dialog.show();
            }else{
                // Same flow as the branch above, with no earlier dialog to dismiss.
                confirmTitle = "确定";
                int code = jsonObject.getInt("code");
                if (code == 201 || code == 202 || code == 204 || code == 205 || code == 207) {
                    confirmTitle = "查看订单";
                }
                String content = jsonObject.getJSONObject("data").getString("content");
                dialog = DialogUtils.showNotofiDialog(MainActivity.this, jsonObject.getString("msg"), content, confirmTitle, new DialogCallBack() {
                    @Override
                    public void confrim(Object... obj) {
                        if(confirmTitle.equals("确定")) {

                        }else{
                            for (int i = MyApp.activitys.size()-1; i > 0; i--) {
                                MyApp.activitys.get(i).finish();
                            }

                            //跳到不同的订单
                            EventBus.getDefault().post(new MessageEvent(5, msg));
                        }
                    }

                    @Override
                    public void cancel(Object... obj) {

                    }
                });
                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Registers an app-wide foreground listener that replays one saved push message; it is kept in
     * appStatusListener so onDestroy can unregister it.
     */
    private void initAppStatusChange() {
        AppUtils.registerAppStatusChangedListener(appStatusListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(android.app.Activity activity) {
                // Skipped while SpashActivity is anywhere in the activity stack, so a saved push
                // waits until the splash screen is gone. Otherwise every notification is cancelled
                // first, even when no message is saved.
                if(!ActivityUtils.isActivityExistsInStack(SpashActivity.class)){
                    NotificationUtils.cancelAll();
                    String jpush_msg = SPUtils.getInstance().getString("sava_jg_message");
                    // An empty or absent saved message leaves preferences untouched and shows
                    // nothing.
                    if(StringUtils.isEmpty(jpush_msg))return;
                    showPushDialog(jpush_msg);

                    // Removed after showing, so the same message is not replayed on the next
                    // return to the foreground.
                    SPUtils.getInstance().remove("sava_jg_message");
                }

            }

            @Override
            public void onBackground(android.app.Activity activity) {

            }
        });
    }

    /**
     * 检测是否需要更新
     */
    private void checkIsUpdate() {

        // Downloads are saved to the root of external storage; the check is a non-POST request to
        // NetConfig.APPUPDATA with app=1.
        String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        Map<String, String> params = new HashMap<>();
        params.put("app", "1");
        String url = NetConfig.APPUPDATA;
        OkGoUpdateHttpUtil okgo = new OkGoUpdateHttpUtil();
        new UpdateAppManager.Builder()
                //必须设置，当前Activity
                .setActivity(this)
                //必须设置，实现httpManager接口的对象
                .setHttpManager(okgo)
                //必须设置，更新地址
                .setUpdateUrl(url)
                .setPost(false)
                .setParams(params)
                .setTopPic(R.mipmap.top_8)
                .setTargetPath(apkPath)
                .showIgnoreVersion()
                .build()
                .checkNewApp(new UpdateCallback() {
                    // Turns the server's data object into the bean the update library reads. An
                    // update is offered only when the remote version name differs from the local
                    // one and the remote version_code is strictly greater: remote 1.3/13 against
                    // local 1.2/12 gives Yes, while 1.3/12 gives No. size is handed to the HTTP
                    // helper as the total download size. If a required key is missing, the
                    // JSONException is logged and a bean with nothing set is returned.
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        KLog.e("json = " + json);
                        KLog.e("json = " + VersionUtil.getVerName(mActivity));
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            JSONObject dataJsonObject = new JSONObject(json).getJSONObject("data");
                            int force = dataJsonObject.getInt("force");//1 为 强制更新
                            long size = dataJsonObject.getLong("size");
                            String version = dataJsonObject.getString("version");
                            int version_code = dataJsonObject.getInt("version_code");
                            //version 远程版本号
                            String isNeedToUpdate;
                            String localVersion = VersionUtil.getVerName(mActivity);
                            int localVersionCode = VersionUtil.getVersionCode(mActivity);
                            if (!version.equals(localVersion) && version_code > localVersionCode) {
                                isNeedToUpdate = "Yes";
                            } else {
                                isNeedToUpdate = "No";
                            }
                            //设置大小
                            okgo.setTotalSize(size);
                            KLog.e("isNeedToUpdate = " + isNeedToUpdate);
                            // url is read with optString, so a missing url gives an empty download
                            // address instead of a JSONException.
                            updateAppBean
                                    //（必须）是否更新Yes,No
                                    .setUpdate(isNeedToUpdate)
                                    //（必须）新版本号，
                                    .setNewVersion(dataJsonObject.optString("version"))
                                    //（必须）下载地址
                                    .setApkFileUrl(dataJsonObject.optString("url"))
                                    .setUpdateLog("新版本上线了，赶快升级吧！")
                                    //是否强制更新，可以不设置
                                    .setConstraint(force == 1 ? true : false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        return updateAppBean;
                    }

                    @Override
                    public void onBefore() {
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    @Override
    public void getMainData(Object... obj) {
    }

    @Override
    public void setTitle() {

    }

    /**
     * Shows the popup menu anchored to img_showMenu when the order button is tapped; the binder
     * delivers these taps through a debouncing click listener.
     */
    @OnClick({R.id.rel_toCreateOrder_main_activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_toCreateOrder_main_activity:
                PopupMenuUtil.getInstance()._show(mActivity, img_showMenu);
                break;

        }
    }


    /**
     * 0 selects the home-tab look: header image visible and the status bar made translucent over
     * lin_mian. Any other value hides the header and paints a white status bar with light mode
     * turned on.
     */
    public void setStatuColor(int obj) {
        if (obj == 0) {
            img_headImage.setVisibility(View.VISIBLE);
            StatusBarUtil.setTranslucentForImageView(this, 0, lin_mian);

        } else {
            img_headImage.setVisibility(View.GONE);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            StatusBarUtil.setLightMode(this);
        }
    }

    // 设置当前选中的tab
    public void setCurrentTab(int index) {
        // Moves the pager first, then restyles the tab bar. setCuttent's mRg.check fires
        // onCheckedChanged, which calls setCurrentTab again with the same index, and that nested
        // pass checks the button that is already checked.
        this.mVpContent.setCurrentItem(index);
        setCuttent(index);
    }

    /**
     * Resets all four tab buttons to their unselected icon and grey text, then checks the button
     * for index and gives it its selected icon and blue text. Index 0 also restores the home
     * status-bar look, while 1 and 2 switch to the plain one. Any other value, negative or above
     * 3, is treated as the last tab.
     */
    public void setCuttent(int index) {
        RadioButton rb_home = (RadioButton) mRg.findViewById(R.id.rb_home);
        RadioButton rb_qiang_dan = (RadioButton) mRg.findViewById(R.id.rb_qiang_dan);
        RadioButton rb_peisong = (RadioButton) mRg.findViewById(R.id.rb_peisong);
        RadioButton rb_human = (RadioButton) mRg.findViewById(R.id.rb_human4);
        rb_home.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_shouye_weixuanzhong), null, null);
        rb_qiang_dan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_qiangdan_weixuanzhong), null, null);
        rb_peisong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_peisong_weixuanzhong), null, null);
        rb_human.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_wode_weixuanzhong), null, null);


        rb_home.setTextColor(getResources().getColor(R.color.black_text_333));
        rb_qiang_dan.setTextColor(getResources().getColor(R.color.black_text_333));
        rb_peisong.setTextColor(getResources().getColor(R.color.black_text_333));
        rb_human.setTextColor(getResources().getColor(R.color.black_text_333));
        if (index == 0) {//主页
            mRg.check(R.id.rb_home);
            rb_home.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_shouye_xuanzhong), null, null);
            rb_home.setTextColor(getResources().getColor(R.color.main_blue));

            setStatuColor(0);
        } else if (index == 1) {//抢单
            mRg.check(R.id.rb_qiang_dan);
            setStatuColor(1);
            rb_qiang_dan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_qiangdan_xuanzhong), null, null);
            rb_qiang_dan.setTextColor(getResources().getColor(R.color.main_blue));

        } else if (index == 2) {//配送
            mRg.check(R.id.rb_peisong);
            setStatuColor(1);
            rb_peisong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_peisong_xuanzhong), null, null);
            rb_peisong.setTextColor(getResources().getColor(R.color.main_blue));

        } else {//我的
            mRg.check(R.id.rb_human4);
            setStatuColor(1);
            rb_human.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_wode_xuanzhong), null, null);
            rb_human.setTextColor(getResources().getColor(R.color.main_blue));

        }
    }


    /**
     * Back-key presses go to IntentWrapper.onBackPressed instead of super.onKeyDown; every other
     * key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 回退
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            IntentWrapper.onBackPressed(this);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListener() {
        // Each page selection posts one event: positions 0, 1, 2 and 3 post 16, 17, 18 and 19.
        this.mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KLog.e("我是位置：" + position);
                if (position == 0) {
                    EventBus.getDefault().post(new MessageEvent(16, null));

                } else if (position == 1) {
                    EventBus.getDefault().post(new MessageEvent(17, null));
                } else if (position == 2) {
                    EventBus.getDefault().post(new MessageEvent(18, null));

                } else if (position == 3) {
                    EventBus.getDefault().post(new MessageEvent(19, null));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab taps route through setCurrentTab so the pager page and the button styling change
        // together; ids other than the four buttons are ignored.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int check) {
                switch (check) {
                    case R.id.rb_home://主页
                        setCurrentTab(0);
                        break;
                    case R.id.rb_qiang_dan://抢单
                        setCurrentTab(1);
                        break;
                    case R.id.rb_peisong://配送
                        setCurrentTab(2);
                        break;
                    case R.id.rb_human4://我的
                        setCurrentTab(3);
                        break;
                }
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Undoes the three registrations made at startup: the EventBus subscription, the
        // app-status listener and the call-state receiver.
        super.onDestroy();
        KLog.e("销毁了");
        EventBus.getDefault().unregister(this);
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        unregisterReceiver(phoneReceiver);
    }


    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Runs on the main thread. Code 1 finishes this activity. Code 2 returns to the first tab,
        // then hides the tab bar and order button when the saved account type is 4 and shows them
        // otherwise. Code 5 opens an order detail screen from push JSON. Codes 6 and 14 each
        // repost event 18. Code 15 turns on the controller's location flag and restarts location.
        // Code 8 and all other codes do nothing, and any exception is only logged.
        try {
            if (messageEvent.getMessage_code() == 1) {
                finish();
            } else if (messageEvent.getMessage_code() == 2) {
                setCuttent(0);
                // Uses the app's own SPUtils helper, not the library SPUtils imported above, with
                // 0 as the default when the key is absent.
                if ((int) com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils.get(this, "isKLoginAccountType", 0) == 4) {
                    mRg.setVisibility(View.GONE);
                    rel_toCreateOrder_main_activity.setVisibility(View.GONE);
                } else {
                    mRg.setVisibility(View.VISIBLE);
                    rel_toCreateOrder_main_activity.setVisibility(View.VISIBLE);
                }
            } else if (messageEvent.getMessage_code() == 5) {//JPushMessager
                try {
                    JSONObject jsonObject = new JSONObject(messageEvent.getMessage());
                    KLog.e("getMessage = " + jsonObject);
                    // Codes 201, 202, 204, 205 and 207 open the order detail with data.order_id
                    // and orderState 1. Codes 3 and 4 both open the delivery order detail with
                    // data.delivery_order_id and a fixed outStockTime text. Other codes, including
                    // 100, open nothing. A data object without the expected id key is skipped
                    // silently.
                    if (jsonObject.getInt("code") == 100) {
                        jsonObject.getString("data");
                    } else if (jsonObject.getInt("code") == 201 ||
                            jsonObject.getInt("code") == 202 ||
                            jsonObject.getInt("code") == 204 ||
                            jsonObject.getInt("code") == 205 ||
                            jsonObject.getInt("code") == 207) {
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        if (dataJsonObject.has("order_id")) {
                            int orderId = dataJsonObject.getInt("order_id");
                            startActivity(new Intent(this, SBSOrderDetailActivity.class)
                                    .putExtra("orderId", orderId)
                                    .putExtra("orderState", 1)
                            );
                        }
                    } else if (jsonObject.getInt("code") == 3) {
                        //出库单推送
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        if (dataJsonObject.has("delivery_order_id")) {
                            int delivery_order_id = dataJsonObject.getInt("delivery_order_id");
                            KLog.e("orderID = " + delivery_order_id);
                            startActivity(new Intent(this, DeliveryOrderDetailActivity.class)
                                    .putExtra("delivery_order_id", delivery_order_id)
                                    .putExtra("outStockTime", "未知日期")
                            );
                        }
                    } else if (jsonObject.getInt("code") == 4) {
                        //调拨单推送
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        if (dataJsonObject.has("delivery_order_id")) {
                            int delivery_order_id = dataJsonObject.getInt("delivery_order_id");
                            KLog.e("delivery_order_id = " + delivery_order_id);
                            startActivity(new Intent(this, DeliveryOrderDetailActivity.class)
                                    .putExtra("delivery_order_id", delivery_order_id)
                                    .putExtra("outStockTime", "未知日期")
                            );
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (messageEvent.getMessage_code() == 8) {
            } else if (messageEvent.getMessage_code() == 14) {
                EventBus.getDefault().post(new MessageEvent(18, null));
            } else if (messageEvent.getMessage_code() == 6) {
                EventBus.getDefault().post(new MessageEvent(18, null));
            } else if (messageEvent.getMessage_code() == 15) {
                controller.isNeedToSendLocation = true;
                controller.initLocationOption();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * moveTaskToBack runs first on every call, sending the task to the background. Then an open
     * popup menu is closed through its own click action, and the default back handling runs only
     * when no menu is showing.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        if (PopupMenuUtil.getInstance()._isShowing()) {
            PopupMenuUtil.getInstance()._rlClickAction();
        } else {
            super.onBackPressed();
        }
    }

}
