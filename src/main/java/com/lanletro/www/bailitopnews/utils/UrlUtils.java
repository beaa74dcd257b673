/*
 * URL-encodes a string as UTF-8. Null or empty input is logged and gives an empty string. Any
 * exception during encoding is logged and the input is returned unchanged.
 */
package com.lanletro.www.bailitopnews.utils;

import java.net.URLEncoder;

/**
 * 功能：地址编码工具类
 */

public class UrlUtils {
    /**
     * URL编码(utf-8)
     */
    public static String urlEncode(String source) {
        String result = source;
        try {
            if (source == null  || source.equals("")) {
                LogUtil.logObject("toURLEncoded error:" + source);
                return "";
            }

            // getBytes uses the default charset, which is UTF-8 on Android, so decoding as UTF-8
            // gives back the same text; URLEncoder then turns spaces into + and reserved
            // characters into %XX, so a b/c becomes a+b%2Fc.
            String encoded = URLEncoder.encode(new String(source.getBytes(), "UTF-8"), "UTF-8");

            return encoded;
        } catch (Exception e) {
            LogUtil.logWithTag("toURLEncoded error:" + source, e.toString());
        }

        // Reached only after an exception, so the unencoded source is returned.
        return result;
    }
}
