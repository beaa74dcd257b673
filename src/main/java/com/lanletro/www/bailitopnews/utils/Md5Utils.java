/*
 * Hashes a string with MD5 and returns its hex digest; hash is the same call under another name.
 */
package com.lanletro.www.bailitopnews.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes, as 32 lower-case hex digits.
 */
public class Md5Utils {

    public static String md5(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints it as unsigned, so -1 becomes ff
                // and 10 becomes 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        return md5(text);
    }
}
