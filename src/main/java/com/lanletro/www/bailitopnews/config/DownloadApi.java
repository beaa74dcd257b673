package com.lanletro.www.bailitopnews.config;

import b.ad;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ad> download(@Url String url);
}
