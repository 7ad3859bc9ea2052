// Replacement for AutoLayout: the original rescales a view's px sizes from a design screen width to the device.
// The layouts here give their sizes in dp, which Android already scales, so autoSize leaves the view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public final class AutoUtils {

    private AutoUtils() {
    }

    public static void autoSize(View view) {
    }
}
