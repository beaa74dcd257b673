/*
 * Reads and writes strings and booleans in the private SharedPreferences file named cache, opening
 * it again through the context on each call. Writes use apply, so they are queued to disk without
 * blocking the caller.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Cached data and flags, kept apart from the settings of {@link PrefsUtils} so that clear drops
 * only these.
 */
public class CacheUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The caller's default comes back when the key is absent, and it may be null.
     */
    public static String getString4(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void save(String key, String value, Context context) {
        putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as false; getBoolean5 gives the same result.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean5(Context context, String key) {
        return getBoolean(context, key);
    }

    /**
     * With apply, the cleared state is visible at once to reads in this process, while the disk
     * write finishes later.
     */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
