package com.lanletro.www.bailitopnews.utils.download.task;

/**
 * 下载状态枚举
 *
 */
public enum DownloadState {

    WAITING(0), //等待
    START(1), //开始
    DOWNLOADING(2), //下载中
    PAUSE(3), //暂停
    CANCEL(4), //取消
    ERROR(5), //下载失败
    FINISH(6);// 下载完成

    /**
     * DownloadTask stores this value and decodes it in getStatus; changing one means changing that
     * switch too.
     */
    private int value;

    DownloadState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
