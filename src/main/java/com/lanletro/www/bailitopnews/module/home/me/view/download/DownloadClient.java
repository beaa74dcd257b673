/*
 * Builds a Retrofit client for DownloadApi whose OkHttp network interceptor wraps each response
 * body in ProgressBody, so every read of the body is reported to the ProgressListener.
 * downloadStream requests the url on an io thread and turns the body into its byte stream. It
 * copies that stream into the target file on an io thread, which is where the progress calls fire,
 * and then hands the stream to the subscriber on the main thread. A failed request or a failed
 * write reaches the subscriber's onError.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.download;

import com.lanletro.www.bailitopnews.config.DownloadApi;
import com.lanletro.www.bailitopnews.utils.ApiBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Downloads a file through DownloadApi on baseUrl, reporting the bytes read to the listener, and
 * writes it to the target file on an io thread; the subscriber then gets the body's stream and
 * onCompleted on the main thread, or onError.
 */
public class DownloadClient {
    private final DownloadApi api;

    public DownloadClient(String baseUrl, final ProgressListener listener) {
        // As a network interceptor it wraps the body as it comes off the network; the one listener
        // is shared by every request made through this client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
            }
        });
        api = new Retrofit.Builder().baseUrl(baseUrl)
                .client(ApiBase.apply(builder).build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(DownloadApi.class);
    }

    public void download(String url, File target, Subscriber subscriber) {
        // Same as downloadStream.
        downloadStream(url, target, subscriber);
    }

    public void downloadStream(String url, final File target, Subscriber subscriber) {
        // The subscriber gets onNext with the stream only after writeFile has read it to its end.
        api.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody body) {
                        return body.byteStream();
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<InputStream>() {
                    @Override
                    public void call(InputStream in) {
                        // Reading the stream here drives ProgressBody, so onProgress runs on this
                        // io thread, not on the main thread.
                        writeFile(in, target);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private static void writeFile(InputStream in, File target) {
        // target needs a parent directory in its path; mkdirs creates it if it is missing, and its
        // result is not checked.
        target.getParentFile().mkdirs();
        // try-with-resources closes both the body's stream and the file, even when a write fails.
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // doOnNext routes this unchecked wrapper to the subscriber's onError.
            throw new RuntimeException(e);
        }
    }

    /**
     * A response body that counts the bytes read through it.
     */
    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so the read counter keeps running across calls to source().
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // -1 marks the end and adds nothing: with reads of 8192, 8192 and 3616
                        // bytes and then -1, the listener sees 8192, 16384 and 20000, and finally
                        // 20000 with done true.
                        read += n != -1 ? n : 0;
                        // contentLength is OkHttp's value and can be -1 when the length is
                        // unknown.
                        listener.onProgress(read, body.contentLength(), n == -1);
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
