/*
 * Formats and compares times, and mixes two input units: formatRelativeTime,
 * formatWithDefaultPattern and formatWithFormatter take seconds and multiply by 1000, while
 * formatWithPattern, formatSmartTime and the isToday/isYesterday/isThisYear checks take
 * milliseconds. DATE_TIME_FORMAT is shared by the default formatting path and by getTimeDiff,
 * which parses two strings with it and converts the millisecond difference through convertUnit.
 * Day and year checks use fixed GMT+08, except isYesterday, which uses the device's default zone.
 */
package com.lanletro.www.bailitopnews.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 功能：时间工具类
 */

public class DateUtils {

    /**
     * One shared instance, used both to format seconds-based stamps and to parse strings in
     * getTimeDiff.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * 转化相对时间(整数，天 时 分 秒)
     *
     * @param time 秒
     */
    public static String formatRelativeTime(long time) {
        // now() is in milliseconds, so it is divided down to seconds to match the time argument.
        long currentTime = now() / 1000;
        long relTime = currentTime - time;
        // 3600*24*30*12 is 31,104,000 seconds (360 days), which still fits in an int; this and the
        // next branch return the same date pattern, so anything older than 2,592,000 seconds (30
        // days) shows as yyyy-MM-dd.
        if (relTime > 3600 * 24 * 30 * 12)
            return formatWithPattern(time * 1000, "yyyy-MM-dd");
        if (relTime > 3600 * 24 * 30)
            return formatWithPattern(time * 1000, "yyyy-MM-dd");
        // Integer division truncates: relTime 90,000 gives 1 day, and 7,199 falls to the hour
        // branch as 1.
        if (relTime > 3600 * 24) {
            return relTime / (3600 * 24) + "" ;
        } else if (relTime > 3600) {
            return relTime / 3600 + "" ;
        } else if (relTime > 60) {
            return relTime / 60 + "" ;
        } else {
            // Reached for any gap of 60 seconds or less, including negative gaps from a time in
            // the future.
            return "刚刚";
        }
    }

    public static String formatWithPattern(long currentTime, String pattern) {
        // A new formatter on each call, in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        return formatter.format(new Date(currentTime));
    }

    public static String formatTimeRangeFlagged(boolean includeCurrentTime,
                                                long beginTime, long endTime) {
        String beginTimeString, endTimeString;
        if (includeCurrentTime) {
            beginTimeString = formatWithPattern(beginTime,
                    "");
        } else {
            beginTimeString = formatWithPattern(beginTime, "");
        }

        endTimeString = formatWithPattern(endTime, "");

        // The begin and end texts are joined with a hyphen.
        String dateTimeFormat = beginTimeString + "-" + endTimeString;
        return dateTimeFormat;
    }

    public static String formatTimeRange(long beginTime, long endTime) {
        return formatTimeRangeFlagged(true, beginTime, endTime);
    }

    /**
     * 格式化时间显示
     */
    public static String formatSmartTime(long time) {
        // Checks run in order today, yesterday, this year, older, and the first true one picks the
        // pattern; time is in milliseconds.
        if (isToday(time)) {
            return formatWithPattern(time, "");
        } else if (isYesterday(time)) {
            return formatWithPattern(time, "");
        } else if (isThisYear(time)) {
            return formatWithPattern(time, "");
        } else {
            return formatWithPattern(time, "yyyy/MM/dd HH:mm");
        }
    }

    public static String formatDateTime(long time) {
        return formatWithPattern(time, "");
    }

    /**
     * 将秒数格式化为时、分、秒
     */
    public static String formatHourMinuteSecond(long seconds) {
        // Negative input returns an empty result, with no parts computed.
        if (seconds < 0) {
            return "";
        }
        String result = "";

        // Example: 3,725 seconds gives hour 1, minute (3725-3600)/60 = 2, second 3725-3600-120 =
        // 5.
        long hour = seconds / 3600;
        long minute = (seconds - hour * 60 * 60) / 60;
        long second = (seconds - hour * 60 * 60 - minute * 60);
        // Hours appear only when nonzero, and minutes only when hours are zero and minutes
        // nonzero, or alongside hours.
        if (hour > 0) {
            result = hour + "" + minute + "" + second + "";
        } else if (minute > 0) {
            result = minute + "" + second + "";
        } else {
            result = second + "";
        }

        return result;
    }

    /**
     * 将毫秒数格式化为 分:秒(00:00)
     */

    public static String formatMinuteSecond(long mss) {
        // Example: 125,500 ms gives minutes 2 and seconds 5, so the result is 02:05; minutes are
        // not wrapped at 60, so 3,600,000 ms gives 60:00.
        long minutes = mss / (1000 * 60);
        // The remainder is below 60,000, so the int cast cannot overflow, and the division
        // truncates (5,999 ms becomes 5).
        long seconds = Math.round((int) (mss % (1000 * 60)) / 1000);

        String result = "";
        result = minutes < 10 ? result + "0" + minutes : result + minutes;
        result = result + ":";
        result = seconds < 10 ? result + "0" + seconds : result + seconds;
        return result;
    }

