// Stand-in for ExoPlayer 2.8's upstream.DataSource (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): a_2 is DataSource.Factory.
package com.google.android.exoplayer2.h;

public interface g {
    interface a_2 {
    }
}
