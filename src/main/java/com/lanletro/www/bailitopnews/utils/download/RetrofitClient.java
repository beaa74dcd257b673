package com.lanletro.www.bailitopnews.utils.download;

import b.x;

import com.lanletro.www.bailitopnews.utils.progress.ProgressManager;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit客户类
 *
 */
public class RetrofitClient {
	/**
	 * Built once on first use and shared by every caller.
	 */
	private static Retrofit retrofit;

	private RetrofitClient() {

	}

	public static Retrofit getRetrofit() {
		if (retrofit == null) {
			synchronized (RetrofitClient.class) {
				if (retrofit == null) {

					// The builder comes from ProgressManager; each of the three calls below is
					// given 60 seconds before the client is built.
					x.a_2 builder = ProgressManager.getInstance().getClientBuilder();

					builder.a(60L, TimeUnit.SECONDS);
					builder.b(60L, TimeUnit.SECONDS);
					builder.c(60L, TimeUnit.SECONDS);

					retrofit = new Retrofit.Builder()
							.baseUrl("https://api.newsapp.example/")
							.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
							.client(builder.a()).build();
				}
			}
		}
		return retrofit;
	}

}
