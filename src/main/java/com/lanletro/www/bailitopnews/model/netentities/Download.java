/*
 * Holds a download's progress and byte counts as a Serializable bean, so it can be sent in a
 * broadcast. The values are only stored, never derived or checked against each other.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.io.Serializable;

/**
 * Progress of a file download, sent in a broadcast.
 */
public class Download implements Serializable {
    /**
     * Set by callers; nothing here computes it from the two sizes.
     */
    private int progress;
    private long currentFileSize;
    private long totalFileSize;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
