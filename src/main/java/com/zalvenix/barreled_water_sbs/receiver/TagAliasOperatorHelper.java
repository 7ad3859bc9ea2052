/*
 * Logs each push-service tag, tag-check, alias and mobile-number operation result through one
 * shared instance; no handler uses its context argument or keeps state.
 */
package com.zalvenix.barreled_water_sbs.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.klog.KLog;

/**
 * Receives the push service's tag, alias and mobile-number operation results and logs them.
 */
public class TagAliasOperatorHelper {
    /**
     * Built eagerly; with the constructor private, getInstance is the only way to reach it.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logged at error level for every result, successful or not, so each result is easy to
        // find in the log.
        KLog.e("tag operator result = " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        KLog.e("check tag operator result = " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        KLog.e("alias operator result = " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        KLog.e("mobile number operator result = " + jPushMessage);
    }
}
