/*
 * Runs the sign-in screen's network and location work and hands every result back to the held
 * SignInActivity. Requests are posted with parameters read from SPUtils (branch id, user id, push
 * registration id). Each JSON reply with code 0 is turned into a call on the activity; otherwise
 * the server message is shown. Location comes from one Baidu LocationClient that is created on
 * first use and reused. Its inner listener stores the fix in SPUtils, stops the client and reports
 * to the activity, or offers a retry that runs initLocationOption again.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.dakai.controller;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.UserSignInBean;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.dakai.SignInActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivityController {
    SignInActivity activity;
    /**
     * Null until the first initLocationOption call; after that the same client and option are
     * reused, so the listener is registered only once.
     */
    private LocationClient locationClient;
    private LocationClientOption locationOption;

    public SignInActivityController(SignInActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends branch_id and user_id. With code 0, the "data" object is parsed into a UserSignInBean
     * and passed to activity.getSignInDate; any other code shows the server message.
     */
    public void getSignInData() {
        DialogUtils.showLoad(activity);
        TreeMap map = new TreeMap();
        // SPUtils.get returns an Object; appending "" turns it into a String, so a missing key is
        // sent as the empty default.
        map.put("branch_id", SPUtils.get(activity, "branchId", "") + "");
        map.put("user_id", SPUtils.get(activity, "user_id", "") + "");
        NetPostUtils.post(activity, NetConfig.USER_SIGN_IN_TODAY, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    UserSignInBean userSignInBean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), UserSignInBean.class);
                    activity.getSignInDate(userSignInBean);
                } else {
                    // The has check matters because getString throws JSONException for a missing
                    // key; without "msg" the generic error is shown and the screen is closed.
                    if (jsonObject.has("msg") && jsonObject.getString("msg") != null) {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    } else {
                        ToastUtils.showShort("网络错误,请稍后重试");
                        activity.finish();
                    }

                }
            }
        });
    }

    /**
     * On KitKat and later it reads LOCATION_MODE. If that setting is not found, locationMode stays
     * 0, which is LOCATION_MODE_OFF, so the method returns false. On older versions, location
     * counts as on when the allowed-providers string is not empty.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            String locationProviders = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * If location is off, a non-cancelable dialog is shown and its confirm runs this method again,
     * so the prompt repeats until the user turns location on. Cancel does nothing. Otherwise a
     * loading dialog is shown and location is started.
     */
    public void initLocationOption() {
        if (!isLocationEnabled()) {
            DialogUtils.showNeverCancelDialog2("请先打开定位功能", new DialogCallBack() {
                @Override
                public void confrim(Object... objs) {
                    initLocationOption();
                }

                @Override
                public void cancel(Object... objs) {
                }
            });
            return;
        }
        DialogUtils.showLoad(activity);


        KLog.e("initLocationOption");
        //声明LocationClient类
        if (locationClient == null) {
            locationClient = new LocationClient(activity.getApplicationContext());
            locationOption = new LocationClientOption();
            MyLocationListener myListener = new MyLocationListener();
            //注册监听函数
            locationClient.registerLocationListener(myListener);
            //可选，设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            locationOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            locationOption.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
            locationOption.setIsNeedAddress(true);//是否需要地址
            locationOption.setIsNeedLocationDescribe(true);

            locationOption.setOpenGps(false);//可选，默认false
        }
        // The option is applied on every call, including reuse after a stop from the listener.
        locationClient.setLocOption(locationOption);
        //开始定位
        locationClient.start();

    }

    /**
     * type is sent as request_type and, because it is final, the success callback can echo it to
     * activity.signSuccess. Coordinates go as bracketed form keys under delivery_user_coor, with
     * lbs_platform fixed to "2".
     */
    public void toSignIn(final int type, double distance, double lat, double lng) {
        DialogUtils.showLoad(activity);
        TreeMap map = new TreeMap();
        map.put("branch_id", SPUtils.get(activity, "branchId", "") + "");
        map.put("request_type", type + "");
        map.put("distance", distance + "");
        map.put("delivery_user_coor[lat]", lat + "");
        map.put("delivery_user_coor[lng]", lng + "");
        map.put("delivery_user_coor[lbs_platform]", "2");
        NetPostUtils.arrayPost2(activity, NetConfig.USER_TO_SIGN_IN, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    activity.signSuccess(type);
                } else {
                    if (jsonObject.has("msg") && jsonObject.getString("msg") != null) {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    } else {
                        ToastUtils.showShort("网络错误,请稍后重试");
                        activity.finish();
                    }

                }
            }
        });
    }

    /**
     * Sends the stored REGISTRATION_ID as "rid". On code 0 with a "data" object, alias and the tag
     * array are passed to setPushInfoSuccess in that order. getJSONArray/getString throw
     * JSONException if "tag" or "alias" is absent.
     */
    public void registerJG() {
        DialogUtils.showLoad(activity);
        TreeMap<String, String> map = new TreeMap<>();
        String regId = (String) SPUtils.get(activity, "REGISTRATION_ID", "");
        map.put("rid", regId);
        KLog.e("regId  =" + regId);
        NetPostUtils.post(activity, NetConfig.JPUSH, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    if (jsonObject.has("data")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray tag = jsonObject1.getJSONArray("tag");
                        String alias = jsonObject1.getString("alias");
                        activity.setPushInfoSuccess(alias,tag);
                    }
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String msg, String code) {
                super.onMainFailed(jsonObject, msg, code);
                DialogUtils.dismiss();
            }
        });
    }

    /**
     * Posts an empty parameter map. Only code 0 leads to activity.JGloginOut; other codes are
     * ignored here.
     */
    public void loginOutJG() {
        TreeMap<String, String> map = new TreeMap<>();
        NetPostUtils.post(activity, NetConfig.JPUSH_OUT, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    activity.JGloginOut();
                }
            }
        });
    }


    /**
     * Inner class, so it reaches the controller's activity, locationClient and initLocationOption
     * directly.
     */
    public class MyLocationListener extends BDAbstractLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            KLog.e("errorCode = " + location.getLocType());
            KLog.e("location2 = " + location.getLongitude());
            KLog.e("location2 = " + location.getLatitude());

            // A longitude or latitude of exactly 0 is treated as a failed fix. The retry dialog
            // cannot be cancelled, and its confirm restarts location through initLocationOption.
            if (location == null || location.getLongitude() == 0 || location.getLatitude() == 0) {
                DialogUtils.showNeverCancelDialog("定位失败，请重新定位", new DialogCallBack() {
                    @Override
                    public void confrim(Object... objs) {
                        initLocationOption();
                    }

                    @Override
                    public void cancel(Object... objs) {

                    }
                });
            } else {
                // Coordinates are saved as strings under "Longitude" and "Latitude". The client is
                // then stopped so that only this first good fix is reported.
                SPUtils.put(activity, "Longitude", location.getLongitude() + "");
                SPUtils.put(activity, "Latitude", location.getLatitude() + "");
                locationClient.stop();
                if (location != null) {
                    activity.getLoactionSuccess(location);
                }
            }

            // Runs on both branches and closes the loading dialog opened by initLocationOption.
            DialogUtils.dismiss();
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
            KLog.e("i = " + i);
            KLog.e("i1 = " + i1);
            KLog.e("s = " + s);
        }
    }
}
