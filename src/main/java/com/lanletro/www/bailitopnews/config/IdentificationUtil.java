/*
 * Builds request signatures. stringFromUrl collects the parameter names of a URL, not their
 * values, and adds the signsList entries as given. getSortedString sorts these in descending
 * order, joins them, appends clientSecret and runs Md5Utils.md5 twice. getTime gives a Unix time
 * in seconds, cut to the whole minute. getContentString hashes the mobile number with the secret
 * in the same double way.
 */
package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.utils.Md5Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * @function:验证信息加密生成类
 */

public class IdentificationUtil {

    /**
     * Appended after the joined strings in getSortedString and after the mobile in
     * getContentString, so every signature depends on it.
     */
    private static final String clientSecret = "YOUR_CLIENT_SECRET";

    /**
     * 根据url生成MD5字符
     * 1.  从url中取出问号(不含问号)后面的所有字符,以&为分隔符进行遍历 (遇到等于号停止添加到新的字符串) 放入字符数组
     * 2.将sign参数和对应的值 直接装入字符数组
     * 3.将字符数组进行排序和翻转
     * 4.加上clientSecret MD5加密
     */
    public static String stringFromUrl(String url, ArrayList<String> signsList) {

        // url and signsList must both be non-null. Trace for "h/p?a=1&b=2" with signsList ["s=x"]:
        // names "a" and "b" are collected, giving ["a","b","s=x"]. Sorted descending, that is
        // "s=x","b","a", so the hash input is "s=xba" followed by clientSecret.
        String target = "";
        ArrayList<String> tempStrings = new ArrayList<>();
        if (!url.contains("?")) {
            System.out.println("!url.contains(\"?\").....没有问号的URL!!!!!");
            // Used only when signsList is empty; it hashes the same string that getSortedString
            // would for an empty array.
            String clientSecretMd5 = Md5Utils.md5(Md5Utils.md5("" + clientSecret));
            System.out.println("MD5Utils.get(MD5Utils.get(\"\" + clientSecret) = " + clientSecretMd5);
            if (signsList.size() > 0) {
                tempStrings.addAll(signsList);

                String[] array = convertToStringArray(tempStrings);
                target = getSortedString(array);
            } else
                target = clientSecretMd5;
        } else {
            String tempUrl = "";
            System.out.println(url);
            if (url.contains("?")) {
                tempUrl = url.substring(url.indexOf("?") + 1);
                System.out.println(tempUrl);

                StringBuilder builder1 = new StringBuilder();
                for (int i = 0; i < tempUrl.length(); i++) {
                    char currentStr = tempUrl.charAt(i);
                    if (String.valueOf(currentStr).equals("=")) {
                        // Cuts everything up to the first '=', so the later '&' scan starts inside
                        // the first value.
                        tempUrl = tempUrl.substring(tempUrl.indexOf("=") + 1);
                        break;
                    } else
                        builder1.append(tempUrl.charAt(i));
                }
                tempStrings.add(builder1.toString());
            } else {
                tempUrl = url;
            }

            System.out.println("targetStr = " + tempStrings);
            System.out.println("url = " + tempUrl);

            for (int i = 0; i < tempUrl.length(); i++) {
                char currentStr = tempUrl.charAt(i);
                if (String.valueOf(currentStr).equals("&")) {
                    tempUrl = tempUrl.substring(tempUrl.indexOf("&") + 1);
                    StringBuilder builder1 = new StringBuilder();
                    for (int j = 0; j < tempUrl.indexOf("="); j++) {
                        builder1.append(tempUrl.charAt(j));
                    }
                    tempUrl = tempUrl.substring(tempUrl.indexOf("=") + 1);
                    tempStrings.add(builder1.toString());
                    // After each cut, i is reset to -1 so the scan restarts at index 0 of the
                    // shortened string.
                    i = -1;
                }
            }

            tempStrings.addAll(signsList);

            System.out.println("targetStr = " + tempStrings);
            System.out.println("url = " + tempUrl);

            String[] array = convertToStringArray(tempStrings);
            target = getSortedString(array);
        }
        return target;
    }

    /**
     * 根据数组排序并翻转（降序）和最后加密后，返回MD5加密的字符串
     */
    public static String getSortedString(String[] strings) {
        // Sorts the caller's array in place. convertToStringArray gives a fresh array, so the
        // source list keeps its order.
        Arrays.sort(strings);//直接对参数升序排列
        reverseArrays(strings);
        String targetStr = "";
        for (String i : strings)
            targetStr += i;
        System.out.println("targetStr...for (String i : strings) " + targetStr);
        targetStr = targetStr + clientSecret;
        String s = Md5Utils.md5(Md5Utils.md5(targetStr));
        System.out.println("targetStr MD5加密后 " + s);
        return s;
    }

    /**
     * 数组进行翻转
     */
    public static void reverseArrays(String[] array) {
        // Swaps length/2 pairs, and the middle of an odd-length array stays put: [a,b,c] becomes
        // [c,b,a].
        for (int i = 0; i < array.length / 2; i++) {
            String c = array[i];
            array[i] = array[array.length - 1 - i];
            array[array.length - 1 - i] = c;
        }

    }

    /**
     * 获取当前时间的时间戳
     */
    public static String getTime() {
        String time = " ";
        String str = "yy-MM-dd HH-mm";
        SimpleDateFormat format = new SimpleDateFormat(str, Locale.CHINA);
        Date nowDate = new Date(System.currentTimeMillis());
        System.out.println("格林时间: before ..." + nowDate.getTime());
        try {
            // Formatting to minutes and parsing back drops the seconds and milliseconds. A time
            // 45.6 s past a minute boundary yields that boundary, so results are multiples of 60.
            // If parsing fails, the method returns a single space.
            nowDate = format.parse(format.format(nowDate));
            System.out.println("格林时间: after..." + nowDate.getTime());
            time = nowDate.getTime() / 1000 + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 根据内容生成MD5字符串
     */
    public static String getContentString(String mobile, String time) {

        String contentString = Md5Utils.md5(
                Md5Utils.md5(mobile + clientSecret));
        return contentString;

    }

    public static String[] convertToStringArray(ArrayList<String> list) {
        // toArray fills the given presized array and returns it as a new array, separate from the
        // list.
        String[] stringArray = list.toArray(new String[list.size()]);
        return stringArray;
    }
}
