// Stand-in for ExoPlayer 2.8's ExoPlayerFactory (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): a(context, trackSelector) is newSimpleInstance.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.g.c_2;

public final class h_2 {
    public static ab a(Context context, c_2 trackSelector) {
        return new ab();
    }
}
