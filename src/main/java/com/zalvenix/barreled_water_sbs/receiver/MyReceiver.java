/*
 * Handles JPush broadcasts: it saves the registration ID, turns received messages and
 * notifications into app events, and logs the remaining actions. getMessage parses the push extra
 * as JSON and posts code 501 straight to EventBus. It drops pushes that arrive within 3 s of the
 * last accepted one, and appends each accepted push to a saved message list. It then either plays
 * a voice cue and shows MainActivity's push dialog, or stores the raw message for later.
 * disPlayVoice maps the push code to a SoundPool sound on a background thread, rate-limited
 * through MyApp.beforVoiceTime.
 */
package com.zalvenix.barreled_water_sbs.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag for the diagnostic messages below.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("onReceive =" + intent);

        try {
            // A broadcast without extras makes the next line throw. The empty catch at the end
            // swallows that and any other failure.
            Bundle bundle = intent.getExtras();
            KLog.e("messageGet=" + bundle.getString("cn.jpush.android.EXTRA"));

            KLog.e("intent.getAction()=" + intent.getAction());

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // Overwrites any earlier ID stored under the same key.
                SPUtils.put(context, "REGISTRATION_ID", bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                // Custom messages and notifications take the same path through getMessage.
                getMessage(bundle, context);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                getMessage(bundle, context);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.e("ACTION_NOTIFICATION_OPENED");
            } else if ("cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION".equals(intent.getAction())) {
                LogUtils.e("ACTION_NOTIFICATION_CLICK_ACTION");
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                KLog.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                KLog.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                KLog.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }


    /**
     * Does nothing for a missing or empty extra. A body that is not JSON, or lacks an integer
     * "code", throws JSONException, which is printed and ends the call.
     */
    public void getMessage(Bundle bundle, Context context) {
        String message = bundle.getString("cn.jpush.android.EXTRA");
        KLog.e("我是极光数据；" + message);
        if (message != null && message.length() > 0) {
            int code;
            try {
                JSONObject jsonObject = new JSONObject(message);
                code = jsonObject.getInt("code");

                // Code 501 is handled before the throttle, so it is never dropped, saved or
                // voiced.
                if (code == 501) {
                    EventBus.getDefault().post(new MessageEvent(15, ""));
                    return;
                }

                // Drops any push within 3000 ms of the last accepted one. With time at 10000, a
                // push at 12500 returns here, while one at 13001 passes and becomes the new time.
                if (time + 3000 > System.currentTimeMillis()) {
                    return;
                }
                time = System.currentTimeMillis();
                // Every handled push is kept for the message centre, which lists today's entries.
                JSONArray saved = new JSONArray((String) SPUtils.get(context, "message_save", "[]"));
                // A push without "data" or its "content" throws here, after time was already
                // updated, so it is neither saved nor shown.
                saved.put(new JSONObject().put("message", jsonObject.getJSONObject("data").getString("content"))
                        .put("time", TimeUtils.getCurDate("yyyy年MM月dd日 HH:mm")));
                SPUtils.put(context, "message_save", saved.toString());

                Activity topActivity = ActivityUtils.getTopActivity();

                if (AppUtils.isAppForeground()) {
                    // In the foreground, all posted notifications are cancelled before the in-app
                    // handling.
                    NotificationUtils.cancelAll();
                    if (topActivity != null && ActivityUtils.isActivityAlive(topActivity)) {
                        // The voice plays before the dialog preference is read, so turning the
                        // dialog off still leaves the sound.
                        disPlayVoice(code, context);
                        //app运行在前台，设置弹框提示
                        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                            if (ActivityUtils.getActivityList().get(i).getClass().getSimpleName().equals("MainActivity")) {
                                MainActivity activity = (MainActivity) ActivityUtils.getActivityList().get(i);
                                //判断是否弹出dialog
                                boolean isShowPushDialog = (boolean) SPUtils.get(context, "SAVE_IS_SHOW_NEW_MESSAGE_DIALOG", true);
                                KLog.e("SAVE_IS_SHOW_NEW_MESSAGE_DIALOG=" + isShowPushDialog);
                                // This return leaves getMessage entirely, so no later MainActivity
                                // in the list is visited.
                                if (!isShowPushDialog) {
                                    return;
                                }
                                // Receives the raw extra string, the same text parsed above.
                                activity.showPushDialog(bundle.getString("cn.jpush.android.EXTRA"));

                            }
                        }

                    } else {
                        // With no live top activity, the raw message goes to the library's default
                        // SPUtils under "sava_jg_message", a different store from the
                        // "message_save" list. A later message overwrites it.
                        com.blankj.utilcode.util.SPUtils.getInstance().put("sava_jg_message", message);
                    }


                } else {
                    //app运行在后台，有存活的栈顶界面时播放语音，并保存消息
                    if (topActivity != null && ActivityUtils.isActivityAlive(topActivity)) {
                        disPlayVoice(code, context);
                    }
                    // In the background the message is always stored this way, whether or not the
                    // voice played.
                    com.blankj.utilcode.util.SPUtils.getInstance().put("sava_jg_message", message);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    private void disPlayVoice(int code, Context context) {
        // Skips everything when the "SAVE_IS_YY_SOUND" preference is false; it defaults to true.
        boolean isPlayVoice = (boolean) SPUtils.get(context, "SAVE_IS_YY_SOUND", true);

        if (!isPlayVoice) {
            return;
        }
        // Playback runs on a single shared worker thread, so the gap checks and timestamp updates
        // happen in submission order.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                // Requires a loaded MyApp.soundPool and more than 2000 ms since the last cue. The
                // timestamp is set before the code is matched, so an unmapped code such as 300
                // plays nothing yet still blocks cues for the next 2 s.
                if (MyApp.soundPool != null && System.currentTimeMillis() - MyApp.beforVoiceTime > 2000) {
                    MyApp.beforVoiceTime = System.currentTimeMillis();
                    // Each code picks a sound ID played at 0.8 volume on both channels, priority
                    // 1, no loop and normal rate; codes 100 and 206 share ID 4.
                    if (code == 100) {
                        MyApp.soundPool.play(4, 0.8f, 0.8f, 1, 0, 1.0f);
                    } else if (code == 201) {
                        MyApp.soundPool.play(7, 0.8f, 0.8f, 1, 0, 1.0f);
                    } else if (code == 202) {
                        MyApp.soundPool.play(5, 0.8f, 0.8f, 1, 0, 1.0f);
                    } else if (code == 203) {
                        MyApp.soundPool.play(1, 0.8f, 0.8f, 1, 0, 1.0f);
                    } else if (code == 204) {
                        MyApp.soundPool.play(9, 0.8f, 0.8f, 1, 0, 1.0f);
                    } else if (code == 205) {
                        MyApp.soundPool.play(2, 0.8f, 0.8f, 1, 0, 1.0f);
                    } else if (code == 206) {
                        MyApp.soundPool.play(4, 0.8f, 0.8f, 1, 0, 1.0f);
                    } else if (code == 207) {
                        MyApp.soundPool.play(3, 0.8f, 0.8f, 1, 0, 1.0f);
                    }
                }
            }
        });
    }

    // 拼接所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Produces one line per extra: the notification ID is read as an int and the connection
        // flag as a boolean. The JSON extra is expanded into one line per key; an empty extra is
        // skipped and unparsable JSON adds nothing.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    /**
     * Time of the last accepted push. It is static so the throttle spans the separate receiver
     * instances that broadcasts may get.
     */
    private static long time = 0;
}
