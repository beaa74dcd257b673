// Stand-in for ExoPlayer 2.8's ExoPlaybackException (the 2.8 API is not on Maven Central; the code calls it under its decompiled names).
package com.google.android.exoplayer2;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
