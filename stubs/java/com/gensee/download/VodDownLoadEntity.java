// Stand-in for the Gensee live/VOD SDK's VodDownLoadEntity (com.gensee, not on Maven Central): one
// download and its state; a stop status of 1 means the user stopped it.
package com.gensee.download;

public class VodDownLoadEntity {
    private final String downLoadId;
    int nStatus;
    int nStopStatus;

    VodDownLoadEntity(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    public int getnStatus() {
        return nStatus;
    }

    public int getnStopStatus() {
        return nStopStatus;
    }
}
