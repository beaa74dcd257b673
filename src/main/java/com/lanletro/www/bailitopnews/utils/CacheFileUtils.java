/*
 * Static aliases that pass string reads to PreferenceHelper.getString and string writes to
 * PreferenceHelper.putString, keeping the key-first, context-last argument order.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;

/**
 * Older names of {@link PreferenceHelper}: JSON cached by URL or key.
 */
public class CacheFileUtils extends PreferenceHelper {

    /**
     * read and readCache return the same value, and the four write and save names store the same
     * way.
     */
    public static String read(String key, Context context) { return getString(key, context); }

    public static String readCache(String key, Context context) { return getString(key, context); }

    public static void write(String key, String value, Context context) { putString(key, value, context); }

    public static void writeCache(String key, String value, Context context) { putString(key, value, context); }

    public static void save(String key, String value, Context context) { putString(key, value, context); }

    public static void saveCache(String key, String value, Context context) { putString(key, value, context); }
}
