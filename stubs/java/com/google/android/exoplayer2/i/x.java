// Stand-in for ExoPlayer 2.8's Util (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): a(context, name) is getUserAgent, b(uri) inferContentType (0 DASH, 1 SmoothStreaming,
// 2 HLS, 3 other).
package com.google.android.exoplayer2.i;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class x {
    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.8";
    }

    public static int b(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".mpd")) return 0;
        if (path.endsWith(".ism") || path.endsWith(".isml")) return 1;
        if (path.endsWith(".m3u8")) return 2;
        return 3;
    }
}
