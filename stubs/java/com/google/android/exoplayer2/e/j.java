// Stand-in for ExoPlayer 2.8's source.MediaSource (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): b() is releaseSource. It holds the media's Uri.
package com.google.android.exoplayer2.e;

import android.net.Uri;

public class j {
    public final Uri uri;

    public j(Uri uri) {
        this.uri = uri;
    }

    public void b() {
    }
}
