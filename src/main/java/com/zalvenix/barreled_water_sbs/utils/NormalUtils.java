package com.zalvenix.barreled_water_sbs.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class NormalUtils {

    /**
     * Dials phone at once; callers ask for the CALL_PHONE permission first.
     */
    public static void call(Activity activity, String phone) {
        // ACTION_CALL dials with no confirmation step. Without CALL_PHONE granted, startActivity
        // throws SecurityException.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
