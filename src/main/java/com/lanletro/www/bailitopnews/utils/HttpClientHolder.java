package com.lanletro.www.bailitopnews.utils;

import java.util.concurrent.TimeUnit;

import b.x;

public class HttpClientHolder {

    private static HttpClientHolder instance;

    private x client;

    private HttpClientHolder() {
        client = buildClient();
    }

    /**
     * The instance is created once, under the class lock, on first call.
     */
    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }

        return instance;
    }

    public x getClient() {
        return client != null ? client : buildClient();
    }

    /**
     * Each call replaces the stored client. It adds SignInterceptor and passes 15 seconds to both
     * b and c.
     */
    public x buildClient() {
        client = new x.a_2()
                .a(new SignInterceptor())
                .b(15, TimeUnit.SECONDS)
                .c(15, TimeUnit.SECONDS)
                .a();
        return client;
    }
}
