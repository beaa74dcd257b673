package com.lanletro.www.bailitopnews.utils.progress;

/**
 * Told, on the main thread, how a download registered with {@link ProgressManager} goes.
 */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
