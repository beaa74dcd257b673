/*
 * Plain holder for one live course listing: text fields kept as strings, a selection flag and an
 * integer status.
 */
package com.lanletro.www.bailitopnews.model.course;

public class LiveCourseEntity {
    public String liveId;
    public String liveImgUrl;
    public String liveTitle;
    public String liveStudyNum;
    public String livePrice;
    public String liveTime;
    public String liveStatus;
    public String historyId;

    public String type;
    public boolean isCheck;

    /**
     * Named values 0 to 3 sit beside both the string liveStatus and the int statusInt. This class
     * does no conversion between those fields.
     */
    public static final int STATUS_TODAY = 0;
    public static final int STATUS_APPLY = 1;
    public static final int STATUS_REPLAY = 2;
    public static final int STATUS_LIVE = 3;

    public int statusInt;
}
