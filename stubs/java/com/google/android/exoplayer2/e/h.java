// Stand-in for ExoPlayer 2.8's source.ExtractorMediaSource (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): a_2 is its Factory, a(uri, handler, listener) createMediaSource.
package com.google.android.exoplayer2.e;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.h.g;

public class h {
    public static class a_2 {
        public a_2(g.a_2 dataSourceFactory) {
        }

        public j a(Uri uri, Handler eventHandler, Object eventListener) {
            return new j(uri);
        }
    }
}
