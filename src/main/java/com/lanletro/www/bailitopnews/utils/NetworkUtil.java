/*
 * Static aliases over NetworkUtils: isConnected and isAvailable both return isNetworkConnected,
 * and isWifi returns isWifiConnected.
 */
package com.lanletro.www.bailitopnews.utils;

/**
 * The older names of {@link NetworkUtils}.
 */
public final class NetworkUtil {

    public static boolean isConnected() {
        return NetworkUtils.isNetworkConnected();
    }

    public static boolean isAvailable() {
        return NetworkUtils.isNetworkConnected();
    }

    public static boolean isWifi() {
        return NetworkUtils.isWifiConnected();
    }
}
