/*
 * Signs outgoing OkHttp requests in one of two ways chosen by URL prefix. Requests to NEW_BASE_URL
 * or one other API host go to signTokenRequest: query and form values, plus the access token when
 * present, are ordered by name, concatenated and hashed, and the hash is appended as a sign query
 * parameter. All other requests go to signPostRequest: form or multipart field names and the full
 * URL go to SignUtils.buildSign, the result is sent as a CLIENTPASSWORD header, and a response
 * carrying an Authenticate header is checked against SignUtils.signString of its body. The app
 * version and client-info JSON are captured once in the constructor.
 */
package com.lanletro.www.bailitopnews.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.CommonAPI;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description：请求签名拦截器
 */
public class SignInterceptor implements Interceptor {

    private String deviceVersion;
    private String clientInfo;

    SignInterceptor() {
        deviceVersion = AppVersionProvider.getVersion();
        // Produces {"os":"Android","client":"app"}, sent as the Agent header on token-signed
        // requests.
        JsonObject clientInfoJson = new JsonObject();
        clientInfoJson.addProperty("os", "Android");
        clientInfoJson.addProperty("client", "app");
        clientInfo = clientInfoJson.toString();
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Response response;
        Request oldRequest = chain.request();

        // 按 r 路由的两个域名下的接口在URL参数中签名（带 token），其余接口在请求头中签名
        String url = oldRequest.url().toString();
        if (url.startsWith(CommonAPI.NEW_BASE_URL) || url.startsWith("https://api.courses.example/")) {
            response = signTokenRequest(chain);
        } else {
            response = signPostRequest(chain);
        }

        return response;
    }


    @NonNull
    private Response signPostRequest(@NonNull Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        ArrayList<String> parames = new ArrayList<>();
        // Only field names are collected here, never values; form fields are taken in order.
        if (oldRequest.body() instanceof FormBody) {
            FormBody formBodyOld = (FormBody) oldRequest.body();
            int size = formBodyOld.size();
            for (int i = 0; i < size; i++) {
                String name = formBodyOld.name(i);
                parames.add(name);
            }
        } else if (oldRequest.body() instanceof MultipartBody) {
            List<MultipartBody.Part> parts = ((MultipartBody) oldRequest.body()).parts();
            if (parts != null) {
                for (MultipartBody.Part part : parts) {
                    MediaType header = part.body().contentType();
                    if (header != null) {
                        // Only parts whose own content type is multipart are inspected. The name
                        // comes from a header value like form-data; name="file", with the prefix
                        // and quotes stripped to give file; a trailing filename attribute stays
                        // attached, as in file; filename=a.jpg.
                        if (header.type().contains("multipart")) {
                            Headers headers = part.headers();
                            if (headers != null) {
                                for (int i = 0; i < headers.names().size(); i++) {
                                    String nameStr = headers.value(i);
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
        // The full URL is passed so buildSign can add the query parameter names itself.
        String sign = SignUtils.buildSign(oldRequest.url().toString(), parames);
        // header() replaces any existing header of the same name instead of adding a second one.
        Response response = chain.proceed(
                oldRequest.newBuilder()
                        .header("CLIENTPASSWORD", sign)
                        .header("DEVICE", "Android")
                        .header("VERSION", deviceVersion)
                        .build());
        ResponseBody responseBody = response.body();
        String sign1 = response.header("Authenticate");
        // Only responses with a non-empty Authenticate header and a non-null body are verified;
        // all others pass through unchanged.
        if (!(TextUtils.isEmpty(sign1) || responseBody == null)) {
            // 响应体只能读取一次，校验通过后用读取到的内容重建响应
            String bodyString = responseBody.string();
            // A mismatch fails the call with IOException; the rebuilt body keeps the original
            // content type.
            if (sign1.equals(SignUtils.signString(bodyString))) {
                response = response.newBuilder().body(ResponseBody.create(responseBody.contentType(), bodyString)).build();
            } else {
                throw new IOException("Response signature mismatch");
            }
        }
        return response;
    }

    @NonNull
    private Response signTokenRequest(@NonNull Interceptor.Chain chain) throws IOException {

        Request oldRequest = chain.request();
        HttpUrl header = oldRequest.url();
        // A TreeMap keeps names in ascending order, which fixes the order of values in the
        // signature. A repeated query name contributes only its first value, and a form field with
        // the same name as a query parameter replaces that value.
        TreeMap<String, String> signMap = new TreeMap<>();

        for (String name : header.queryParameterNames()) {
            String value = header.queryParameter(name);
            if (value != null) {
                signMap.put(name, value);
            }
        }
        if (oldRequest.body() instanceof FormBody) {
            FormBody formBodyOld = (FormBody) oldRequest.body();
            int size = formBodyOld.size();

            for (int i = 0; i < size; i++) {
                signMap.put(formBodyOld.name(i), formBodyOld.value(i));
            }
        }

        String uid = BaseApplication.getAccessToken();
        // The token is added only when the access token is non-empty and the request has no token
        // parameter of its own, so an explicit token is kept.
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
        // Example: query a=2, form c=3 and token t are ordered a, c, token, so the hashed string
        // is "23t".
        String sign = StringHasher.hash(builder.toString());

        HttpUrl.Builder headerBuilder = header.newBuilder();
        if (appendUid) {
            // The token enters the URL only when it was also among the signed values; sign is
            // appended last and is not itself part of the hashed string.
            headerBuilder.addQueryParameter("token", uid);
        }
        HttpUrl newHeader = headerBuilder
                .addQueryParameter("sign", sign)
                .build();

        // The version header here is the fixed 1.0.1, not the app version sent on the other path.
        Request newRequest = oldRequest.newBuilder()
                .header("Agent", clientInfo)
                .header("version", "1.0.1")
                .url(newHeader)
                .build();

        return chain.proceed(newRequest);
    }
}
