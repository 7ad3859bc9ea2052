// Replacement for UpdateAppManager (com.vector.update_app): asks the HttpManager for the update JSON (GET or POST
// with the params), lets UpdateCallback.parseJson read it and, when it says "Yes", shows an update dialog
// (no cancel when the update is mandatory; an "ignore this version" choice when enabled). Updating downloads the
// APK into the target path through the HttpManager with a progress dialog and hands it to the package installer
// (from Android 7 through the support FileProvider of authority <package>.fileprovider).
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private static final String IGNORED_VERSION = "ignored_version";
    private final Builder config;

    private UpdateAppManager(Builder config) {
        this.config = config;
    }

    public void checkNewApp(final UpdateCallback callback) {
        final Activity activity = config.activity;
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                activity.runOnUiThread(() -> {
                    callback.onAfter();
                    UpdateAppBean bean = callback.parseJson(result);
                    // When the bean says "Yes", this stub goes straight to its own dialog. The
                    // library instead hands the bean to the callback's hasNewApp, and otherwise
                    // calls noNewApp. This stub's UpdateCallback has neither method.
                    if (bean != null && "Yes".equals(bean.update) && !isIgnored(bean)) {
                        showUpdateDialog(bean);
                    }
                });
            }

            @Override
            public void onError(String error) {
                activity.runOnUiThread(callback::onAfter);
            }
        };
        if (config.post) {
            config.httpManager.asyncPost(config.updateUrl, config.params, answer);
        } else {
            config.httpManager.asyncGet(config.updateUrl, config.params, answer);
        }
    }

    private SharedPreferences preferences() {
        return config.activity.getSharedPreferences("update_app", Context.MODE_PRIVATE);
    }

    private boolean isIgnored(UpdateAppBean bean) {
        return !bean.constraint && bean.newVersion != null
                && bean.newVersion.equals(preferences().getString(IGNORED_VERSION, null));
    }

    private void showUpdateDialog(final UpdateAppBean bean) {
        Activity activity = config.activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        if (config.topPic != 0) {
            ImageView top = new ImageView(activity);
            top.setAdjustViewBounds(true);
            top.setImageResource(config.topPic);
            content.addView(top);
        }
        TextView log = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        log.setPadding(padding, padding, padding, padding);
        log.setText(bean.updateLog);
        content.addView(log);
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.newVersion + "版本？")
                .setView(content)
                .setCancelable(!bean.constraint)
                .setPositiveButton("升级", (d, which) -> download(bean));
        if (!bean.constraint) {
            dialog.setNegativeButton("取消", null);
            if (config.showIgnoreVersion) {
                dialog.setNeutralButton("忽略此版本",
                        (d, which) -> preferences().edit().putString(IGNORED_VERSION, bean.newVersion).apply());
            }
        }
        dialog.show();
    }

    /**
     * This stub fetches the APK directly, showing a ProgressDialog over the activity. The library
     * instead downloads through its DownloadService and reports progress in a notification.
     */
    private void download(UpdateAppBean bean) {
        final Activity activity = config.activity;
        String fileName = bean.apkFileUrl.substring(bean.apkFileUrl.lastIndexOf('/') + 1);
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载");
        progress.setCancelable(false);
        config.httpManager.download(bean.apkFileUrl, config.targetPath, fileName.isEmpty() ? "update.apk" : fileName,
                new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {
                        activity.runOnUiThread(progress::show);
                    }

                    @Override
                    public void onProgress(float fraction, long totalSize) {
                        activity.runOnUiThread(() -> progress.setProgress((int) (fraction * 100)));
                    }

                    @Override
                    public void onResponse(File file) {
                        activity.runOnUiThread(() -> {
                            progress.dismiss();
                            install(file);
                        });
                    }

                    @Override
                    public void onError(String error) {
                        activity.runOnUiThread(() -> {
                            progress.dismiss();
                            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }

    private void install(File apk) {
        Activity activity = config.activity;
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private int topPic;
        private String targetPath;
        private boolean showIgnoreVersion;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** Drawable shown at the top of the update dialog. */
        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        /** Folder the new APK is downloaded into. */
        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public Builder showIgnoreVersion() {
            this.showIgnoreVersion = true;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
