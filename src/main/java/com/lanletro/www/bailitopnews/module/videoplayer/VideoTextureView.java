package com.lanletro.www.bailitopnews.module.videoplayer;

import android.content.Context;
import android.view.TextureView;

/**
 * The surface NiceExoPlayer renders its video on.
 */
public class VideoTextureView extends TextureView {

    public VideoTextureView(Context context) {
        super(context);
    }
}
