// Stand-in for the Gensee live/VOD SDK's video view (com.gensee, not on Maven Central): there is no
// stream to render, so it stays blank.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoViewEx extends View {
    public GSVideoViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
