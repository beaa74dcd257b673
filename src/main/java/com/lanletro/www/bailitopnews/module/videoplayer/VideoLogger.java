/*
 * Static helpers that write the video player's debug and info messages to the Android log, all
 * under the one tag below.
 */
package com.lanletro.www.bailitopnews.module.videoplayer;

import android.util.Log;

/**
 * Log of the video player, under one tag.
 */
public class VideoLogger {

    private static final String TAG = "NiceExoPlayer";

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logDebug(String msg, Throwable throwable) {
        Log.d(TAG, msg, throwable);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }
}
