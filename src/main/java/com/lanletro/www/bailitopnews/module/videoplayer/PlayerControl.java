/*
 * Calls that controllers make on the player: play from idle, start to resume, pause and seekTo,
 * with the state queries choosing which action to take.
 */
package com.lanletro.www.bailitopnews.module.videoplayer;

import java.util.Map;

/**
 * What a controller view drives on the player (NiceExoPlayer): source, playback, state, volume,
 * position and screen mode.
 */
public interface PlayerControl {

    void setDataSource(String url, Map<String, String> headers);

    /**
     * PlayerController calls this only when isIdle is true, and start in the other states.
     */
    void play();

    void start();

    void pause();

    /**
     * PlayerController passes seek bar progress, which it sets from getCurrentPosition, so the
     * units match that value.
     */
    void seekTo(long time);

    void setVolume(int volume);

    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPlaying();

    boolean isPaused();

    boolean isError();

    boolean isCompleted();

    boolean isFullScreen();

    boolean isTinyScreen();

    boolean isNormal();

    int getMaxVolume();

    int getVolume();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    void startFullScreen();

    /**
     * The result tells PlayerManager whether the back key was used.
     */
    boolean exitFullScreen();

    boolean exitTinyScreen();

    void release();
}
