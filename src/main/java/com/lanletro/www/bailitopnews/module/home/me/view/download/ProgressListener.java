package com.lanletro.www.bailitopnews.module.home.me.view.download;

/**
 * Bytes read so far of a download, out of its length; done once the body is read to its end.
 */
public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes, boolean done);
}
