package com.lanletro.www.bailitopnews.utils;

/**
 * The older name of {@link DateUtils#formatWithPattern}.
 */
public class TimeUtil {

    public static String format(long timeMillis, String pattern) {
        return DateUtils.formatWithPattern(timeMillis, pattern);
    }
}
