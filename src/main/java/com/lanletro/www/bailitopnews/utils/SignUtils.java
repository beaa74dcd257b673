/*
 * Builds request signatures from parameter names and checks response bodies, both by double
 * hashing with StringHasher and a fixed salt. buildSign extracts the names from the URL's query
 * string, adds the supplied names and hands them to signArray, which orders them descending,
 * concatenates them and appends the salt before hashing.
 */
package com.lanletro.www.bailitopnews.utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Description：签名工具类，调用buildSign，传进来url和参数即可，其余的方法顾名思义。
 */


public class SignUtils {
    private static final String salt = "1234567890";

    public static String buildSign(String url, ArrayList<String> parames) {
        ArrayList<String> list = new ArrayList<>();
        // Without a query string and without names, the signature is the double hash of the salt
        // alone.
        if (!url.contains("?")) {
            if (parames.size() > 0) {
                list.addAll(parames);
                return signArray(toStringArray(list));
            } else {
                return StringHasher.hash(StringHasher.hash(salt));
            }
        }
        String temp = url;
        // Example: a URL ending in ?b=1&a=2 with no extra names gives the names b and a; signArray
        // orders them as b, a and hashes hash("ba" plus salt).
        StringBuilder sb = new StringBuilder();
        if (url.contains("?")) {
            temp = url.substring(url.indexOf("?") + 1);
            for (int i = 0; i < temp.length(); i++) {
                if (String.valueOf(temp.charAt(i)).equals("=")) {
                    temp = temp.substring(temp.indexOf("=") + 1);
                    break;
                } else {
                    sb.append(temp.charAt(i));
                }
            }
            list.add(sb.toString());
        }
        // Each pass cuts up to the next '&', keeps the text before '=' as a name and drops the
        // value; resetting i to -1 restarts the scan on the shortened string.
        for (int i = 0; i < temp.length(); i++) {
            if (String.valueOf(temp.charAt(i)).equals("&")) {
                sb = new StringBuilder();
                temp = temp.substring(temp.indexOf("&") + 1);
                for (int j = 0; j < temp.indexOf("="); j++) {
                    sb.append(temp.charAt(j));
                }
                temp = temp.substring(temp.indexOf("=") + 1);
                i = -1;
                list.add(sb.toString());
            }
        }
        list.addAll(parames);
        return signArray(toStringArray(list));
    }

    public static String signArray(String[] strings) {
        // Sorts the array in place, so the caller's array is reordered; sorting ascending and then
        // reversing gives descending order.
        Arrays.sort(strings);
        reverseArray(strings);
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            sb.append(s);
        }
        return StringHasher.hash(StringHasher.hash(sb.append(salt).toString()));
    }

    public static void reverseArray(String[] strings) {
        for (int i = 0; i < strings.length / 2; i++) {
            String temp = strings[i];
            strings[i] = strings[strings.length - 1 - i];
            strings[strings.length - 1 - i] = temp;
        }
    }

    public static String signString(String string) {

        // Compared with the response's Authenticate header in SignInterceptor.
        return StringHasher.hash(StringHasher.hash(string+salt));
    }

    public static String[] toStringArray(ArrayList<String> list) {
        return list.toArray(new String[list.size()]);
    }

}
