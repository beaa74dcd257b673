package com.lanletro.www.bailitopnews.module.videoplayer;

/**
 * Holds the one NiceExoPlayer that plays now, so that its screen can pause, resume and release it
 * and hand it the back key.
 */
public class PlayerManager {

    private static PlayerManager instance;
    private NiceExoPlayer current;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /**
     * A different player that played before is released.
     */
    public void add(NiceExoPlayer player) {
        if (current != player) {
            release();
            current = player;
        }
    }

    public void pause() {
        if (current != null && (current.isPlaying() || current.isBufferingPlaying())) {
            current.pause();
        }
    }

    public void resume() {
        if (current != null && (current.isPaused() || current.isBufferingPaused())) {
            current.start();
        }
    }

    public void release() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /**
     * @return true when the player left full screen or its tiny window; the screen then stays
     */
    public boolean onBackPressed() {
        return current != null && (current.isFullScreen() ? current.exitFullScreen() : current.exitTinyScreen());
    }
}
