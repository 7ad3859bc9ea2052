package com.zalvenix.barreled_water_sbs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check made before every request; MyApp gives it the application context.
 */
public class NetUtil {
    private static Context context;

    public static void initContext(Context context) {
        // Only the application context is kept, so this static field holds no screen.
        NetUtil.context = context.getApplicationContext();
    }

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isConnected() {
        // Needs initContext to have run; until then context is null.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
