// Stand-in for ExoPlayer 2.8's Player (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): b_2 is EventListener (a(playWhenReady, state) onPlayerStateChanged, a(error)
// onPlayerError, a() onSeekProcessed), a_2 is DefaultEventListener. States: 1 idle, 2 buffering,
// 3 ready, 4 ended.
package com.google.android.exoplayer2;

public interface u {
    interface b_2 {
        void a(boolean playWhenReady, int playbackState);

        void a(f_2 error);

        void a();
    }

    abstract class a_2 implements b_2 {
        @Override
        public void a(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void a(f_2 error) {
        }

        @Override
        public void a() {
        }
    }
}
