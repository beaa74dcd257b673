// Stand-in for Umeng share's UMImage (Umeng share SDK, not on Maven Central): an image to share, by
// URL or resource, with an optional thumb.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;
    public final int resId;
    public UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
