/*
 * Forwards playback commands from the app to the media session held by MediaSessionClient, and
 * drops each command while that client is not connected. A single shared instance also keeps the
 * PlaybackListener list, which MediaSessionClient's controller callback reads to report state
 * changes. Position comes from the Player2 given to setPlayer. Duration comes from session
 * metadata, with the player as fallback.
 */
package com.lanletro.audio.playback;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;

import com.lanletro.audio.model.AudioInfo;
import com.lanletro.audio.model.AudioLibrary;
import com.lanletro.audio.queue.Player2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioController {

    private static AudioController instance;
    /**
     * A copy-on-write list lets MediaSessionClient iterate a snapshot while listeners are added or
     * removed.
     */
    private CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Stays null until setPlayer is called; until then getPosition returns 0 and getDuration
     * cannot fall back to it.
     */
    private Player2 player;

    private AudioController() {
    }

    public static AudioController getInstance() {
        if (instance == null) {
            instance = new AudioController();
        }
        return instance;
    }

    public void connect(Context context) {
        MediaSessionClient.getInstance().connect(context);
    }

    public void setPlayer(Player2 player) {
        this.player = player;
    }

    /**
     * Fills in missing ids in place, with mediaId taken from id or else url and mediaUri from url,
     * then hands the list to AudioLibrary and asks the session to play the first item. An empty
     * list throws on get(0), and the catch only prints it, so nothing plays.
     */
    public void play(List<AudioInfo> infos) {
        try {
            MediaSessionClient client = MediaSessionClient.getInstance();
            if (client.isConnected()) {
                for (AudioInfo info : infos) {
                    if (info.mediaId == null) {
                        info.mediaId = info.id != null ? info.id : info.url;
                    }
                    if (info.mediaUri == null) {
                        info.mediaUri = info.url;
                    }
                }
                AudioLibrary.getInstance().updateAudioInfos(infos);
                client.getTransportControls().playFromMediaId(infos.get(0).mediaId, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause2() {
        MediaSessionClient client = MediaSessionClient.getInstance();
        if (client.isConnected()) {
            client.getTransportControls().pause();
        }
    }

    public void stop2() {
        MediaSessionClient client = MediaSessionClient.getInstance();
        if (client.isConnected()) {
            client.getTransportControls().stop();
        }
    }

    public void pause() {
        pause2();
    }

    public void stop() {
        stop2();
    }

    public void seekTo(int pos) {
        seekTo2(pos);
    }

    public void rewind() {
        // Moves 10000 back from the player's position, so 25000 becomes 15000; the target is
        // passed on without clamping.
        seekTo2(getPosition() - 10000);
    }

    public void fastForward() {
        seekTo2(getPosition() + 10000);
    }

    public void seekTo2(long pos) {
        MediaSessionClient client = MediaSessionClient.getInstance();
        if (client.isConnected()) {
            client.getTransportControls().seekTo(pos);
        }
    }

    public long getPosition() {
        MediaSessionClient client = MediaSessionClient.getInstance();
        // Reports 0 while disconnected or before a player is set.
        if (!client.isConnected()||player==null) return 0;
        return player.getPosition();
    }

    /**
     * Returns -1 when the duration is unknown. A session duration of 0 falls back to the player,
     * for example under the placeholder metadata or when the key is absent. Any value below -1 is
     * raised to -1.
     */
    public long getDuration() {
        long r=-1;
        MediaSessionClient client = MediaSessionClient.getInstance();
        if (client.isConnected()) {
            r=client.getMetadata()
                    .getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            if (r==0&&player!=null) {
                r= player.getDuration();
            }
            if (r<-1) r=-1;
        }
        return r;
    }

    public void addListener(PlaybackListener listener) {
        // Ignores null and duplicate listeners.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlaybackListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public CopyOnWriteArrayList<PlaybackListener> getListeners() {
        return listeners;
    }
}
