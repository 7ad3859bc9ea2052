/*
 * Drives device location for the main screen and uploads stored crash text. initLocationOption
 * first checks the system location setting. It then creates one Baidu LocationClient lazily, set
 * to battery-saving mode with bd09ll coordinates and GPS off, and starts it. Each valid fix is
 * saved through SPUtils and posted by sendLocation, after which the client is stopped and
 * restarted a minute later on a background thread. toPostCrashInfoBefor works on its own and keeps
 * the stored crash text until the server confirms it.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityController {
    MainActivity activity;

    public MainActivityController(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * On API 19 and above, any mode other than LOCATION_MODE_OFF counts as enabled, and a missing
     * setting counts as disabled. On older versions, a non-empty allowed-providers string counts
     * as enabled.
     */
    public boolean isLocationEnabled() {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            String locationProviders = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public void initLocationOption() {
        // The dialog cannot be cancelled, and confirming it calls this method again. The prompt
        // therefore repeats until location is switched on.
        if (!isLocationEnabled()){
            DialogUtils.showNeverCancelDialog2("请先打开定位功能", new DialogCallBack() {
                @Override
                public void confrim(Object... objects) {
                    initLocationOption();
                }

                @Override
                public void cancel(Object... objects) {

                }
            });
            return;
        }
        // The loading dialog is shown only while the activity is still alive, which avoids
        // attaching a dialog to a finished activity.
        if (activity!=null && ActivityUtils.isActivityAlive(activity))DialogUtils.showLoad(activity);
        KLog.e("initLocationOption");
        //百度定位
        if (locationClient == null) {
            //定义Client
            locationClient = new LocationClient(activity.getApplicationContext());
            locationOption = new LocationClientOption();
            //定义接口回调（回调在listener类里）
            MyLocationListener myListener = new MyLocationListener();
            //设置监听
            locationClient.registerLocationListener(myListener);
            //对定位client对象进行参数配置
            //1.1设置定位模式
            locationOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            //1.2设置坐标类型，控制返回的坐标类型
            locationOption.setCoorType("bd09ll");
            //1.3不打开GPS
            locationOption.setOpenGps(false);
        }
        // Later calls reuse the existing client and option, so the listener is registered only
        // once and repeated calls never stack extra listeners.
        locationClient.setLocOption(locationOption);

        locationClient.start();

    }


    /**
     * 设置定位接口的回调，定位成功后回调接口BDLocationListener
     */


    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            int tag = location.getLocType();

            // A fix counts only when both coordinates are non-zero. A result of (0, 0) is ignored,
            // and the client keeps running without being stopped.
            if (location != null && location.getLongitude() != 0 && location.getLatitude() != 0) {
                if (activity!=null && ActivityUtils.isActivityAlive(activity)){
                    SPUtils.put(activity,"Longitude", "" + location.getLongitude());
                    SPUtils.put(activity,"Latitude", "" + location.getLatitude());
                    sendLocation(location);
                    // After each accepted fix the client stops, and the thread below starts it
                    // again. Fixes therefore arrive about once a minute, and the sleep happens off
                    // the callback thread.
                    locationClient.stop();
                    // restart location after one minute
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The null check happens before the sleep, so a client that
                                // becomes null during the minute is still started.
                                if (locationClient != null) {
                                    Thread.sleep(1000 * 60);
                                    locationClient.start();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }

            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);

        }

    }

    /**
     * locationClient stays null until the first initLocationOption call creates it.
     */
    public LocationClient locationClient;
    public LocationClientOption locationOption;
    public boolean isNeedToSendLocation;

    /**
     * Crash text stored under SAVE_CRASH_NEED_TO_POST is posted along with the time in whole
     * seconds; for example, 12345678 ms becomes "12345". The key is removed only on code 0, so a
     * failed upload is tried again on the next call.
     */
    public void toPostCrashInfoBefor() {
        String post = (String) SPUtils.get(activity, "SAVE_CRASH_NEED_TO_POST", "");
        KLog.e("post = " + post);
        if (post == null || post.length() > 0) {
            TreeMap<String, String> map = new TreeMap();
            map.put("name", "android");
            map.put("time", "" + System.currentTimeMillis() / 1000);
            map.put("exception", "" + post);

            NetPostUtils.post(activity, NetConfig.POST_CARSH, map, new JsonCallback() {
                @Override
                public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                    KLog.e("jsonObject = " + jsonObject);
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                        SPUtils.remove(activity, "SAVE_CRASH_NEED_TO_POST");

                    }
                }
            });
        }

    }


    public void sendLocation(BDLocation bdLocation) {
        // If no user_id is stored, it is sent as an empty string.
        final String user_id = (String) SPUtils.get(activity, "user_id", "");
        Map<String, String> map = new TreeMap<>();
        map.put("user_id", user_id);
        // The coordinates go out as bracketed coor[...] keys through arrayPost2, and lbs_platform
        // is always the fixed value "2".
        map.put("coor[lng]", "" + bdLocation.getLongitude());
        map.put("coor[lat]", "" + bdLocation.getLatitude());
        map.put("coor[lbs_platform]", "2");

        NetPostUtils.arrayPost2(activity, NetConfig.SET_USER_LOCATION, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                } else if (jsonObject.has("msg")) {
                    int length = jsonObject.getString("msg").length();
                }
            }
        });
    }
}
