/*
 * Typed getters and setters over the private config SharedPreferences file; every write uses
 * apply. Lists of strings are stored as one JSON array string, so getList and putList share their
 * keys with the string methods.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings, kept in one SharedPreferences file. A missing string reads as "" unless a
 * default is given; numbered names are the same calls with or without a default.
 */
public class PrefsUtils {

    private static SharedPreferences prefs(Context context) {
        // Android returns the same in-process instance for a given name, so looking it up again on
        // each call reads the same data.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String getString2(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getString3(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    /**
     * A null value removes the key, so it reads back afterwards as the default.
     */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean3(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A key saved as another type throws ClassCastException, for example a key written with
     * putString and then read here.
     */
    public static int getInt2(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    /**
     * A missing key reads as 0.
     */
    public static int getInt3(Context context, String key) {
        return getInt2(context, key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static List<String> getList(Context context, String key) {
        // An absent key parses the "[]" default into an empty list.
        List<String> list = GsonHolder.getGson().fromJson(getString(context, key, "[]"),
                new TypeToken<List<String>>() {}.getType());
        // fromJson gives null for a stored empty string or for the JSON null, so such keys come
        // back as an empty list rather than null.
        return list != null ? list : new ArrayList<String>();
    }

    public static void putList(Context context, String key, List<String> list) {
        // A null list is written as the string null, which getList reads back as an empty list.
        putString(context, key, GsonHolder.getGson().toJson(list));
    }
}
