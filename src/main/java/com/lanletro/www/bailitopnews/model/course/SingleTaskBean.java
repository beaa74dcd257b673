/*
 * Holds one course task as read from JSON, with a nested activity that carries test paper settings
 * and a nested result status. The JSON mappers read and write the annotated public fields
 * directly, and liveStatus derives a status code by comparing the start and end times with the
 * system clock.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 课程任务对应的Java Bean
 */
@JsonObject
public class SingleTaskBean {
    /**
     * A boxed Long, so a missing time stays null; liveStatus needs both times set, because
     * unboxing a null throws NullPointerException.
     */
    @JsonField
    public Long endTime;
    @JsonField
    public Long startTime;
    @JsonField
    public String id;
    @JsonField
    public boolean lock;
    @JsonField
    public String number;
    @JsonField
    public String status;
    @JsonField
    public String title;
    @JsonField
    public String type;
    @JsonField
    public ActivityBean activity;
    @JsonField
    public TaskResultBean result;

    @JsonObject
    public static class ActivityBean {
        @JsonField
        public String finishData;
        @JsonField
        public String finishType;
        @JsonField
        public String mediaId;
        @JsonField
        public String replayStatus;
        @JsonField
        public TestpaperInfoBean testpaperInfo;

        @JsonObject
        public static class TestpaperInfoBean {
            @JsonField
            public int doTimes;
            @JsonField
            public int limitTime;
            @JsonField
            public int redoInterval;
            @JsonField
            public long startTime;
            @JsonField
            public String testMode;
        }
    }

    @JsonObject
    public static class TaskResultBean {
        @JsonField
        public String status;
    }

    /**
     * startTime and endTime are in seconds; returns 5 when over, 1 while live, 4 otherwise.
     */
    public int liveStatus(){
        // now is in milliseconds while the stored times are in seconds, so each bound is
        // multiplied by 1000; for example, startTime 100 and endTime 200 with now 150000 reach the
        // third branch and give 1.
        long now = System.currentTimeMillis();
        int status;
        if (now > endTime * 1000L){
            //直播已结束
            status = 5;
        }else if (now < startTime * 1000L){
            //直播未开始
            status = 4;
        }else if(now >= startTime * 1000L && now <= endTime * 1000L){
            //直播进行中
            status = 1;
        }else {
            //待定
            status = 4;
        }
        return status;
    }
}
