/*
 * Implements the update library's HttpManager by sending every request through the shared OkHttp
 * client that OkHttpUtils holds. asyncGet and asyncPost both end in send, which hands the whole
 * reply text to onResponse for a 2xx status and an error string otherwise. download streams the
 * body to path/fileName and reports progress against Content-Length, or against totalSize when the
 * length is unknown.
 */
package com.zalvenix.barreled_water_sbs.utils;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update library's HTTP service on the app's OkHttp client: fetches the update JSON and
 * downloads the new APK.
 */
public class OkGoUpdateHttpUtil implements HttpManager {
    /**
     * The APK size the update JSON announces; used for the progress when the download has no
     * Content-Length.
     */
    private long totalSize;

    /**
     * Call this before download when the size is known; while it stays 0 and the reply has no
     * length, no progress is reported.
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url; each param is added as
        // an encoded query parameter.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        // Params go out as an application/x-www-form-urlencoded body.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void send(Request request, Callback callBack) {
        // enqueue runs these callbacks on an OkHttp worker thread, not the main thread, so
        // callBack must not touch views directly.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The try closes the body on both branches; string() reads the whole reply into
                // memory.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        callBack.onResponse(body.string());
                    } else {
                        callBack.onError("HTTP " + response.code());
                    }
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        // Runs on the caller's thread, before the request is sent.
        callback.onBefore();
        Request request = new Request.Builder().url(url).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        callback.onError("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when unknown; e.g. with -1 and totalSize 5000000, the
                    // first 8192-byte chunk reports 8192/5000000 ≈ 0.0016.
                    long total = body.contentLength() > 0 ? body.contentLength() : totalSize;
                    file.getParentFile().mkdirs();
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            written += read;
                            if (total > 0) {
                                // The float cast avoids long division, which would report 0 until
                                // the last chunk.
                                callback.onProgress((float) written / total, total);
                            }
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete on disk
                    // when the callback gets it.
                    callback.onResponse(file);
                } catch (IOException e) {
                    callback.onError(e.toString());
                }
            }
        });
    }
}
