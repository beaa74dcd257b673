package com.lanletro.www.bailitopnews.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.CommonAPI;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The api.base setting: when the system property {@code api.base} is set (for example
 * {@code http://127.0.0.1:8080/}), each client the app builds sends every request to that address,
 * whatever host the code names, with the same path and query. Unset, nothing changes.
 */
public final class ApiBase implements Interceptor {

    /**
     * Adds the redirect as the builder's last interceptor, so the others see the original address.
     * The setting is read for each request.
     */
    public static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new ApiBase());
    }

    /**
     * Whether url is on the app's own server, the only one that may be sent the user's id and
     * token: a host in the domain of CommonAPI's addresses or, with the setting, the host it names.
     */
    public static boolean isOwnHost(String url) {
        HttpUrl page = url == null ? null : HttpUrl.parse(url);
        String setting = System.getProperty("api.base");
        return page != null && (("." + page.host()).endsWith("." + HttpUrl.get(CommonAPI.NORMAL_SITE).topPrivateDomain())
                || !TextUtils.isEmpty(setting) && page.host().equals(HttpUrl.get(setting).host()));
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String setting = System.getProperty("api.base");
        if (TextUtils.isEmpty(setting)) {
            return chain.proceed(request);
        }
        HttpUrl base = HttpUrl.get(setting);
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
