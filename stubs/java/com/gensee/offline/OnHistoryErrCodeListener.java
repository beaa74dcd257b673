// Stand-in for the Gensee live/VOD SDK's OnHistoryErrCodeListener (com.gensee, not on Maven Central).
package com.gensee.offline;

public interface OnHistoryErrCodeListener {
    void onErrCode(int errCode);
}