    /**
     * 使用默认的格式化将时间转为字符串
     * @param timeStamp 合法的时间戳, 单位为秒,
     * @return 格式化好的时间字符串
     */
    public static String formatWithDefaultPattern(long timeStamp) {
        return formatWithFormatter(timeStamp, DATE_TIME_FORMAT);
    }

    /**
     * 使用给定的格式化样式将合法的时间戳转为字符串
     * @param timeStamp 合法的时间戳, 单位为秒,
     * @param formatter 格式化样式
     * @return 格式化好的时间字符串
     */
    public static String formatWithFormatter(long timeStamp, SimpleDateFormat formatter) {
        // The seconds stamp is multiplied by 1000 because Date takes milliseconds.
        return formatter.format(new Date(timeStamp * 1000));
    }

    public static long parseTime(String dateString, SimpleDateFormat format) {
        long timestamp = -1L;
        try {
            // The result is in milliseconds; on a ParseException the stack trace is printed and -1
            // is returned instead of throwing.
            timestamp = format.parse(dateString).getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * unit must equal exactly one of the five millisecond sizes, otherwise -1; the absolute value
     * drops the sign, so -7,200,000 with unit 3,600,000 gives 2.
     */
    private static long convertUnit(long value, int unit) {
        switch (unit) {
            case 1:
                return Math.abs(value) / 1;
            case 1000:
                return Math.abs(value) / 1000;
            case 60 * 1000:
                return Math.abs(value) / (60 * 1000);
            case 60 * 60 * 1000:
                return Math.abs(value) / (60 * 60 * 1000);
            case 24 * 60 * 60 * 1000:
                return Math.abs(value) / (24 * 60 * 60 * 1000);
            default:
                return -1L;
        }
    }

    /**
     * 计算两个时间的时间差
     */
    public static long getTimeDiff(String beforeTime, String afterTime, int unit) {
        // Both strings must match yyyy-MM-dd HH:mm:ss.
        return getTimeDiffWithFormat(beforeTime, afterTime, unit, DateUtils.DATE_TIME_FORMAT);
    }

    /**
     * 将beforeTime和afterTime按照给定的SimpleDateFormat format
     * 得到对应的时间戳, 然后相减, 根据unit得到时间差
     *
     * @param unit 时间差的单位(以毫秒计)
     */
    public static long getTimeDiffWithFormat(String beforeTime, String afterTime, int unit, SimpleDateFormat format) {
        long beforeTimeStamp = parseTime(beforeTime, format);
        long afterTimeStamp = parseTime(afterTime, format);
        // Because convertUnit takes the absolute value, swapping beforeTime and afterTime gives
        // the same result.
        return convertUnit(beforeTimeStamp - afterTimeStamp, unit);
    }

    /**
     * @return 当前时刻的时间戳
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * 使用默认的格式化样式格式化当前时刻的时间。
     * @return 当前时刻的时间文本
     */
    public static String formatCurrentTime() {
        return formatWithDefaultPattern(now() / 1000);
    }

    /**
     * 判断给定时间戳与当前时间是否为同一天
     *
     * @param dateTimeStamp 给定的时间戳，没有*1000
     * @return 是否为同一天
     */
    public static boolean isToday(long dateTimeStamp) {
        // dateTimeStamp is passed straight to new Date, so it is read as milliseconds; both dates
        // are split into year, month and day in GMT+08 and all three must match.
        boolean isToDay = false;
        TimeZone birjTz = TimeZone.getTimeZone("GMT+08");
        Date date;
        date = new Date(dateTimeStamp);
        Calendar calendar = Calendar.getInstance(birjTz);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // The +1 is applied on both sides, so it does not change the comparison.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        Calendar currentCalendar = Calendar.getInstance(birjTz);
        currentCalendar.setTime(new Date());
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

        isToDay = year == currentYear && month == currentMonth && day == currentDay;

        return isToDay;
    }

    static boolean isYesterday(long dateTimeStamp) {
        // Truncates now to midnight, steps back one day, then truncates the given stamp to
        // midnight and compares the two instants; Calendar.add rolls across month and year ends,
        // so on January 1 the target is December 31.
        final Calendar calendar = Calendar.getInstance();
        clearFields(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long yesterday = calendar.getTimeInMillis();
        calendar.setTimeInMillis(dateTimeStamp);
        clearFields(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        return yesterday == calendar.getTimeInMillis();

    }

    static boolean isThisYear(long dateTimeStamp) {

        // Only the year field is compared, in GMT+08 for both instants.
        TimeZone birjTz = TimeZone.getTimeZone("GMT+08");
        Date date;
        date = new Date(dateTimeStamp);
        Calendar calendar = Calendar.getInstance(birjTz);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);

        Calendar currentCalendar = Calendar.getInstance(birjTz);
        currentCalendar.setTime(new Date());
        int currentYear = currentCalendar.get(Calendar.YEAR);
        return year == currentYear;
    }

    /**
     * Sets each listed field to 0 in turn; used to truncate a Calendar to the start of its day.
     */
    private static void clearFields(Calendar calendar, int... fields) {
        for (int field : fields) {
            calendar.set(field, 0);
        }
    }
}
