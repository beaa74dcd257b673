package com.lanletro.www.bailitopnews.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

/**
 * @Description：请求签名拦截器
 */
public class SignInterceptor implements b.u {

    private String deviceVersion;
    private String clientInfo;

    SignInterceptor() {
        deviceVersion = AppVersionProvider.getVersion();
        JsonObject clientInfoJson = new JsonObject();
        clientInfoJson.addProperty("os", "Android");
        clientInfoJson.addProperty("client", "app");
        clientInfo = clientInfoJson.toString();
    }

    @Override
    public b.ac a(@NonNull b.u.a_2 chain) throws IOException {
        b.ac response;
        b.aa oldRequest = chain.a();

        // 该域名下的接口在URL参数中签名，其余接口在请求头中签名
        if (oldRequest.a().toString().startsWith("https://apis.newsportal.example/")) {
            response = signTokenRequest(chain);
        } else {
            response = signPostRequest(chain);
        }

        return response;
    }


    @NonNull
    private b.ac signPostRequest(@NonNull b.u.a_2 chain) throws IOException {
        b.aa oldRequest = chain.a();
        ArrayList<String> parames = new ArrayList<>();
        if (oldRequest.d() instanceof b.q) {
            b.q formBodyOld = (b.q) oldRequest.d();
            int size = formBodyOld.a();
            for (int i = 0; i < size; i++) {
                String name = formBodyOld.b(i);
                parames.add(name);
            }
        } else if (oldRequest.d() instanceof b.w) {
            List<b.w.b_2> parts = ((b.w) oldRequest.d()).a();
            if (parts != null) {
                for (b.w.b_2 part : parts) {
                    b.v header = part.b().contentType();
                    if (header != null) {
                        if (header.a().contains("multipart")) {
                            b.s headers = part.a();
                            if (headers != null) {
                                for (int i = 0; i < headers.b().size(); i++) {
                                    String nameStr = headers.b(i);
                                    if (nameStr != null && nameStr.contains("form-data; name=")) {
                                        nameStr = nameStr.replace("form-data; name=", "").replaceAll("\"", "");
                                        parames.add(nameStr);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String sign = SignUtils.buildSign(oldRequest.a().toString(), parames);
        b.ac response = chain.a(
                oldRequest.e()
                        .b("CLIENTPASSWORD", sign)
                        .b("DEVICE", "Android")
                        .b("VERSION", deviceVersion)
                        .a());
        b.ad responseBody = response.g();
        String sign1 = response.a("Authenticate");
        if (!(TextUtils.isEmpty(sign1) || responseBody == null)) {
            // 响应体只能读取一次，校验通过后用读取到的内容重建响应
            String bodyString = responseBody.string();
            if (sign1.equals(SignUtils.signString(bodyString))) {
                response = response.h().a(b.ad.create(responseBody.contentType(), bodyString)).a();
            }
        }
        return response;
    }

    @NonNull
    private b.ac signTokenRequest(@NonNull b.u.a_2 chain) throws IOException {

        b.aa oldRequest = chain.a();
        b.t header = oldRequest.a();
        TreeMap<String, String> signMap = new TreeMap<>();

        for (String name : header.m()) {
            String value = header.c(name);
            if (value != null) {
                signMap.put(name, value);
            }
        }
        if (oldRequest.d() instanceof b.q) {
            b.q formBodyOld = (b.q) oldRequest.d();
            int size = formBodyOld.a();

            for (int i = 0; i < size; i++) {
                signMap.put(formBodyOld.b(i), formBodyOld.d(i));
            }
        }

        String uid = BaseApplication.getAccessToken();
        boolean appendUid = !TextUtils.isEmpty(uid) && !signMap.containsKey("token");
        if (appendUid) {
            signMap.put("token", uid);
        }

        // 按参数名排序后拼接所有参数值生成签名
        Collection<String> values = signMap.values();
        StringBuilder builder = new StringBuilder(values.size());
        for (String value : values) {
            builder.append(value);
        }
        String sign = StringHasher.hash(builder.toString());

        b.t.a_2 headerBuilder = header.p();
        if (appendUid) {
            headerBuilder.a("token", uid);
        }
        b.t newHeader = headerBuilder
                .a("sign", sign)
                .c();

        b.aa newRequest = oldRequest.e()
                .b("Agent", clientInfo)
                .b("version", "1.0.1")
                .a(newHeader)
                .a();

        return chain.a(newRequest);
    }
}
