package com.zalvenix.barreled_water_sbs.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts on the application context given once by MyApp, so any class can show one without a
 * screen at hand.
 */
public class ToastUtils {
    private static Context context;

    public static void initToastUtils(Context context) {
        // The application context, so the static field never keeps a screen alive.
        ToastUtils.context = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void show(String msg, int duration) {
        // Toast needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, msg, duration).show();
    }
}
