/*
 * Plain data holder for a testpaper task, its activity and the activity's test paper settings,
 * filled and written by the JSON mappers.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TestpaperTaskBean {

    public ActivityBean activity;
    public String id;
    public String title;
    public String type;

    public static class ActivityBean {

        public String finishData;
        public String finishDetail;
        public String finishType;
        public String id;
        public TestpaperInfoBean testpaperInfo;

        public static class TestpaperInfoBean {

            public int doTimes;
            public int limitTime;          //分钟
            public int redoInterval;
            public long startTime;
            public String testMode;


            /**
             * Adds limitTime times 60 to startTime; for example, startTime 1000 and limitTime 30
             * give 2800.
             */
            public long getEndTime(){
                return startTime + limitTime * 60;
            }

        }
    }
}
