// Stand-in for ExoPlayer 2.8's upstream.DefaultDataSourceFactory (the 2.8 API is not on Maven Central; the code calls it under its decompiled names).
package com.google.android.exoplayer2.h;

import android.content.Context;

public class n implements g.a_2 {
    public n(Context context, String userAgent, l bandwidthMeter) {
    }
}
