package com.lanletro.audio.playback;

import com.lanletro.audio.model.AudioInfo;

/**
 * Callbacks that MediaSessionClient makes on every registered listener, with one method chosen for
 * each playback state change.
 */
public interface PlaybackListener {
    void onError(int code, String error);

    void onTrackChanged(AudioInfo audioInfo);

    void onPlaying();

    void onPaused();

    void onStopped();

    void onBuffering();
}
