/*
 * Static connectivity checks that read the system ConnectivityManager through the application-wide
 * context. isNetworkAvailable and isConnected both return the result of isNetworkConnected.
 * isWifiConnected reports whether the active network's type is Wi-Fi.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanletro.www.bailitopnews.app.BaseApplication;

public final class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network, and
        // callers receive null.
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo();
        // False both when there is no active network and when one exists but is not connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isConnected() {
        return isNetworkConnected();
    }

    public static boolean isWifiConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is looked up twice, and only its type is compared, not its connected
        // state.
        return connectivity != null && connectivity.getActiveNetworkInfo() != null
                && connectivity.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }

}
