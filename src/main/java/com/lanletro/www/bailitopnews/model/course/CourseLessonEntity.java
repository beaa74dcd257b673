/*
 * Holds the parsed lesson response, with fields filled directly by the mappers. It has an integer
 * status and a data object whose courseItems list carries one CourseItemsBean per lesson item.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseLessonEntity {

    /**
     * Null when the response has no "data" key or its value is not an object.
     */
    public CourseLessonEntity.CourseData data;
    public int status;


    public static class CourseData {
        /**
         * Null when the key is absent or not an array; it may hold null entries.
         */
        public List<CourseItemsBean> courseItems;


        public static class CourseItemsBean {
            public String activityId;
            public String categoryId;
            public String courseId;
            public String createdTime;
            public String createdUserId;
            public long endTime;
            public int isFree;
            public int isOptional;
            public boolean isSingleTaskLesson;
            public String itemType;
            public long length;
            public String maxOnlineNum;
            public String mediaSource;
            public String mode;
            public String number;
            public String setId;
            public long startTime;
            public String status;
            public int tagStatus;
            public String taskId;
            public String title;
            public String type;
            public String updatedTime;
        }
    }
}
