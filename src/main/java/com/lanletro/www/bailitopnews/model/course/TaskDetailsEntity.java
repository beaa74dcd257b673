/*
 * Holds a task detail response: an int status, a message, and one nested TaskData carrying media
 * and text strings, a Content with a resource list, and a VideoUrlBean whose args hold a playlist
 * string.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.ArrayList;

/**
 * 任务详情
 */
public class TaskDetailsEntity {

    public TaskData data;
    /**
     * Stays 0 when the key is absent, since the mapper assigns it only when status appears.
     */
    public int status;
    public String msg;

    public static class TaskData {
        public Content content;
        public String mediaId;
        public String mediaText;
        public String mediaUri;
        public String text;
        public String type;
        public VideoUrlBean videoUrl;

        public static class Content {
            public String previewUrl;
            /**
             * Null, not empty, when the JSON value is missing or is not an array.
             */
            public ArrayList<String> resource;
            public String resultId;
            /**
             * A String, unlike the int status of the outer response.
             */
            public String status;
        }

        public static class VideoUrlBean {
            public ArgsBean args;
            public String first;

            public static class ArgsBean {
                public String playlist;
            }
        }
    }
}
