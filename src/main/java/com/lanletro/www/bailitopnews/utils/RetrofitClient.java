/*
 * Static aliases that all return the single Retrofit of RetrofitManager.getRetrofit, so the
 * course, main-page and me names share its base address and client rather than building their own.
 */
package com.lanletro.www.bailitopnews.utils;

import retrofit2.Retrofit;

/**
 * Older names of the shared Retrofit of {@link RetrofitManager}.
 */
public class RetrofitClient extends RetrofitManager {

    public static Retrofit getInstance() { return getRetrofit(); }

    public static Retrofit getRxInstance() { return getRetrofit(); }

    public static Retrofit getRxRetrofit() { return getRetrofit(); }

    public static Retrofit getCourseInstance() { return getRetrofit(); }

    public static Retrofit getMainPageRetrofit() { return getRetrofit(); }

    public static Retrofit getMeRetrofit() { return getRetrofit(); }
}
