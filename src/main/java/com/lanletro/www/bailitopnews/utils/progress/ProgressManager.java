/*
 * Tracks download progress per URL through an OkHttp interceptor. Clients built from
 * getClientBuilder() wrap a response body in a ProgressBody only if listeners are registered for
 * that exact request URL when the response arrives. Reads of the body then post ProgressInfo
 * snapshots to the main thread. The listener map is guarded by the instance lock, and listeners
 * are copied before each delivery. A listener added after a response has arrived gets nothing for
 * that response.
 */
package com.lanletro.www.bailitopnews.utils.progress;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Download progress by URL: clients built from {@link #getClientBuilder()} report how much of each
 * response body has been read to the listeners added under that request's URL.
 */
public class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, List<ProgressListener>> listeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder getClientBuilder() {
        return new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                // The key is the full URL string as OkHttp renders it, query included, so a
                // listener must be added under exactly that string.
                String key = chain.request().url().toString();
                Response response = chain.proceed(chain.request());
                // With no body or no listeners, the response passes through unwrapped and no
                // per-read posts are made.
                if (response.body() == null || listenersOf(key).isEmpty()) {
                    return response;
                }
                return response.newBuilder().body(new ProgressBody(key, response.body())).build();
            }
        });
    }

    public synchronized void addListener(String key, ProgressListener listener) {
        List<ProgressListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public synchronized void removeListener(String key, ProgressListener listener) {
        List<ProgressListener> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    private synchronized List<ProgressListener> listenersOf(String key) {
        List<ProgressListener> list = listeners.get(key);
        // Returns a copy, or an empty list for an unknown key, so delivery loops run outside the
        // lock. A listener that removes itself in its callback therefore does not disturb the
        // loop.
        return list == null ? new ArrayList<ProgressListener>() : new ArrayList<>(list);
    }

    public void notifyOnError(final String key, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ProgressListener listener : listenersOf(key)) {
                    // Every listener of the key receives -1 as the id; the key itself is not
                    // passed on.
                    listener.onError(-1, e);
                }
            }
        });
    }

    private void notifyProgress(final String key, final ProgressInfo info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ProgressListener listener : listenersOf(key)) {
                    listener.onProgress(info);
                }
            }
        });
    }

    /**
     * A response body that reports each read.
     */
    private class ProgressBody extends ResponseBody {
        private final String key;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressBody(String key, ResponseBody body) {
            this.key = key;
            this.body = body;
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
            // Built once, so repeated source() calls share one buffer and one byte count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;
                    private boolean finished;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        // Once the finish has been reported, later reads, such as further -1s at
                        // end of stream, post nothing more.
                        if (finished) {
                            return count;
                        }
                        long total = contentLength();
                        if (count != -1) {
                            read += count;
                        }
                        // Finished at end of stream, or when the count reaches the declared
                        // length. With length 1000 and reads of 600 then 400, the posts are 600 of
                        // 1000, then 1000 of 1000 finished. With no length (-1), reads of 600 then
                        // -1 post 600 of -1, then 600 of 600 finished.
                        finished = count == -1 || read == total;
                        notifyProgress(key, new ProgressInfo(read, finished ? read : total, finished));
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
