package com.lanletro.www.bailitopnews.module.videoplayer;

/**
 * Told by NiceExoPlayer when it enters (1, landscape) or leaves (0, portrait) full screen.
 */
public interface OnOrientationChangeListener {

    void onOrientationChanged(int orientation);
}
