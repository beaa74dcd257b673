/*
 * Course record made of display strings, plus statusInt and isPublic. The STATUS_ constants define
 * the int values 0 to 3 for today, apply, replay and live.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * @function:类描述:热门课程实体
 */

public class HotCourseEntity {
    public static final int STATUS_TODAY = 0;
    public static final int STATUS_APPLY = 1;
    public static final int STATUS_REPLAY = 2;
    /**
     * 直播中 3:直播
     */
    public static final int STATUS_LIVE = 3;

    /**
     * hotStatus : 报名中
     * hotTitle : 测试直播
     * hotPrice : ¥0
     * hotStudyNum : 178
     * hotTime : 2015-11-23
     * hotId : 正常课程id
     */
    public String hotStatus;
    public String hotTitle;
    public String hotImgUrl;
    public String hotPrice;
    public String hotStudyNum;
    public String hotTime;
    public String hotId;
    public int statusInt;
    public boolean isPublic;
}
