// Plain stand-in for the JPush push service: registers this device with a locally made registration id, keeps the
// alias and tags it is given and answers like the service (result code 0) on the main thread. It contacts no server.
// init() announces a new registration id with the broadcast "cn.jpush.android.intent.REGISTRATION" (extra
// "cn.jpush.android.REGISTRATION_ID") to this app; cleanTags/deleteAlias report to the app's JPushMessageReceiver
// through the broadcast "cn.jpush.android.intent.RECEIVE_MESSAGE".
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushStandIn";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean debug;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("registration_id", "").isEmpty()) {
            byte[] bytes = new byte[8];
            new SecureRandom().nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) {
                id.append(String.format("%02x", b));
            }
            prefs.edit().putString("registration_id", id.toString()).apply();
            log("registered as " + id);
            Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION")
                    .setPackage(context.getPackageName())
                    .putExtra("cn.jpush.android.REGISTRATION_ID", id.toString());
            Context app = context.getApplicationContext();
            MAIN.post(() -> app.sendBroadcast(intent));
        }
    }

    /** The id init() registered, or "" before any registration. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        // A null alias or null tags clears the kept value here. JPush leaves a value unchanged on
        // null and clears it only on "" or an empty set.
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? Collections.<String>emptySet() : new HashSet<>(tags);
        log("alias=" + alias + " tags=" + tags);
        Set<String> set = JPushInterface.tags;
        MAIN.post(() -> callback.gotResult(0, alias, set));
    }

    public static void cleanTags(Context context, int sequence) {
        Set<String> cleaned = tags;
        tags = Collections.emptySet();
        report(context, "tags", new JPushMessage(sequence, 0, null, new HashSet<>(cleaned)));
    }

    public static void deleteAlias(Context context, int sequence) {
        String deleted = alias;
        alias = null;
        report(context, "alias", new JPushMessage(sequence, 0, deleted, null));
    }

    private static void report(Context context, String operation, JPushMessage message) {
        log(operation + " result " + message);
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .setPackage(context.getPackageName())
                .putExtra("operation", operation)
                .putExtra("message", message);
        Context app = context.getApplicationContext();
        MAIN.post(() -> app.sendBroadcast(intent));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    private static void log(String text) {
        if (debug) {
            Log.d(TAG, text);
        }
    }
}
