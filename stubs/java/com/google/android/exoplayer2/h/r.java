// Stand-in for ExoPlayer 2.8's upstream.HttpDataSource (the 2.8 API is not on Maven Central; the code calls it under its decompiled names): b_2 is HttpDataSource.Factory, c() getDefaultRequestProperties,
// whose a(map) is set(map).
package com.google.android.exoplayer2.h;

import java.util.HashMap;
import java.util.Map;

public interface r {
    interface b_2 extends g.a_2 {
        RequestProperties c();
    }

    final class RequestProperties {
        final Map<String, String> properties = new HashMap<>();

        public void a(Map<String, String> map) {
            properties.clear();
            properties.putAll(map);
        }
    }
}
