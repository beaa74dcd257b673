/*
 * Holds a public course response: an int status and one CourseData record, which the matching
 * LoganSquare mappers fill and write field by field through the public fields.
 */
package com.lanletro.www.bailitopnews.model.course;

public class PublicCourseInfoEntity {
    public CourseData data;
    public int status;

    public static class CourseData {
        public String about;
        public String courseFavorite;
        public String courseId;
        public String courseTitle;
        public String courseType;
        public long endTime;
        public String largePicture;
        public String lessonId;
        public String lessonTitle;
        public String replayStatus;
        public String smallPicture;
        public long startTime;
        public String studentNum;
        public String summary;
        /**
         * 0 when the JSON has no tagStatus.
         */
        public int tagStatus;
        public String url;
    }
}
