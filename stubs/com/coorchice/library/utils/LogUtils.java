// Replacement for SuperTextView's LogUtils: writes an error-level line to android.util.Log.
package com.coorchice.library.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "SuperTextView";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
