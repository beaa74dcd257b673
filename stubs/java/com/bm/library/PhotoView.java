// Stand-in for PhotoView 1.4.x (com.bm.library, not on Maven Central): a plain ImageView; a() is
// enable(), which turns on pinch zoom in the library and does nothing here.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }
}
