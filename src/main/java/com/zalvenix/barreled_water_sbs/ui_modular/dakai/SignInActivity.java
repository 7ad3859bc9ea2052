/*
 * Shows one day's attendance card: the user's details, how far the device is from the assigned
 * branch, and whether the clock-in and clock-out punches are done. initData starts location;
 * getLoactionSuccess stores the fix and requests the user's record; getSignInDate fills the
 * header, computes the distance and calls showDateToUI, which chooses one of three layouts from
 * the two punch timestamps. Punches go through controller.toSignIn with index 1 or 2, and clock-in
 * first needs push registration through toRegisterJG and setPushInfoSuccess. The location, record,
 * distances and punch states are shared fields read by the click handlers and by mHandler's
 * one-second clock.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.dakai;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jaeger.library.StatusBarUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.UserSignInBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.dakai.callback.SignInActivityCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.dakai.controller.SignInActivityController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements SignInActivityCallBack, whose methods below receive the location, the user record,
 * punch results and push info as untyped object arrays.
 */
public class SignInActivity extends BaseActivity implements SignInActivityCallBack {

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_showDate_sign_in)
    TextView tv_showDate_sign_in;//显示打卡日期
    @BindView(R.id.lin_showDate_sign_in)
    LinearLayout lin_showDate_sign_in;//显示日期选择器

    @BindView(R.id.tv_FirstName_sign_in)
    TextView tv_FirstName_sign_in;//头像文字
    @BindView(R.id.tv_showName_sign_in)
    TextView tv_showName_sign_in;//显示姓名
    @BindView(R.id.tv_zhiwu_sign_in)
    TextView tv_zhiwu_sign_in;//显示职务
    @BindView(R.id.tv_kaoqindian_sign_in)
    TextView tv_kaoqindian_sign_in;//显示考勤点

    @BindView(R.id.tv_second_redaka_sign_in)
    TextView tv_second_redaka_sign_in;//第二次重复点击
    @BindView(R.id.tv_first_redaka_sign_in)
    TextView tv_first_redaka_sign_in;//第一次重复点击

    @BindView(R.id.lin_sign_in_sign_in)
    LinearLayout lin_sign_in_sign_in;//点击打卡
    @BindView(R.id.lin_sign_in_sign_in2)
    LinearLayout lin_sign_in_sign_in2;//点击打卡

    @BindView(R.id.img_firstPoint_sign_in)
    ImageView img_firstPoint_sign_in;//点1
    @BindView(R.id.img_SecondPoint_sign_in)
    ImageView img_SecondPoint_sign_in;//点2


    @BindView(R.id.tv_signInTime_sign_in)
    TextView tv_signInTime_sign_in;//上班时间
    @BindView(R.id.tv_signOutTime_sign_in)
    TextView tv_signOutTime_sign_in;//下班时间


    @BindView(R.id.lin_firstNeverDaKa_sign_in)
    LinearLayout lin_firstNeverDaKa_sign_in;
    @BindView(R.id.lin_SecondNeverDaKa_sign_in)
    LinearLayout lin_SecondNeverDaKa_sign_in;

    @BindView(R.id.lin_firstHasDaKa_sign_in)
    LinearLayout lin_firstHasDaKa_sign_in;
    @BindView(R.id.lin_SecondHasDaKa_sign_in)
    LinearLayout lin_SecondHasDaKa_sign_in;

    @BindView(R.id.tv_signBtn_sign_in2)
    TextView tv_signBtn_sign_in2;//2
    @BindView(R.id.tv_signBtn_sign_in)
    TextView tv_signBtn_sign_in;//1

    @BindView(R.id.tv_showRunningTime_sign_in)
    TextView tv_showRunningTime_sign_in;//1时间

    @BindView(R.id.tv_showRunningTime_sign_in2)
    TextView tv_showRunningTime_sign_in2;//2时间

    @BindView(R.id.tv_showAddress_sign_in2)
    TextView tv_showAddress_sign_in2;//2 显示地址

    @BindView(R.id.tv_reLocation_sign_in2)
    TextView tv_reLocation_sign_in2;//2 再次定位

    @BindView(R.id.img_loactionState_sign_in2)
    ImageView img_loactionState_sign_in2;//2 是否在范围内

    @BindView(R.id.img_loactionState_sign_in)
    ImageView img_loactionState_sign_in;//1 是否在范围内

    @BindView(R.id.tv_first_daka_time_sign_in)
    TextView tv_first_daka_time_sign_in;//第一次打卡时间

    @BindView(R.id.tv_first_daka_addr_sign_in)
    TextView tv_first_daka_addr_sign_in;//第一次打卡地点


    @BindView(R.id.tv_Second_daka_time_sign_in)
    TextView tv_Second_daka_time_sign_in;//第2次打卡时间

    @BindView(R.id.tv_Second_daka_addr_sign_in)
    TextView tv_Second_daka_addr_sign_in;//第2次打卡地点

    @BindView(R.id.tv_showAddress_sign_in)
    TextView tv_showAddress_sign_in;//1 显示地址

    @BindView(R.id.tv_reLocation_sign_in)
    TextView tv_reLocation_sign_in;//1 再次定位

    @BindView(R.id.tv_FirstshowDaKaState_sign_in)
    TextView tv_FirstshowDaKaState_sign_in;//状态

    @BindView(R.id.tv_SecondshowDaKaState_sign_in)
    TextView tv_SecondshowDaKaState_sign_in;//状态

    /**
     * Created in initData with this activity, and then used for location, data requests, punches
     * and push registration.
     */
    private SignInActivityController controller;

    /**
     * The latest fix from getLoactionSuccess; the punch handlers and showDateToUI read it without
     * a null check, so they need a fix to have arrived first.
     */
    private BDLocation location;

    /**
     * Set by getSignInDate; showDateToUI returns early while it is still null.
     */
    private UserSignInBean bean;

    /**
     * Copies of the sign-in and sign-out punch timestamps; 0 means that punch has not happened,
     * and mHandler reads them to choose which clock to update.
     */
    private int signInState;
    private int signOutState;

    /**
     * Distance from the last fix to the branch coordinates, as returned by
     * DistanceUtil.getDistance; it is passed to every toSignIn call.
     */
    private double loactionDistance;
    /**
     * The allowed radius parsed from the branch's sign_distance; 0 turns off the range test in
     * showDateToUI.
     */
    private int branchDistance;

    /**
     * A running clock: each message 1000 writes the current HH:mm:ss to whichever punch card is
     * still pending, then posts itself again one second later, so it keeps running until onDestroy
     * removes the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                String timeStr = formatter.format(curDate);


                // Clock-in pending updates card 1, clock-out pending updates card 2, and with both
                // punches done neither view changes while the message is still posted again.
                if (signInState == 0) {
                    tv_showRunningTime_sign_in.setText(timeStr);

                } else if (signInState != 0 && signOutState == 0) {
                    tv_showRunningTime_sign_in2.setText(timeStr);

                }
                sendEmptyMessageDelayed(1000, 1000);
            }

        }
    };


    /**
     * Shows today's date in the header and starts location; the rest of the screen fills in only
     * after getLoactionSuccess delivers a fix.
     */
    @Override
    public void initData() {
        setStatuColor();
        tv_showDate_sign_in.setText(TimeUtils.getCurDate("yyyy.MM.dd"));
        controller = new SignInActivityController(this);
        controller.initLocationOption();
    }


    @Override
    public void setTitle() {
    }


    /**
     * White status bar with light mode on, so its icons are drawn dark.
     */
    public void setStatuColor() {
        //修改状态颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);//白色 使用黑色图标
    }

    /**
     * The space view is handed to setStatuBarHeight on every resume, not only at creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }


    /**
     * One handler for all eight clickable ids, told apart by view id.
     */
    @OnClick({R.id.img_back_store_stock, R.id.lin_showDate_sign_in, R.id.lin_sign_in_sign_in, R.id.tv_first_redaka_sign_in
            , R.id.lin_sign_in_sign_in2, R.id.tv_second_redaka_sign_in
            , R.id.tv_reLocation_sign_in, R.id.tv_reLocation_sign_in2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_store_stock: //返回
                finish();
                break;
            case R.id.lin_showDate_sign_in: //显示日期选择器
                showDatePicker();
                break;

            case R.id.lin_sign_in_sign_in: //上班打卡
            case R.id.tv_first_redaka_sign_in: //再次点击
                // Clock-in proceeds only when the stored flag JG_HAS_REGISTER is true; otherwise
                // push registration runs, and setPushInfoSuccess makes the clock-in once the push
                // info arrives.
                if ((boolean) SPUtils.get(mActivity, "JG_HAS_REGISTER", false)) {
                    KLog.e("location =" + location.getDistrict());
                    KLog.e("location =" + loactionDistance);
                    // Index 1 means clock-in; the distance and coordinates come from the last fix.
                    controller.toSignIn(1, loactionDistance, location.getLatitude(), location.getLongitude());

                } else {
                    toRegisterJG();
                }
                break;

            case R.id.lin_sign_in_sign_in2: //下班打卡
            case R.id.tv_second_redaka_sign_in: //再次点击
                // Clock-out (index 2) does not check the push registration flag.
                controller.toSignIn(2, loactionDistance, location.getLatitude(), location.getLongitude());
                break;

            // Relocating restarts location; when a new fix reaches getLoactionSuccess the record
            // is fetched again and the distance recomputed.
            case R.id.tv_reLocation_sign_in: //1 重新定位
                controller.initLocationOption();
                break;

            case R.id.tv_reLocation_sign_in2: //2 重新定位
                controller.initLocationOption();
                break;

        }

    }


    // 注册推送设备端ID
    public void toRegisterJG() {
        // The JPush registration id is saved under REGISTRATION_ID before the controller is asked
        // to register; an empty id only shows a failure toast.
        String rid = JPushInterface.getRegistrationID(mActivity);
        if (rid.length() > 0) {
            SPUtils.put(mActivity, "REGISTRATION_ID", rid);
            controller.registerJG();
        } else {
            ToastUtils.showShort("推送消息注册失败，请联系管理员");
        }

    }


    //显示 登陆者信息
    @Override
    public void getSignInDate(Object... objects) {
        // objects[0] must be a UserSignInBean, and it replaces any earlier record.
        bean = (UserSignInBean) objects[0];
        // The first character of the name is shown as the avatar text; an empty name makes
        // substring throw.
        tv_FirstName_sign_in.setText(bean.getUser().getName().substring(0, 1)); //获取姓氏第一个
        tv_showName_sign_in.setText(bean.getUser().getName());
        tv_zhiwu_sign_in.setText("职务:" + bean.getUser().getRole_name());
        tv_kaoqindian_sign_in.setText("考勤点:" + bean.getBranch().getBranch_name());

        tv_signInTime_sign_in.setText("上班时间" + bean.getBranch().getSign_in());
        tv_signOutTime_sign_in.setText("下班时间" + bean.getBranch().getSign_out());


        //计算用户当前以及打卡地址之间的距离
        LatLng p2 = new LatLng(Double.parseDouble(bean.getBranch().getLat()), Double.parseDouble(bean.getBranch().getLng()));
        // The branch lat/lng strings are parsed as doubles and paired with the last fix, so a fix
        // at the branch gives a distance of 0.
        LatLng p1 = new LatLng(location.getLatitude(), location.getLongitude());
        // This distance is stored in a field because the range tests and toSignIn calls read it
        // later.
        loactionDistance = DistanceUtil.getDistance(p2, p1);

        //获取 配置打卡考勤允许的范围
        branchDistance = Integer.parseInt(bean.getBranch().getSign_distance());

        // Redraws only after the distance and the branch radius are both set, since the range
        // tests need both.
        showDateToUI();
    }

    //获取 登陆者信息 定位成功
    @Override
    public void getLoactionSuccess(Object... objects) {
        // objects[0] is the fix; it must be stored before the record request, because
        // getSignInDate reads it to compute the distance.
        location = (BDLocation) objects[0];
        //获取 登陆者信息   获取定位信息 （判断是否允许打卡）
        controller.getSignInData();
    }


    /**
     * A failed fix changes nothing, so location keeps its previous value, or null if none came
     * yet.
     */
    @Override
    public void getLoactionFail(Object... objects) {
    }

    //签到 成功
    @Override
    public void signSuccess(int index) {
        ToastUtils.showShort("打卡成功");
        // Only a clock-out (index 2) asks for push logout.
        if (index == 2)
            controller.loginOutJG();

        // The record is fetched again after each punch so the cards redraw with the new timestamp.
        controller.getSignInData();

    }


    @Override
    public void setPushInfoSuccess(Object... objects) {

        //标签
        JSONArray jsonArray = (JSONArray) objects[1];
        // objects[1] is a JSONArray of tags and objects[0] the alias; an element that cannot be
        // read as a string is skipped after its stack trace is printed, and duplicate tags
        // collapse in the set.
        Set<String> set = new HashSet<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                String tag = jsonArray.getString(i);
                set.add(tag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The loading dialog stays up until the JPush callback or the already-registered branch
        // dismisses it.
        DialogUtils.showLoad(mActivity);
        // Alias and tags are sent to JPush only while HAS_REGISTER_TAG is false; otherwise
        // clock-in proceeds at once.
        if (!(boolean) SPUtils.get(mActivity, "HAS_REGISTER_TAG", false)) {
            JPushInterface.setAliasAndTags(mActivity, (String) objects[0], set, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    DialogUtils.dismiss();
                    KLog.e("i = " + i);
                    // Result 0 means success: both flags are set so later clock-ins skip
                    // registration, and clock-in proceeds; any other code clears both flags so the
                    // next tap tries again.
                    if (i == 0) {
                        SPUtils.put(mContext, "JG_HAS_REGISTER", true);
                        SPUtils.put(mContext, "HAS_REGISTER_TAG", true);
                        controller.toSignIn(1, loactionDistance, location.getLatitude(), location.getLongitude());
                    } else {
                        SPUtils.put(mContext, "JG_HAS_REGISTER", false);
                        SPUtils.put(mContext, "HAS_REGISTER_TAG", false);
                        ToastUtils.showShort("注册消息推送失败，请联系管理员处理");
                    }
                }
            });
        } else {
            controller.toSignIn(1, loactionDistance, location.getLatitude(), location.getLongitude());
            DialogUtils.dismiss();
        }


    }

    @Override
    public void JGloginOut() {
        //退出删除 tag
        JPushInterface.cleanTags(mActivity, 123456155);
        // Tags and alias are removed using the same sequence number, and both flags are reset so
        // the next clock-in registers again.
        JPushInterface.deleteAlias(mActivity, 123456155);
        SPUtils.put(mActivity, "HAS_REGISTER_TAG", false);
        SPUtils.put(mActivity, "JG_HAS_REGISTER", false);
    }


    /**
     * Chooses one of three states from the punch timestamps: no punch, clock-in only, or both; a
     * clock-out with no clock-in matches no branch and leaves all four panels hidden.
     */
    private void showDateToUI() {

        if (bean == null) {
            return;
        }


        signInState = bean.getSign_in().getSign_time();
        signOutState = bean.getSign_out().getSign_time();


        // All four panels are hidden first, so only the chosen branch decides which of them shows.
        lin_firstNeverDaKa_sign_in.setVisibility(View.GONE);
        lin_SecondNeverDaKa_sign_in.setVisibility(View.GONE);
        lin_firstHasDaKa_sign_in.setVisibility(View.GONE);
        lin_SecondHasDaKa_sign_in.setVisibility(View.GONE);


        // No punch yet: the active dot is on card 1 and the grey dot on card 2.
        if (signInState == 0 && signOutState == 0) {
            lin_firstNeverDaKa_sign_in.setVisibility(View.VISIBLE);
            img_firstPoint_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape));
            img_SecondPoint_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape_gray));


            // In range when the radius is 0 or strictly larger than the distance; for example
            // radius 300 and distance 120.5 give 179.5 > 0, in range, while a distance of exactly
            // 300 gives 0, out of range.
            if (branchDistance == 0 || branchDistance - loactionDistance > 0) {
                tv_showAddress_sign_in.setTextColor(getResources().getColor(R.color.main_blue));
                lin_sign_in_sign_in.setBackgroundDrawable(getResources().getDrawable(R.drawable.shangbandaka_zhengchang));
                img_loactionState_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.no_attation_sign_in));
                tv_showAddress_sign_in.setText(location.getLocationDescribe());
                lin_sign_in_sign_in.setEnabled(true);


                tv_signBtn_sign_in.setText("上班打卡");
                // The deadline is today's date joined to the branch's sign_in time; if the current
                // time is later, the label and background switch to the late-punch version.
                String dateStr = TimeUtils.getCurDate("yyyy-MM-dd ");
                Long curTimeLong = TimeUtils.getCurTimeLong();
                Long setTimeLong = TimeUtils.getStringToDate(dateStr + " " + bean.getBranch().getSign_in(), "yyyy-MM-dd HH:mm");

                if (curTimeLong > setTimeLong) {
                    tv_signBtn_sign_in.setText("迟到打卡");
                    lin_sign_in_sign_in.setBackgroundDrawable(getResources().getDrawable(R.drawable.shangbandaka_chidao));
                }


            } else {
                tv_showAddress_sign_in.setTextColor(getResources().getColor(R.color.gary_color_text_666));
                lin_sign_in_sign_in.setBackgroundDrawable(getResources().getDrawable(R.drawable.shangbandaka_buzaifanwei));
                img_loactionState_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.attention_sign_in));
                tv_showAddress_sign_in.setText("不在考勤范围内");

                // Disabling the button blocks clock-in from lin_sign_in_sign_in while out of
                // range.
                lin_sign_in_sign_in.setEnabled(false);
            }

            // Starts the clock that keeps card 1 showing the current time.
            mHandler.sendEmptyMessage(1000);

        } else if (signInState != 0 && signOutState == 0) { //第一次打卡
            // Clock-in done, clock-out pending; sign_state 0 shows normal, 1 late, and any other
            // value early leave.
            int state = bean.getSign_in().getSign_state();
            String showStateStr = "";
            if (state == 0) {
                showStateStr = "正常";
            } else if (state == 1) {
                showStateStr = "迟到";
            } else {
                showStateStr = "早退";
            }
            tv_FirstshowDaKaState_sign_in.setText(showStateStr);


            lin_SecondNeverDaKa_sign_in.setVisibility(View.VISIBLE);

            lin_firstHasDaKa_sign_in.setVisibility(View.VISIBLE);

            img_firstPoint_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape_gray));
            img_SecondPoint_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape));

            // Appending "000" to the seconds value multiplies it by 1000 to get milliseconds, for
            // example 1234 becomes 1234000, before it is formatted as HH:mm.
            tv_first_daka_time_sign_in.setText("打卡时间：" + TimeUtils.getDateToString(Long.parseLong(bean.getSign_in().getSign_time() + "000"), "HH:mm"));

            // The same range test as card 1 decides whether the clock-out button is enabled, and
            // the card 1 re-punch link is hidden here.
            if (branchDistance == 0 || branchDistance - loactionDistance > 0) {
                tv_first_redaka_sign_in.setVisibility(View.GONE);
                tv_showAddress_sign_in2.setTextColor(getResources().getColor(R.color.main_blue));
                lin_sign_in_sign_in2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_shape));
                img_loactionState_sign_in2.setImageDrawable(getResources().getDrawable(R.drawable.no_attation_sign_in));
                tv_showAddress_sign_in2.setText(location.getLocationDescribe());
                lin_sign_in_sign_in2.setEnabled(true);
                tv_signBtn_sign_in2.setText("下班打卡");

                String dateStr = TimeUtils.getCurDate("yyyy-MM-dd ");
                Long curTimeLong = TimeUtils.getCurTimeLong();
                Long setTimeLong = TimeUtils.getStringToDate(dateStr + " " + bean.getBranch().getSign_out(), "yyyy-MM-dd HH:mm");
                // Before today's sign_out time, the label becomes early leave with the late-style
                // background.
                if (curTimeLong < setTimeLong) {
                    tv_signBtn_sign_in2.setText("早退打卡");
                    lin_sign_in_sign_in2.setBackgroundDrawable(getResources().getDrawable(R.drawable.shangbandaka_chidao));
                }

            } else { //不在考勤范围内
                tv_showAddress_sign_in2.setTextColor(getResources().getColor(R.color.gary_color_text_666));
                lin_sign_in_sign_in2.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_shape_gray));
                img_loactionState_sign_in2.setImageDrawable(getResources().getDrawable(R.drawable.attention_sign_in));
                tv_showAddress_sign_in2.setText("不在考勤范围内");
                lin_sign_in_sign_in2.setEnabled(false);
            }
            // Starts the clock, which now updates card 2 because signInState is non-zero.
            mHandler.sendEmptyMessage(1000);

        } else if (signInState != 0 && signOutState != 0) {//已有打卡中
            // Both punches done: the re-punch link shows, both states and times are filled in, and
            // both addresses come from the branch record, not from the fix.
            tv_first_redaka_sign_in.setVisibility(View.VISIBLE);
            int state = bean.getSign_in().getSign_state();
            String showStateStr = "";
            if (state == 0) {
                showStateStr = "正常";
            } else if (state == 1) {
                showStateStr = "迟到";
            } else {
                showStateStr = "早退";
            }
            tv_FirstshowDaKaState_sign_in.setText(showStateStr);


            int state2 = bean.getSign_out().getSign_state();
            String showStateStr2 = "";
            if (state2 == 0) {
                showStateStr2 = "正常";
            } else if (state2 == 1) {
                showStateStr2 = "迟到";
            } else {
                showStateStr2 = "早退";
            }
            tv_SecondshowDaKaState_sign_in.setText(showStateStr2);


            tv_first_daka_time_sign_in.setText("打卡时间：" + TimeUtils.getDateToString(Long.parseLong(bean.getSign_in().getSign_time() + "000"), "HH:mm"));
            tv_Second_daka_time_sign_in.setText("打卡时间：" + TimeUtils.getDateToString(Long.parseLong(bean.getSign_out().getSign_time() + "000"), "HH:mm"));

            tv_first_daka_addr_sign_in.setText(bean.getBranch().getAddress());
            tv_Second_daka_addr_sign_in.setText(bean.getBranch().getAddress());

            img_firstPoint_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape_gray));
            // Both dots turn grey, since neither punch is pending.
            img_SecondPoint_sign_in.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape_gray));

            lin_firstHasDaKa_sign_in.setVisibility(View.VISIBLE);
            lin_SecondHasDaKa_sign_in.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public int bindView() {
        // The layout id that must contain every id bound for this activity.
        return R.layout.sign_in_activity;
    }

    /**
     * 显示日期选择器
     **/
    public void showDatePicker() {
        // Choosing a date changes only the header text to yyyy.MM.dd; str is computed but not
        // used.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String str = TimeUtils.getDateToString(millseconds, "yyyy年mm月dd日 HH:MM:SS");
                        tv_showDate_sign_in.setText(TimeUtils.getDateToString(millseconds, "yyyy.MM.dd"));
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    public void initListener() {
    }


    @Override
    protected void onDestroy() {
        // Pending 1000 messages are removed so the clock stops posting itself once the activity is
        // destroyed.
        super.onDestroy();
        mHandler.removeCallbacks(null);
        mHandler.removeMessages(1000);
    }
}
