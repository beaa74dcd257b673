// Stand-in for ExoPlayer 2.8's video.VideoListener (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): a(...) is onVideoSizeChanged, b() onRenderedFirstFrame.
package com.google.android.exoplayer2.video;

public interface e {
    void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void b();
}
