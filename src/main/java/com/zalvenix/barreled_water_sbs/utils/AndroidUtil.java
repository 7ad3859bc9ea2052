package com.zalvenix.barreled_water_sbs.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AndroidUtil {

    /**
     * True for a debuggable (debug) build of the app.
     */
    public static boolean isApkInDebug(Context context) {
        // FLAG_DEBUGGABLE follows the manifest's debuggable attribute, which debug build types
        // set.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
