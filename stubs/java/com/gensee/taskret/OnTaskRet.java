// Stand-in for the Gensee live/VOD SDK's OnTaskRet (com.gensee, not on Maven Central).
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean result, int id, String desc);
}
