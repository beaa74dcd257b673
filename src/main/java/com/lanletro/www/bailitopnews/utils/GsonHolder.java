/*
 * Lazily builds a default-configured Gson on the first getGson call and returns that cached
 * instance afterwards.
 */
package com.lanletro.www.bailitopnews.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @Description：Gson
 */

public class GsonHolder {
    private static Gson gson;

    public static  Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .create();
        }
        return gson;
    }
}
