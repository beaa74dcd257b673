package com.lanletro.www.bailitopnews.module.videoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the controller view that NiceExoPlayer lays over its video: it holds the player and hears
 * its state (-1 error … 7 completed) and mode (10 normal, 11 full screen, 12 tiny window) changes.
 */
public abstract class VideoController extends FrameLayout {

    protected PlayerControl player;

    public VideoController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(PlayerControl player) {
        this.player = player;
    }

    /**
     * Back to the look before playback: on a new controller, on reuse and on release.
     */
    public abstract void reset();

    public abstract void onPlayStateChanged(int state);

    public abstract void onPlayModeChanged(int mode);
}
