/*
 * Twelve task kind codes as strings; TEST_PAPER holds "testpaper" and HOME_WORK holds "homework",
 * without the underscore in their constant names.
 */
package com.lanletro.www.bailitopnews.config;

/**
 * @方法说明：task类型接口
 */
public interface TaskType {
    String FLASH = "flash";
    String PPT = "ppt";
    String EXERCISE = "exercise";
    String LIVE = "live";
    String AUDIO = "audio";
    String TEST_PAPER = "testpaper";
    String VIDEO = "video";
    String TEXT = "text";
    String DOC = "doc";
    String DISCUSS = "discuss";
    String DOWNLOAD = "download";
    String HOME_WORK = "homework";
}
