package com.lanletro.www.bailitopnews.utils.progress;

/**
 * How much of a response body has been read.
 */
public class ProgressInfo {
    private final long currentBytes;
    private final long totalBytes;
    private final boolean finish;

    ProgressInfo(long currentBytes, long totalBytes, boolean finish) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
        this.finish = finish;
    }

    /**
     * Bytes read so far.
     */
    public long getProgress() {
        return currentBytes;
    }

    /**
     * The body's length once read to its end, or its declared length; -1 while unknown.
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    public int getPercent() {
        if (finish) {
            return 100;
        }
        return totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isFinished() {
        return finish;
    }
}
