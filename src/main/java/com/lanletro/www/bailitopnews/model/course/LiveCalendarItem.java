/*
 * Holds one live-session calendar entry whose start and end are epoch seconds, and derives a title
 * and a status from it.
 */
package com.lanletro.www.bailitopnews.model.course;

public class LiveCalendarItem {
    public String courseId;
    public long end;
    public String endTime;
    public String event;
    public long start;
    public String startTime;
    public String taskId;
    public String title;

    /**
     * Returns the text after the first "--", so "Math--Lesson 3" gives "Lesson 3". If there is no
     * "--", or it sits at index 0, event comes back unchanged, including null.
     */
    public String getTaskTitle() {
        if (event != null) {
            int flag = event.indexOf("--");
            if (flag > 0) {
                return event.substring(flag + 2);
            }
        }
        return event;
    }

    /**
     * Compares the current epoch seconds with the inclusive start..end range. It returns 1 inside
     * the range, 4 before start and 5 after end.
     */
    public int liveStatus() {
        long now = System.currentTimeMillis() / 1000;
        if (now >= start && now <= end) {
            return 1;
        }
        if (now < start) {
            return 4;
        }
        return 5;
    }

    public boolean canStudyIn() {
        // Adding 1200 seconds makes this true from 20 minutes before start onward.
        long now = System.currentTimeMillis() / 1000 + 1200;
        return now >= start;
    }
}
