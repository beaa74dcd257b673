/*
 * Holds one process-wide OkHttpClient behind a lazily created singleton. The constructor builds
 * the client once, and getClient returns that stored client, or builds and stores a new one if the
 * field is null.
 */
package com.lanletro.www.bailitopnews.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    /**
     * Volatile is required for double-checked locking, so other threads never see a partly
     * constructed holder.
     */
    private static volatile HttpClientHolder instance;

    private OkHttpClient client;

    private HttpClientHolder() {
        client = buildClient();
    }

    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two holders.
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }

        return instance;
    }

    public OkHttpClient getClient() {
        // Falling back to buildClient also stores the result, so later calls return that same
        // client.
        return client != null ? client : buildClient();
    }

    /**
     * Each call replaces the stored client. It adds SignInterceptor and sets the read and write
     * timeouts to 15 seconds.
     */
    public OkHttpClient buildClient() {
        client = ApiBase.apply(new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS))
                .build();
        return client;
    }
}
