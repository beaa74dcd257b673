// Stand-in for ExoPlayer 2.8's trackselection.AdaptiveTrackSelection (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): a_3 is its Factory.
package com.google.android.exoplayer2.g;

import com.google.android.exoplayer2.h.l;

public class a_2 {
    public static class a_3 {
        public a_3(l bandwidthMeter) {
        }
    }
}
