// Stand-in for the Gensee live/VOD SDK's VODPlayer (com.gensee, not on Maven Central; it needs
// Gensee's servers and native codecs). It plays a recording by id, or a downloaded one by the path of
// its record file when that file exists; a recording holds no media here (duration 0, no video, no
// documents). Pause, resume, seek and stop are reported back through the listener on the main thread.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.DocInfo;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;

import java.io.File;
import java.util.ArrayList;

public class VODPlayer extends GSOLPlayer {
    private static final int ERR_PLAY = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnOLPlayListener listener;

    private interface Call {
        void on(OnOLPlayListener listener);
    }

    private void report(final Call call) {
        final OnOLPlayListener target = listener;
        if (target != null) handler.post(new Runnable() {
            @Override
            public void run() {
                call.on(target);
            }
        });
    }

    public void play(final String vodIdOrPath, OnOLPlayListener listener, String recordId, boolean isLive) {
        this.listener = listener;
        final boolean playable = !vodIdOrPath.contains(File.separator) || new File(vodIdOrPath).exists();
        report(new Call() {
            @Override
            public void on(OnOLPlayListener l) {
                if (playable) {
                    l.onInit(0, false, 0, new ArrayList<DocInfo>());
                } else {
                    l.onError(ERR_PLAY);
                }
            }
        });
    }

    public void setGSVideoView(GSVideoViewEx view) {
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void pause() {
        report(new Call() {
            @Override
            public void on(OnOLPlayListener l) {
                l.onPlayPause();
            }
        });
    }

    public void resume() {
        report(new Call() {
            @Override
            public void on(OnOLPlayListener l) {
                l.onPlayResume();
            }
        });
    }

    public void seekTo(final int position) {
        report(new Call() {
            @Override
            public void on(OnOLPlayListener l) {
                l.onSeek(position);
            }
        });
    }

    public void stop() {
        report(new Call() {
            @Override
            public void on(OnOLPlayListener l) {
                l.onPlayStop();
            }
        });
    }

    public void release() {
        listener = null;
    }
}
