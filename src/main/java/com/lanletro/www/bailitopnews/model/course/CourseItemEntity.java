/*
 * Builds the display fields of a course list item from raw strings. The constructor turns the
 * price into a label plus the isFree flag and adds a suffix to the student count. setLiveInfo then
 * adds the time range and status text for live courses, and setExamTagTrue replaces the status
 * with an exam tag. Both methods write liveStatusInt and liveStatusStr, so whichever one last sets
 * a status decides what is shown.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.lanletro.www.bailitopnews.utils.DateUtils;

public class CourseItemEntity {
    /**
     * Codes stored in liveStatusInt: setLiveInfo sets 1 to 5, and only setExamTagTrue sets 6.
     */
    public static final int STATUS_LIVING = 1;
    public static final int STATUS_TODAY = 2;
    public static final int STATUS_TOMORROW = 3;
    public static final int STATUS_PREVUE = 4;
    public static final int STATUS_REPLAY = 5;
    public static final int STATUS_EXAM = 6;

    public String courseId;
    public String courseTitle;
    public String courseType;
    public int vipLevelId;
    public String vipLevelName;
    public int seriesCourseCount;
    public String courseImgUrl;
    public String coursePriceStr;
    public boolean isFree;
    public String studentNumStr;
    public int liveStatusInt;
    public String liveStatusStr;
    public String liveTimeStr;
    public long liveStartTime;
    public long liveEndTime;
    public String historyId;
    public boolean isCheck;

    /**
     * A course without VIP level or series.
     */
    public CourseItemEntity(String courseId, String courseTitle, String courseImgUrl, String courseType, String coursePrice,
                            String studentNum) {
        // Defaults to VIP level 0, no level name and 0 series courses.
        this(courseId, courseTitle, courseImgUrl, courseType, coursePrice, studentNum, 0, null, 0);
    }

    public CourseItemEntity(String courseId, String courseTitle, String courseImgUrl, String courseType, String coursePrice,
                            String studentNum, int vipLevelId, String vipLevelName, int seriesCourseCount) {
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseImgUrl = courseImgUrl;
        this.courseType = courseType;
        this.vipLevelId = vipLevelId;
        this.vipLevelName = vipLevelName;
        this.seriesCourseCount = seriesCourseCount;
        // A price of "0" or "0.00" gives the label "免费" and isFree true. "12.5" gives "¥ 12.5",
        // keeping the caller's text unchanged.
        if (isFree(coursePrice)) {
            this.coursePriceStr = "免费";
            isFree = true;
        } else {
            this.coursePriceStr = "¥ " + coursePrice;
            isFree = false;
        }
        // studentNum is joined unchanged, so "35" becomes "35人学习".
        this.studentNumStr = studentNum + "人学习";
    }


    public void setLiveInfo(int status, long startTime, long endTime) {
        // Only a courseType of exactly "live" changes anything; any other type ignores the call
        // and keeps its earlier status and times.
        if ("live".equals(courseType)) {
            liveStartTime = startTime;
            liveEndTime = endTime;
            String startTimeSt = DateUtils.formatWithPattern(startTime, "HH:mm");
            String endTimeSt = DateUtils.formatWithPattern(endTime, "HH:mm");
            // Both ends use the pattern HH:mm and are joined by a hyphen, so no date appears for
            // the living, today, tomorrow and replay statuses.
            liveTimeStr = startTimeSt + "-" + endTimeSt;

            // A status outside 1 to 5 leaves liveStatusInt and liveStatusStr as they were,
            // although the times and liveTimeStr above have already been updated.
            if (STATUS_LIVING == status) {
                this.liveStatusInt = STATUS_LIVING;
                this.liveStatusStr = "正在直播";
            } else if (STATUS_TODAY == status) {
                this.liveStatusInt = STATUS_TODAY;
                this.liveStatusStr = "今日直播";
            } else if (STATUS_TOMORROW == status) {
                this.liveStatusInt = STATUS_TOMORROW;
                this.liveStatusStr = "明日直播";
            } else if (STATUS_PREVUE == status) {
                this.liveStatusInt = STATUS_PREVUE;
                this.liveStatusStr = "直播预告";
                // For a preview the start also gets month and day through the pattern MM月dd日HH:mm,
                // replacing the range built above; the end keeps only hour and minute.
                this.liveTimeStr = DateUtils.formatWithPattern(startTime, "MM月dd日HH:mm") + "-" + endTimeSt;
            } else if (STATUS_REPLAY == status) {
                this.liveStatusInt = STATUS_REPLAY;
                this.liveStatusStr = "直播回看";
            }
        }
    }

    public void setExamTagTrue(String examTag) {
        this.liveStatusInt = STATUS_EXAM;
        // A null tag becomes an empty string, so the status text is never null after this call.
        this.liveStatusStr = examTag == null ? "" : examTag;
    }

    public void setHistoryId(String id) {
        this.historyId = id;
    }

    // An unparsable price counts as free
    private boolean isFree(String coursePrice) {
        boolean free = true;
        try {
            // Null input makes parseFloat throw, and the catch counts that as free too. "NaN"
            // parses but is not equal to 0, so it is not free and is shown as "¥ NaN".
            float f = Float.parseFloat(coursePrice);
            free = f == 0;
        } catch (Exception e) {
            free = true;
        }
        return free;
    }

    @Override
    public String toString() {
        // Only the title, type and student text are included.
        return "CourseItemEntity{" +
                "courseTitle='" + courseTitle + '\'' +
                ", courseType='" + courseType + '\'' +
                ", studentNumStr='" + studentNumStr + '\'' +
                '}';
    }
}
