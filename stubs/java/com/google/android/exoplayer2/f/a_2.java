// Stand-in for ExoPlayer 2.8's text.Cue (the 2.8 API is not on Maven Central; the code calls it under its decompiled names).
package com.google.android.exoplayer2.f;

public class a_2 {
}
