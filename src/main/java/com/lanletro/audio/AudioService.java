/*
 * Runs a media browser service whose session passes play, pause, stop and seek commands to a
 * LocalPlayer and starts play-from-id requests through a PlayQueue over the AudioLibrary. The
 * service listens to both. Queue reports of a new track or queue are copied into the session, and
 * a new track is handed to the player with playMediaId. Player state changes are rebuilt into a
 * PlaybackStateCompat for the session. The session callbacks and listener methods use the player
 * and queue fields, which only onCreate assigns. Browsing offers one root whose children are every
 * library entry, each flagged playable.
 */
package com.lanletro.audio;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lanletro.audio.model.AudioLibrary;
import com.lanletro.audio.playback.AudioController;
import com.lanletro.audio.queue.LocalPlayer;
import com.lanletro.audio.queue.PlayQueue;
import com.lanletro.audio.queue.Player2;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the media session that MediaSessionClient connects to, and plays the AudioLibrary entries
 * through the PlayQueue and a {@link LocalPlayer}.
 */
public class AudioService extends MediaBrowserServiceCompat
        implements PlayQueue.PlayQueueListener, Player2.PlayerListener {

    /**
     * Created in onCreate and released in onDestroy; browsing clients connect through its token.
     */
    private MediaSessionCompat session;
    private PlayQueue queue;
    private Player2 player;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "AudioService");
        // The callbacks delegate without checks; onPlayFromMediaId goes through the queue, so that
        // track reaches the player only by way of onTrackChanged.
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                player.play();
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                queue.playFrom(mediaId);
            }

            @Override
            public void onPause() {
                player.pause();
            }

            @Override
            public void onStop() {
                player.stop();
            }

            @Override
            public void onSeekTo(long pos) {
                player.seekTo(pos);
            }
        });
        session.setActive(true);
        setSessionToken(session.getSessionToken());
        player = new LocalPlayer();
        // Registering as listener routes every player state change into onStateChanged and from
        // there into the session.
        player.setListener(this);
        AudioController.getInstance().setPlayer(player);
        // The service is passed in as well, and as a PlayQueueListener it can receive
        // onTrackChanged, onQueueChanged and onQueueEmpty.
        queue = new PlayQueue(this, AudioLibrary.getInstance(), this);
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client, whatever its package or uid, gets the same root id and no extras.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // parentId is not consulted, so any parent, the root included, lists the whole library.
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (MediaMetadataCompat metadata : AudioLibrary.getInstance().getAllMetadata()) {
            items.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        result.sendResult(items);
    }

    @Override
    public void onQueueEmpty() {
        // An empty queue stops playback, and the player then reports STATE_STOPPED through
        // onStateChanged.
        player.stop();
    }

    @Override
    public void onQueueChanged(List<MediaSessionCompat.QueueItem> list) {
        session.setQueue(list);
    }

    @Override
    public void onTrackChanged(MediaMetadataCompat metadata) {
        // Metadata is published before loading so clients show the new track while it buffers;
        // playMediaId starts playback once it is prepared.
        session.setMetadata(metadata);
        player.playMediaId(metadata.getDescription().getMediaId());
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onMediaChanged(String mediaId) {
    }

    @Override
    public void onStateChanged(int state) {
        // The whole state is rebuilt on each change with the same five actions, at speed 1; the
        // position comes from the player, which returns 0 while not prepared.
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
                .setState(state, player.getPosition(), 1f);
        if (state == PlaybackStateCompat.STATE_ERROR) {
            // Only STATE_ERROR carries a message, with the generic unknown-error code.
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, "播放失败");
        }
        session.setPlaybackState(builder.build());
    }

    @Override
    public void onDestroy() {
        // Frees the MediaPlayer, then the session, before the service itself is torn down.
        player.release();
        session.release();
        super.onDestroy();
    }
}
