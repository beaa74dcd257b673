/*
 * Contract for the playback engine: transport and query methods, preparing a queue item, a volume
 * ramp for ducking, and a listener for completion, media changes and state changes.
 * AudioController reads its position and duration.
 */
package com.lanletro.audio.queue;

import android.support.v4.media.session.MediaSessionCompat;

public interface Player2 {
    void play();

    void pause();

    void stop();

    void seekTo(long pos);

    long getPosition();

    long getDuration();

    void playMediaId(String musicId);

    void prepareItem(MediaSessionCompat.QueueItem queueItem, boolean playWhenReady);

    boolean isPrepared();

    void setListener(PlayerListener playerListener);

    int getState();

    boolean isPlaying();

    void release();

    void setVolumeRamp(boolean isDucked, float maxVolume);

    interface PlayerListener {
        void onCompletion();

        void onMediaChanged(String mediaId);

        void onStateChanged(int state);
    }
}
