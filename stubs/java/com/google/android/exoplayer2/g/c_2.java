// Stand-in for ExoPlayer 2.8's trackselection.DefaultTrackSelector (the 2.8 API is not on Maven Central; the code calls it under its decompiled names).
package com.google.android.exoplayer2.g;

public class c_2 {
    public c_2(a_2.a_3 trackSelectionFactory) {
    }
}
