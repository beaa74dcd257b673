/*
 * Holds the API version string and the absolute base address that LoginApi and MeApi put in front
 * of their query-style routes, plus a second site address.
 */
package com.lanletro.www.bailitopnews.config;

public class CommonAPI {
    public static final String API_VERSION = "1.0.1";
    //正式数据地址
    public static final String NEW_BASE_URL = "https://apis.appvendor.example/";

    public static final String NORMAL_SITE = "https://api.appvendor.example/";

}
