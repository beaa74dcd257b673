/*
 * Static logging helpers that wrap android.util.Log. Most of them log at error level; d and debug
 * log at debug level, and logDebug discards its input. Methods without a tag argument use the
 * calling class's name as the tag.
 */
package com.lanletro.www.bailitopnews.utils;

import android.util.Log;

/**
 * LogUtil for Easier logging
 *
 */
public final class LogUtil {

    /**
     * 获取调用{@link LogUtil}方法的类名
     *
     * @return 返回值为非null值
     */
    private static String getCallerClassName() {
        // Stack index 0 is this method and 1 is the LogUtil method that called it, so index 2 is
        // that method's caller. This holds only when a public LogUtil method calls this one
        // directly.
        return new Exception().getStackTrace()[2].getClassName();
    }

    /**
     * 用来打印任意对象的情况，以调用者的类名为标签。
     *
     * @param obj 任意需要打印的对象
     */
    public static void logObject(Object obj) {
        // Null is logged as the literal text "obj == null" rather than passed to toString.
        Log.e(getCallerClassName(), (obj == null ? "obj == null" : obj.toString()));
    }
    /**
     * 打印log在 E 等级
     *
     * @param tag     标签
     * @param msg     打印的message内容
     */
    public static void logWithTag(String tag, String msg) {
        Log.e(tag,msg);
    }
    // 不打印任何内容
    public static void logDebug(Object obj) {

    }

    public static void log(Object obj) {
        Log.e(getCallerClassName(), String.valueOf(obj));
    }

    public static void log(String tag, String msg) {
        // This goes to the two-argument overload, so the given tag is used and the caller's class
        // name is not looked up.
        logWithTag(tag, msg);
    }

    public static void logMessage(String msg) {
        Log.e(getCallerClassName(), msg);
    }

    public static void d(String msg) {
        Log.d(getCallerClassName(), msg);
    }

    public static void debug(String msg) {
        Log.d(getCallerClassName(), msg);
    }

    public static void logWithTag(String msg) {
        Log.e(getCallerClassName(), msg);
    }
}
