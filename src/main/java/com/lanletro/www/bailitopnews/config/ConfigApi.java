/*
 * Retrofit interface with RxJava Observables: a POST sends a discern code, and a GET fetches the
 * share config filtered by a where string.
 */
package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.UmengShareConfig;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ConfigApi {

    @POST("app2_0/v3/news")
    Observable<CommonEntity> pushDiscernCode(@Query("discern_code") String code);

    @GET("app2_0/v3/correlakeys")
    Observable<UmengShareConfig> getShareConfig(@Query("where") String where);
}
