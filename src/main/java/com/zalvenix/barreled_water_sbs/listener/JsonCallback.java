/*
 * Turns a JSON HTTP response into two pairs of hooks, keyed on the body's "code". While the
 * response is parsed, it calls onSubSuccessed or onSubFailed. When the response is delivered, it
 * calls onMainSuccessed or onMainFailed. Code "0" means success. The codes -400107 and -400101,
 * and -400 inside onMainFailed, open a blocking dialog; confirming it finishes every tracked
 * activity and starts LoginActivity from MainActivity. Transport errors post an EventBus event and
 * report through onMainFailed with synthetic codes. Each instance records a tag naming the code
 * that created it, and failures are logged under that tag.
 */
package com.zalvenix.barreled_water_sbs.listener;

import android.app.Activity;
import android.content.Intent;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetUtil;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class JsonCallback extends Callback<JSONObject> {
    /**
     * Tag of the form "Outer-->Inner(method)", built once in the no-argument constructor and used
     * by onMainFailed's debug log.
     */
    private String requestTag;
    private boolean doNotShowDialog;
    private boolean doNotCloseDialog;
    private String loadingInfo = "";


    /**
     * Takes the simple class name of stack frame 5, plus the simple class and method name of frame
     * 4. For frames "a.b.Foo" and "a.b.Bar" in method "load", the tag becomes "Foo-->Bar(load)".
     * Every other constructor chains here, so the tag is always set.
     */
    public JsonCallback() {
        super();
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        requestTag = stackTraceElements[5].getClassName();
        requestTag = requestTag.substring(requestTag.lastIndexOf(".") + 1, requestTag.length());
        String childClass = stackTraceElements[4].getClassName();

        childClass = childClass.substring(childClass.lastIndexOf(".") + 1, childClass.length());
        requestTag += "-->" + childClass + "(" + stackTraceElements[4].getMethodName() + ")";
    }

    public JsonCallback(String loadingInfo) {
        this();
        this.loadingInfo = loadingInfo;

    }

    public JsonCallback(boolean doNotShowDialog) {
        this();
        this.doNotShowDialog = doNotShowDialog;
    }

    public JsonCallback(String loadingInfo, boolean doNotCloseDialog) {
        this(loadingInfo);
        this.doNotCloseDialog = doNotCloseDialog;
    }

    public JsonCallback(String loadingInfo, boolean doNotShowDialog, boolean doNotCloseDialog) {
        this(loadingInfo);
        this.doNotShowDialog = doNotShowDialog;
        this.doNotCloseDialog = doNotCloseDialog;
    }

    @Override
    public JSONObject parseNetworkResponse(Response response) throws Exception {
        // The body is read once here; the parsed object is the one onResponse later receives.
        String result = response.body().string();
        // A body whose top-level value is not a JSON object fails this cast and throws, so neither
        // hook pair runs for it.
        JSONObject jsonObject = (JSONObject) new JSONTokener(result).nextValue();
        getDataInSubThread(jsonObject);

        return jsonObject;
    }

    /**
     * Runs before onResponse. A "code" of "0" calls onSubSuccessed, and any other value calls
     * onSubFailed with an empty message. A missing "code" only prints the exception, so neither
     * hook runs.
     */
    public void getDataInSubThread(JSONObject jsonObject) {
        try {
            String result = jsonObject.getString("code");
            if ("0".equals(result)) {
                onSubSuccessed(jsonObject);
            } else {
                onSubFailed(jsonObject, result, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onResponse(JSONObject jsonObject) {
        // Any loading dialog is dismissed before the code is examined, whatever the outcome.
        DialogUtils.dismiss();
        // Stays "-99" if "code" is missing, and that is the value onMainFailed then receives from
        // the catch below.
        String code = "-99";

        try {
            code = jsonObject.getString("code");
            if ("0".equals(code)) {
                onMainSuccessed(jsonObject);
            } else {

                // These two codes skip onMainFailed. The dialog cannot be cancelled, and
                // confirming it finishes every activity in MyApp.activitys, first starting
                // LoginActivity from the MainActivity instance.
                if (code.equals("-400107")||code.equals("-400101")) {

                    DialogUtils.showNeverCancelDialog(jsonObject.getString("msg"), new DialogCallBack() {
                        @Override
                        public void confrim(Object... objects) {
                            for (Activity activit : MyApp.activitys) {
                                if(activit.getClass().getName().equals("com.zalvenix.barreled_water_sbs.ui_modular.MainActivity")){
                                    activit.startActivity(new Intent(activit, LoginActivity.class));
                                }
                                activit.finish();

                            }
                        }

                        @Override
                        public void cancel(Object... objects) {

                        }
                    });
                    return;
                }
                // Prefers the server's "msg" and falls back to a fixed message when it is absent.
                onMainFailed(jsonObject, code, jsonObject.has("msg") ? jsonObject.getString("msg") : "网络请求失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onMainFailed(jsonObject, code, "网络请求失败");
        }
    }


    @Override
    public void onError(Call call, Exception ex) {
        // Every transport failure posts MessageEvent(100, "") before reporting, so subscribers
        // hear of it even when a subclass overrides onMainFailed.
        KLog.e("onError =" + ex);
        ex.printStackTrace();

        EventBus.getDefault().post(new MessageEvent(100, ""));

        // The empty JSONObject has no "code", so the default onMainFailed toasts these messages:
        // -120 when the device is offline, -100 otherwise.
        if (!NetUtil.isConnected()) {
            onMainFailed(new JSONObject(), "-120", "请检查网络");
        } else {
            onMainFailed(new JSONObject(), "-100", "服务器正在开小差，请稍后再试");
        }
    }


    public abstract void onMainSuccessed(JSONObject jsonObject) throws JSONException;

    public void onReKLogin(){

    }

    /**
     * Optional hooks with empty defaults. The onSub pair is called from getDataInSubThread during
     * parsing, before onResponse runs.
     */
    public void onSubSuccessed(JSONObject jsonObject) {

    }

    public void onSubFailed(JSONObject jsonObject, String errorCode, String msg) {

    }

    /**
     * Default failure handling that subclasses may override. An integer "code" of -400 opens the
     * same non-cancellable relogin dialog, here matching MainActivity in either package. A body
     * with both "code" and "msg" toasts the server message, and anything else toasts msg.
     * Exceptions are printed and swallowed; in every case the dialog is then dismissed and the
     * body logged under the request tag.
     */
    public void onMainFailed(final JSONObject jsonObject, String errorCode, String msg) {
        try {
            // A non-numeric "code" makes getInt throw, which skips both the dialog and every
            // toast.
            if (jsonObject.has("code") && jsonObject.getInt("code") == -400) {
                KLog.e("jsonObject = "+jsonObject);
                DialogUtils.showNeverCancelDialog(jsonObject.getString("msg"), new DialogCallBack() {
                    @Override
                    public void confrim(Object... objects) {
                        for (Activity activit : MyApp.activitys) {

                            if(activit.getClass().getName().equals("com.zalvenix.barreled_water.ui_modular.MainActivity")||
                                    activit.getClass().getName().equals("com.zalvenix.barreled_water_sbs.ui_modular.MainActivity")){
                                activit.startActivity(new Intent(activit, LoginActivity.class));
                            }
                            activit.finish();

                        }
                    }

                    @Override
                    public void cancel(Object... objects) {

                    }
                }).show();
            } else if (jsonObject.has("code") && jsonObject.has("msg")) {
                ToastUtils.showShort(jsonObject.getString("msg"));
            } else {
                KLog.e("onMainFailed = "+jsonObject);
                ToastUtils.showShort(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.dismiss();
        KLog.d(getRequestTag(), jsonObject.toString());
        KLog.d("msg", msg);
    }



    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        if (doNotShowDialog) {
            return;
        }
    }


    @Override
    public void onAfter() {
        super.onAfter();
        if (doNotCloseDialog) {
            return;
        }

    }

    public String getRequestTag() {
        return requestTag;
    }
}
