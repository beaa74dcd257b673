// Stand-in for ExoPlayer 2.8's text.TextOutput (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): a(cues) is onCues.
package com.google.android.exoplayer2.f;

import java.util.List;

public interface j {
    void a(List<a_2> cues);
}
