package com.lanletro.www.bailitopnews.utils;

import android.net.Uri;

/**
 * URL helpers for the download clients.
 */
public class UrlHelper {

    /**
     * The address a file is served from, "scheme://host/", as a Retrofit base URL.
     */
    public static String getFileName(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority() + "/";
    }
}
