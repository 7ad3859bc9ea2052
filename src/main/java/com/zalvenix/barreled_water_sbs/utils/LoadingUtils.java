/*
 * Builds and caches non-cancelable, full-screen loading dialogs inflated from
 * R.layout.loading_view. There are two independent caches: one for the dialog that shows a
 * message, one for the dialog without a message. Each getter returns its cached dialog unless none
 * exists yet or the cached one was built on a different context, in which case a new dialog
 * replaces it.
 */
package com.zalvenix.barreled_water_sbs.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;

public class LoadingUtils {
    /**
     * Cache for the message variant; it is shared across calls and replaced whenever a caller
     * passes a different context.
     */
    private static Dialog loadingDialog;

    /**
     * The message is applied only when a new dialog is built. A later call with the same context
     * returns the earlier dialog, still showing its original text.
     */
    public static Dialog getLoadingView(Context context, String msg) {
        // A Dialog created with a theme wraps its context in a ContextThemeWrapper, so the base
        // context is unwrapped and compared by identity with the caller's context.
        if (loadingDialog == null
                || ((ContextWrapper) loadingDialog.getContext()).getBaseContext() != context) {
            View layout = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
            TextView title = (TextView) layout.findViewById(R.id.tv_title_load_dialog);
            title.setText(msg);
            loadingDialog = new Dialog(context, R.style.CustomDialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(layout,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
        }
        return loadingDialog;
    }
    /**
     * Separate cache for the untitled variant, so the two getters never hand back each other's
     * dialog.
     */
    private static Dialog loadingDialog1;

    public static Dialog getLoadingView(Context context) {
        if (loadingDialog1 == null
                || ((ContextWrapper) loadingDialog1.getContext()).getBaseContext() != context) {
            View layout = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
            loadingDialog1 = new Dialog(context, R.style.CustomDialog);
            loadingDialog1.setCancelable(false);
            loadingDialog1.setCanceledOnTouchOutside(false);
            loadingDialog1.setContentView(layout,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
        }
        return loadingDialog1;
    }

}
