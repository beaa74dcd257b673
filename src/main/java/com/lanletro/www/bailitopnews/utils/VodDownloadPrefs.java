/*
 * Maps a lesson id to the path of its downloaded file in a private preferences file of its own.
 * getLocalPath returns null for a lesson that was never stored or has been removed, and storing an
 * id again replaces its path.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where each downloaded lesson lies: lesson id to local path.
 */
public class VodDownloadPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vod_download", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String id, String path) {
        prefs(context).edit().putString(id, path).apply();
    }

    public static String getLocalPath(Context context, String id) {
        return prefs(context).getString(id, null);
    }

    public static void remove(Context context, String id) {
        prefs(context).edit().remove(id).apply();
    }
}
