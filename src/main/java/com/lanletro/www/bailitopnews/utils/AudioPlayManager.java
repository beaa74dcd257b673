package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.config.TestStatus;

import java.util.HashSet;
import java.util.Set;

/**
 * Plays the audio of test questions, one at a time, and shows its state in the tapped view.
 * While a test is being done, a question's own audio plays only once; the teacher's comment audio
 * and finished tests play freely. Tapping the playing audio again stops it.
 */
public class AudioPlayManager {

    private static AudioPlayManager instance;

    private final Set<String> playedIds = new HashSet<>();
    private MediaPlayer player;
    private String playingUrl;
    private TextView playingView;

    private AudioPlayManager() {
    }

    public static synchronized AudioPlayManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    public void play(String id, String url, TextView view, String status, boolean teacher) {
        if (url != null && url.equals(playingUrl)) {
            stop();
            return;
        }
        boolean once = !teacher && TestStatus.DOING.equals(status) && id != null && !id.isEmpty();
        if (once && playedIds.contains(id)) {
            view.setText("已播放");
            return;
        }
        stop();
        final String playedId = once ? id : null;
        playingUrl = url;
        playingView = view;
        view.setText("播放中...");
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (playedId != null) {
                    playedIds.add(playedId);
                }
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            stop();
            view.setText("播放失败");
        }
    }

    public void playMusic(String id, String url, TextView view, String status, boolean teacher) {
        play(id, url, view, status, teacher);
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingView != null) {
            playingView.setText("点击播放");
        }
        playingUrl = null;
        playingView = null;
    }

    public void stopMusic() {
        stop();
    }

    /**
     * Stops playback and forgets which audio was played, when the test screen closes.
     */
    public void release() {
        stop();
        playedIds.clear();
    }
}
