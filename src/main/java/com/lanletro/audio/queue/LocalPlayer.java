/*
 * Wraps one platform MediaPlayer at a time. load releases the previous instance, then builds a new
 * one for the library entry's mediaUri or url and prepares it asynchronously. onPrepared then
 * starts it or leaves it paused, depending on playWhenReady. The prepared flag guards calls that
 * need a prepared MediaPlayer and is cleared by stop, release and errors; play then reloads the
 * last mediaId. Each state change is stored and passed to the listener through setState.
 */
package com.lanletro.audio.queue;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lanletro.audio.model.AudioInfo;
import com.lanletro.audio.model.AudioLibrary;

/**
 * Plays the library's entries with the platform MediaPlayer; states are PlaybackStateCompat's.
 */
public class LocalPlayer implements Player2, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private MediaPlayer mediaPlayer;
    private PlayerListener listener;
    private String mediaId;
    /**
     * True only between onPrepared and the next stop, release or error; while false, getPosition
     * returns 0 and getDuration -1.
     */
    private boolean prepared;
    /**
     * Read in onPrepared; pause and stop clear it, so a preparation still running ends in PAUSED
     * instead of playing.
     */
    private boolean playWhenReady;
    private int state = PlaybackStateCompat.STATE_NONE;

    @Override
    public void play() {
        // If not prepared but an id was loaded before, the item is loaded again from scratch with
        // autoplay; with no id the call does nothing.
        if (prepared) {
            mediaPlayer.start();
            setState(PlaybackStateCompat.STATE_PLAYING);
        } else if (mediaId != null) {
            playMediaId(mediaId);
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // PAUSED is reported even when nothing was playing.
        setState(PlaybackStateCompat.STATE_PAUSED);
    }

    @Override
    public void stop() {
        playWhenReady = false;
        if (prepared) {
            // A stopped MediaPlayer must be prepared again before it can start, so prepared is
            // cleared and the next play reloads the item.
            mediaPlayer.stop();
        }
        prepared = false;
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    @Override
    public void seekTo(long pos) {
        if (prepared) {
            // Negative positions are clamped to 0; seeks before preparation are dropped.
            mediaPlayer.seekTo((int) Math.max(0, pos));
        }
    }

    @Override
    public long getPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    @Override
    public void playMediaId(String musicId) {
        load(musicId, true);
    }

    @Override
    public void prepareItem(MediaSessionCompat.QueueItem queueItem, boolean playWhenReady) {
        load(queueItem.getDescription().getMediaId(), playWhenReady);
    }

    private void load(String musicId, boolean playWhenReady) {
        // The entry is looked up before the old player is released; mediaUri wins over url as the
        // data source.
        AudioInfo info = AudioLibrary.getInstance().getAudioInfo(musicId);
        release();
        mediaId = musicId;
        this.playWhenReady = playWhenReady;
        if (listener != null) {
            listener.onMediaChanged(musicId);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(info.mediaUri != null ? info.mediaUri : info.url);
            // BUFFERING is reported only once setDataSource succeeds; any exception reports ERROR
            // instead and leaves prepared false.
            setState(PlaybackStateCompat.STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setState(PlaybackStateCompat.STATE_ERROR);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenReady) {
            mp.start();
            setState(PlaybackStateCompat.STATE_PLAYING);
        } else {
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // STOPPED is reported before the listener hears of completion; prepared stays true.
        setState(PlaybackStateCompat.STATE_STOPPED);
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        setState(PlaybackStateCompat.STATE_ERROR);
        // Returning true marks the error as handled, so MediaPlayer does not call onCompletion for
        // it as well.
        return true;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void setListener(PlayerListener playerListener) {
        listener = playerListener;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void setVolumeRamp(boolean isDucked, float maxVolume) {
        if (mediaPlayer != null) {
            // Ducking plays at a fifth of maxVolume, e.g. 0.2 for 1.0; without a MediaPlayer the
            // call is ignored and not remembered for the next load.
            float volume = isDucked ? maxVolume * 0.2f : maxVolume;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    private void setState(int newState) {
        state = newState;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }
}
