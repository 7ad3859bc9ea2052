package com.zalvenix.barreled_water_sbs.utils.SPUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, one file for all keys. A value is stored and read by its type: the type
 * of the value put, and the type of the default value on get (so a key must be read with a default
 * of the type it was written with).
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSP(context).edit();
        // A null object matches no branch and is stored as the string "null".
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its String.valueOf text, so it reads back only as a
            // String.
            editor.putString(key, String.valueOf(object));
        }
        // Written at once: MyApp's crash reporter stores its message here just before the process dies.
        editor.commit();
    }

    /**
     * Returns the stored value, or defaultObject when the key is absent.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSP(context);
        // A default of another type than the key was written with makes the getter throw
        // ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A Double or other default reads a String. A null default gives null when the key is
        // absent.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }

    public static void remove(Context context, String key) {
        // commit writes at once, as put does.
        getSP(context).edit().remove(key).commit();
    }

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
