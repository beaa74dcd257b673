/*
 * Holds a live calendar response: status, message and per-day groups of LiveCalendarItem entries.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class LiveCalendarEntity {

    public List<DayLive> data;
    public String        msg;
    public int           status;


    public static class DayLive {
        public List<LiveCalendarItem> child;
        public String day;

    }
}
