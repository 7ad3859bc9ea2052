// Replacement for AndPermission (com.yanzhenjie.permission): entry to the runtime-permission helpers of an
// activity; setting() leads to the app's system settings screen.
package com.yanzhenjie.permission;

import android.app.Activity;

public class AndPermission {
    private final Activity activity;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public AndPermission runtime() {
        return this;
    }

    public Setting setting() {
        return new Setting(activity);
    }
}
