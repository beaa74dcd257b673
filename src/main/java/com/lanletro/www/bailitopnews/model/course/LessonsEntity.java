/*
 * Holds a lesson list response: a status code, a course's id and title, and a list of lessons with
 * their timing, type and sequence values.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class LessonsEntity {

    public int                   status;
    public CourseBean            course;
    public List<CourseAllBean> course_all;

    @Override
    public String toString() {
        return "LessonsEntity{" +
                "status=" + status +
                ", course=" + course +
                ", course_all=" + course_all +
                '}';
    }

    /**
     * Course id and title, both kept as strings.
     */
    public static class CourseBean {

        public String id;
        public String title;

        @Override
        public String toString() {
            return "CourseBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * One lesson entry. isDownloaded is not part of the JSON mapping and starts as false.
     */
    public static class CourseAllBean {

        public String title;
        public String type;
        public String seq;
        public String lessonId;
        public long   length;
        public long   startTime;
        public long   endTime;
        public String courseId;
        public String createdTime;

        public  int nowStatus;
        public boolean isDownloaded;

        /**
         * Prints only title and type, so ids, times, nowStatus and isDownloaded do not appear in
         * logs.
         */
        @Override
        public String toString() {
            return "CourseAllBean{" +
                    "title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
