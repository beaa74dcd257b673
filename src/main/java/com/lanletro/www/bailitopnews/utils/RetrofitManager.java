package com.lanletro.www.bailitopnews.utils;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.lanletro.www.bailitopnews.config.CommonAPI;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The shared Retrofit of the API interfaces: base {@link CommonAPI#NORMAL_SITE}, the signing client
 * of {@link HttpClientHolder}, RxJava call adapter and LoganSquare entities. Built once.
 */
public class RetrofitManager {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonAPI.NORMAL_SITE)
                    .client(HttpClientHolder.getInstance().getClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(LoganSquareConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
