// Stand-in for ExoPlayer 2.8's upstream.DefaultHttpDataSourceFactory (the 2.8 API is not on Maven Central; the code calls it under its decompiled names).
package com.google.android.exoplayer2.h;

public class p implements r.b_2 {
    private final r.RequestProperties requestProperties = new r.RequestProperties();

    public p(String userAgent, l bandwidthMeter) {
    }

    @Override
    public r.RequestProperties c() {
        return requestProperties;
    }
}
