// Stand-in for the Gensee live/VOD SDK's VodObject (com.gensee, not on Maven Central): a recording's
// details. There is no Gensee site here, so a recording has no media: duration and size are 0.
package com.gensee.entity;

public class VodObject {
    public long getDuration() {
        return 0;
    }

    public long getStorage() {
        return 0;
    }
}
