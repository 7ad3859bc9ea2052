/*
 * Wraps OkHttpUtils form POST requests for activities and delivers results to the caller's
 * Callback. Most methods first check connectivity; when offline they show a toast and return
 * without ever invoking the callback. The post, arrayPost2, postFile and arrayPost methods attach
 * a "mark" header holding device JSON from VersionUtil. They also attach a "token" header read
 * from SPUtils, or an empty token when the URL contains "login". The array variants hand the
 * header map and the full activity class name to OkHttpUtilsByArray instead of the library's own
 * builder.
 */
package com.zalvenix.barreled_water_sbs.utils;

import android.app.Activity;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NetPostUtils {

    /**
     * Map post请求
     *
     * @param act
     * @param Url
     * @param map
     * @param callback
     */
    public static void post(Activity act, String Url, Map<String, String> map, Callback callback) {
        // A null map becomes an empty TreeMap so that the log line and params(map) receive a map.
        if (map == null) {
            map = new TreeMap<>();
        }
        boolean con = NetUtil.isConnected();
        // When offline, any dialog is dismissed so a loading view is not left on screen, and the
        // callback is never called.
        if (!con) {
            DialogUtils.dismiss();
            ToastUtils.showShort("网络异常，请检查网络");
            return;
        }
        KLog.e("params = " + Url + "?" + map);
        // A JSONException is only printed; the request still goes out with whichever fields were
        // put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device", "android");
            jsonObject.put("system", VersionUtil.getSystemVersion());
            jsonObject.put("version", VersionUtil.getVerName(act));
            jsonObject.put("brand", VersionUtil.getDeviceBrand());
        } catch (JSONException jsonE) {
            jsonE.printStackTrace();
        }
        OkHttpUtils
                .post()
                .url(Url)
                .addHeader("token", Url.contains("login") ? "" : (String) SPUtils.get(act, "token", ""))
                .addHeader("mark", jsonObject.toString())
                .params(map)//请求参数
                .tag(act.getClass().getSimpleName())//为了区分对象，每次请求传入一个class的名称
                .build()
                .execute(callback);
    }

    /**
     * Behaves like arrayPost, but the null check on params runs after the connectivity check and
     * exceptions are not caught here.
     */
    public static void arrayPost2(final Activity mActivity, String url, Map<String,String> params, final Callback callback) {
        boolean con = NetUtil.isConnected();
        if (!con) {
            DialogUtils.dismiss();
            ToastUtils.showShort("网络异常，请检查网络");
            return;
        }
        if (params==null){
            params = new TreeMap<>();
        }
        KLog.e("params = " + url + "?" + params);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device", "android");
            jsonObject.put("system", VersionUtil.getSystemVersion());
            jsonObject.put("version", VersionUtil.getVerName(mActivity));
            jsonObject.put("brand", VersionUtil.getDeviceBrand());
        } catch (JSONException jsonE) {
            jsonE.printStackTrace();
        }
        Map<String, String> header = new HashMap<>();
        header.put("token", url.contains("login") ? "" : (String) SPUtils.get(mActivity, "token", ""));
        header.put("mark", jsonObject.toString());

         // getName yields the fully qualified class name, unlike the simple name used as a tag by
         // post.
         String className = mActivity.getClass().getName();
        OkHttpUtilsByArray
                .postArrayString(params, url, className, header)
                .build()
                .execute(callback);
    }

    /**
     * @param act      上下文
     * @param Url      URL地址
     * @param filePath 文件集合 map的key对应为file name值为file 可以为空
     * @param map      普通的键值对 可以为空
     * @param callback
     */
    public static void postFile(Activity act,
                                String Url,
                                Map<String, File> filePath,
                                Map<String, String> map,
                                Callback callback) {
        // Logs before the connectivity check, so parameters are logged even when nothing is sent.
        KLog.e("params = " + Url + "?" + map);
        boolean con = NetUtil.isConnected();
        if (!con) {
            DialogUtils.dismiss();
            ToastUtils.showShort("网络异常，请检查网络");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device", "android");
            jsonObject.put("system", VersionUtil.getSystemVersion());
            jsonObject.put("version", VersionUtil.getVerName(act));
            jsonObject.put("brand", VersionUtil.getDeviceBrand());
        } catch (JSONException jsonE) {
            jsonE.printStackTrace();
        }
        // This request is tagged with the URL rather than with the activity.
        PostFormBuilder request = OkHttpUtils
                .post()
                .addHeader("token", Url.contains("login") ? "" : (String) SPUtils.get(act, "token", ""))
                .addHeader("mark", jsonObject.toString())
                .url(Url)
                .params(map)//请求参数
                .tag(Url);
        // A null filePath sends only the form fields. Each non-null File is attached under its map
        // key as the part name, with its own file name as the upload name, and null entries are
        // skipped.
        if (filePath != null) {
            for (Map.Entry<String, File> entry : filePath.entrySet()) {
                String fileName = entry.getKey();
                File file = entry.getValue();
                if (file != null) {
                    request.addFile(fileName, "" + file.getName(), file);
                }
            }
        }
        request.build().execute(callback);
    }

    /**
     * NO Token   Map post请求
     *
     * @param act
     * @param Url
     * @param map
     * @param callback
     */
    public static void postNoToken(Activity act, String Url, Map<String, String> map, Callback callback) {
        // Sends neither the token nor the mark header, and the map is passed through without a
        // null check.
        boolean con = NetUtil.isConnected();
        if (!con) {
            DialogUtils.dismiss();
            ToastUtils.showShort("网络异常，请检查网络");
            return;
        }
        KLog.e("params = " + map);
        OkHttpUtils
                .post()
                .url(Url)
                .params(map)//请求参数
                .tag(act.getClass().getSimpleName())//为了区分对象，每次请求传入一个class的名称
                .build()
                .execute(callback);
    }

    /**
     * Map 数组 post请求
     * <p/>
     * jsonArray 为key; JSON格式; 中嵌套多个键值对, 值:对应java数组;
     *
     * @param act
     * @param Url
     * @param map
     * @param callback
     */
    public static void arrayPost(final Activity act, String Url, Map<String, String> map, Callback callback) {
        // The outer catch prints any exception from building or sending the request; in that case
        // the callback is not notified.
        try {
            KLog.e("params = " + Url + "?" + map);
            boolean con = NetUtil.isConnected();
            if (!con) {
                DialogUtils.dismiss();
                ToastUtils.showShort("网络异常，请检查网络");
                return;

            }
            // The header map is built with the same mark and token values that post uses.
            Map<String, String> header = new HashMap<>();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("device", "android");
                jsonObject.put("system", VersionUtil.getSystemVersion());
                jsonObject.put("version", VersionUtil.getVerName(act));
                jsonObject.put("brand", VersionUtil.getDeviceBrand());
            } catch (JSONException jsonE) {
                jsonE.printStackTrace();
            }
            header.put("mark", jsonObject.toString());
            header.put("token", Url.contains("login") ? "" : (String) SPUtils.get(act, "token", ""));
            String className = act.getClass().getName();
            OkHttpUtilsByArray
                    .postArrayString(map, Url, className, header)
                    .build()
                    .execute(callback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Map 数组 post请求带 token
     * <p>
     * jsonArray 为key; JSON格式; 中嵌套多个键值对, 值:对应java数组;
     *
     * @param act
     * @param Url
     * @param map
     * @param callback
     */
    public static void Arraypost(final Activity act, String Url, Map<String, String> map, Callback callback) {
        // Sends only the token header, with no mark header. When offline it shows a different
        // toast and does not dismiss the dialog.
        KLog.e("activity = " + act.getClass().getSimpleName());
        boolean con = NetUtil.isConnected();
        if (!con) {
            ToastUtils.showShort("请检查网络！");
            return;
        }
        OkHttpUtils
                .post()
                .url(Url)
                .addHeader("token", Url.contains("login") ? "" : (String) SPUtils.get(act, "token", ""))
                .params(map)
                .tag(act.getClass().getSimpleName())
                .build()
                .execute(callback);
    }

    /**
     * 下载
     * <p>
     * destFileDir：下载位置
     * destFileName：下载后的名称
     *
     * @param act
     * @param Url
     * @param map
     * @param callback
     */
    public static void downLoad(final Activity act, String Url, Map<String, String> map, Callback callback, String destFileDir, String destFileName) {
        // No connectivity check or headers are used. FileCallBack saves the response body as
        // destFileName inside destFileDir.
        OkHttpUtils
                .post()
                .url(Url)
                .params(map)
                .tag(act.getClass().getSimpleName())
                .build()
                .execute(new FileCallBack(destFileDir, destFileName) {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(File response) {

                    }

                    @Override
                    public void inProgress(float progress) {

                    }
                });
    }

    /**
     * Get请求
     *
     * @param act
     * @param Url
     * @param map
     * @param callback
     */
    public static void get(final Activity act, String Url, Map<String, String> map, Callback callback) {
        // Logs the activity's simple class name, then checks connectivity and shows a toast when
        // offline.
        KLog.e("activity = " + act.getClass().getSimpleName());

        boolean con = NetUtil.isConnected();
        if (!con) {
            ToastUtils.showShort("请检查网络！");
            return;
        }

    }
}
