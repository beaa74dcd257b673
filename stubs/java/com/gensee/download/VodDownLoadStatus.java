// Stand-in for the Gensee live/VOD SDK's VodDownLoadStatus (com.gensee, not on Maven Central).
package com.gensee.download;

public enum VodDownLoadStatus {
    BEGIN(0), START(1), STOP(2), WAIT(3), FINISH(4), FAILED(5), DENY(6);

    private final int status;

    VodDownLoadStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
