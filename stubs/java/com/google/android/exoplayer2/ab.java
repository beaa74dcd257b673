// Stand-in for ExoPlayer 2.8's SimpleExoPlayer (the 2.8 API is not on Maven Central; the code calls
// it under its decompiled names). It decodes and renders nothing: preparing a source buffers and then
// is ready (a local file that does not exist fails instead), at position 0 with no known duration;
// play/pause, seeking and stopping are reported to the event listeners on the main thread.
// Methods: a(listener) addListener/addTextOutput/addVideoListener, a(TextureView)
// setVideoTextureView, a() getPlaybackState, a(source) prepare, a(boolean) setPlayWhenReady, a(long)
// seekTo, d() stop, e() release, h() getDuration, i() getCurrentPosition, k() getBufferedPercentage.
// b_2 is SimpleExoPlayer.VideoListener.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ab {
    private static final int IDLE = 1, BUFFERING = 2, READY = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<u.b_2> listeners = new ArrayList<>();
    private int state = IDLE;
    private boolean playWhenReady;
    private long position;

    public interface b_2 extends com.google.android.exoplayer2.video.e {
    }

    public void a(u.b_2 listener) {
        listeners.add(listener);
    }

    public void a(com.google.android.exoplayer2.f.j textOutput) {
    }

    public void a(com.google.android.exoplayer2.video.e videoListener) {
    }

    public void a(TextureView textureView) {
    }

    public int a() {
        return state;
    }

    private void setState(final int newState) {
        state = newState;
        final boolean play = playWhenReady;
        for (final u.b_2 listener : new ArrayList<>(listeners)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.a(play, newState);
                }
            });
        }
    }

    public void a(final com.google.android.exoplayer2.e.j source) {
        position = 0;
        setState(BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != BUFFERING) return;
                String path = source.uri.getPath();
                if ("file".equals(source.uri.getScheme()) && (path == null || !new File(path).exists())) {
                    state = IDLE;
                    for (u.b_2 listener : new ArrayList<>(listeners)) listener.a(new f_2("no such file: " + path));
                } else {
                    setState(READY);
                }
            }
        });
    }

    public void a(boolean play) {
        if (play == playWhenReady) return;
        playWhenReady = play;
        setState(state);
    }

    public void a(long positionMs) {
        position = Math.max(0, positionMs);
        for (final u.b_2 listener : new ArrayList<>(listeners)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.a();
                }
            });
        }
    }

    public void d() {
        setState(IDLE);
    }

    public void e() {
        listeners.clear();
        state = IDLE;
    }

    public long h() {
        return 0;
    }

    public long i() {
        return position;
    }

    public int k() {
        return 0;
    }
}
