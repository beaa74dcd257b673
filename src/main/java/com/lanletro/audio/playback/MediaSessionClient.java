/*
 * Owns the connection to AudioService through a MediaBrowserCompat. Once connected, it also owns a
 * MediaControllerCompat whose transport controls AudioController uses. The required order is
 * connect(context) to build the browser once, then startConnecting() to open it; onConnected then
 * creates the controller and sets the connected flag. The controller callback caches the latest
 * playback state and metadata and replaces null with fixed placeholders. It also turns each state
 * change into a call on every listener held by AudioController. Suspension or session destruction
 * clears the connection.
 */
package com.lanletro.audio.playback;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lanletro.audio.AudioService;
import com.lanletro.audio.model.AudioLibrary;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaSessionClient {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile MediaSessionClient instance;
    private Context context;
    private MediaBrowserCompat browser;
    private MediaBrowserConnectionCallback connectionCallback;
    private MediaControllerCompat controller;
    private MediaControllerCallback controllerCallback;
    /**
     * Becomes true only after the controller and transportControls exist, so callers check it
     * before using getTransportControls, which is null until then.
     */
    private boolean connected;
    private PlaybackStateCompat playbackState ;
    private MediaMetadataCompat metadata;
    private MediaControllerCompat.TransportControls transportControls;
    /**
     * Placeholder playback state, so playbackState is never null.
     */
    private static PlaybackStateCompat emptyPlaybackState =
            new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_NONE, 0, 0)
                    .build();
    /**
     * Placeholder metadata whose zero duration makes AudioController ask the player for the
     * duration instead.
     */
    private static MediaMetadataCompat emptyMetadata = new MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
            .build();

    private MediaSessionClient() {
        playbackState = emptyPlaybackState;
        metadata = emptyMetadata;
    }

    /**
     * Only builds the browser and does not connect it. Later calls do nothing, so the first
     * caller's application context is the one kept for the life of the singleton.
     */
    void connect(Context context) {
        if (browser == null) {
            this.context = context.getApplicationContext();
            ComponentName componentName = new ComponentName(this.context, AudioService.class);
            connectionCallback = new MediaBrowserConnectionCallback();
            controllerCallback = new MediaControllerCallback();
            browser = new MediaBrowserCompat(this.context, componentName, connectionCallback, null);
        }
    }

    public static MediaSessionClient getInstance() {
        if (instance == null) {
            synchronized (MediaSessionClient.class) {
                if (instance == null) {
                    instance = new MediaSessionClient();
                }
            }
        }
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    MediaMetadataCompat getMetadata() {
        return metadata;
    }

    public MediaControllerCompat.TransportControls getTransportControls() {
        return transportControls;
    }

    /**
     * Does nothing before connect() or while already connected. It first unregisters any old
     * controller callback and closes the browser, so a retry starts from a closed browser.
     */
    public void startConnecting() {
        if (!connected && browser != null) {
            releaseResources();
            browser.connect();
        }
    }

    /**
     * Acts only while connected, so callers that must clear the flag in every case set it
     * themselves.
     */
    public void disconnect() {
        if (connected) {
            releaseResources();
            connected = false;
        }
    }

    /**
     * Leaves the controller field set; it is replaced on the next onConnected.
     */
    private void releaseResources() {
        if (controller != null) {
            controller.unregisterCallback(controllerCallback);
        }
        if (browser != null) {
            browser.disconnect();
        }
    }

    private class MediaBrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            super.onConnected();
            // Get a MediaController for the MediaSession.
            try {
                // Builds the controller only if the browser reports it is connected. A
                // RemoteException from creating it leaves connected false.
                if (browser.isConnected()) {
                    controller = new MediaControllerCompat(context, browser.getSessionToken());
                    controller.registerCallback(controllerCallback);
                    transportControls = controller.getTransportControls();
                    // Set last, so isConnected never reports true before transportControls is
                    // assigned.
                    connected = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectionSuspended() {
            super.onConnectionSuspended();
            disconnect();
            // Cleared again because disconnect() skips everything when connected was already
            // false.
            connected = false;
        }

        @Override
        public void onConnectionFailed() {
            super.onConnectionFailed();
            connected = false;
        }
    }

    // Receives callbacks from the MediaController, keeps the PlaybackState and
    // forwards state changes to the registered listeners.
    private class MediaControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            playbackState = state != null ? state : emptyPlaybackState;
            CopyOnWriteArrayList<PlaybackListener> listeners = AudioController.getInstance().getListeners();
            // A null state is cached as the placeholder but reported to no listener; states
            // outside the six handled here are also ignored.
            if (state != null) {
                for (PlaybackListener listener : listeners) {
                    switch (state.getState()) {
                        case PlaybackStateCompat.STATE_STOPPED:
                            listener.onStopped();
                            break;
                        case PlaybackStateCompat.STATE_PAUSED:
                            listener.onPaused();
                            break;
                        case PlaybackStateCompat.STATE_PLAYING:
                            listener.onPlaying();
                            break;
                        case PlaybackStateCompat.STATE_NONE:
                            // A STATE_NONE state is reported as a track change. The track is
                            // looked up by the media id of the last metadata received, so it is
                            // correct only if that metadata arrived first.
                            String musicId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                            listener.onTrackChanged(AudioLibrary.getInstance().getAudioInfo(musicId));
                            break;
                        case PlaybackStateCompat.STATE_BUFFERING:
                            listener.onBuffering();
                            break;
                        case PlaybackStateCompat.STATE_ERROR:
                            // A missing error message is passed on as an empty string.
                            listener.onError(state.getErrorCode(), state.getErrorMessage() != null ? state.getErrorMessage().toString() : "");
                            break;
                    }
                }
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat m) {
            super.onMetadataChanged(m);
            // Kept for the track-change callback and the duration.
            metadata = m != null ? m : emptyMetadata;
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            super.onQueueChanged(queue);
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            // A destroyed session is handled like a suspension: the connection is released and
            // connected is cleared.
            connectionCallback.onConnectionSuspended();
        }
    }
}
