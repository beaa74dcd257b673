/*
 * Builds one shared Retrofit instance on first use, with the RxJava call adapter. Its OkHttp
 * client comes from ProgressManager's builder, is given fixed timeouts and passed through
 * ApiBase.apply before it is built.
 */
package com.lanletro.www.bailitopnews.utils.download;

import com.lanletro.www.bailitopnews.utils.ApiBase;

import com.lanletro.www.bailitopnews.utils.progress.ProgressManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit客户类
 *
 */
public class RetrofitClient {
	/**
	 * volatile so the double-checked locking below hands other threads a fully built Retrofit.
	 */
	private static volatile Retrofit retrofit;

	private RetrofitClient() {

	}

	/**
	 * Later calls return the cached instance; the timeouts and client are applied only on the
	 * first call.
	 */
	public static Retrofit getRetrofit() {
		if (retrofit == null) {
			synchronized (RetrofitClient.class) {
				if (retrofit == null) {

					// The builder comes from ProgressManager; connect, read and write timeouts are
					// 60 seconds each.
					OkHttpClient.Builder builder = ProgressManager.getInstance().getClientBuilder();

					builder.connectTimeout(60L, TimeUnit.SECONDS);
					builder.readTimeout(60L, TimeUnit.SECONDS);
					builder.writeTimeout(60L, TimeUnit.SECONDS);

					retrofit = new Retrofit.Builder()
							.baseUrl("https://api.newsapp.example/")
							.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
							.client(ApiBase.apply(builder).build()).build();
				}
			}
		}
		return retrofit;
	}

}
