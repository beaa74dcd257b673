package com.lanletro.www.bailitopnews.utils.download.task;

/**
 * 文件下载类别
 *
 */
public enum DownloadType {

    /**
     * Only TYPE_COURSE_DOC has its database record updated by DownloadSubscriber.
     */
    TYPE_COURSE_DOC, //文档
    TYPE_APK, // 软件包
    TYPE_PIC, // 图片
    TYPE_VIDEO, // 视频和音频文件
}
