/*
 * Static aliases for older call sites; every name except logDebug sends its argument, object or
 * throwable, to LogUtil.logObject.
 */
package com.lanletro.www.bailitopnews.utils;

/**
 * The older logging names; each hands on to {@link LogUtil#logObject}.
 */
public final class LogUtils {

    public static void log(Object obj) { LogUtil.logObject(obj); }

    public static void d(Object obj) { LogUtil.logObject(obj); }

    public static void debug(Object obj) { LogUtil.logObject(obj); }

    public static void info(Object obj) { LogUtil.logObject(obj); }

    public static void i(Object obj) { LogUtil.logObject(obj); }

    public static void print(Object obj) { LogUtil.logObject(obj); }

    /**
     * The only alias that goes to LogUtil.logDebug instead of logObject.
     */
    public static void logDebug(Object obj) { LogUtil.logDebug(obj); }

    public static void logError(Throwable t) { LogUtil.logObject(t); }

    public static void error(Throwable t) { LogUtil.logObject(t); }

    public static void printError(Throwable t) { LogUtil.logObject(t); }
}
