/*
 * Holder for a list of course document records and a status code. Each MessageBean keeps its
 * course, lesson and file identifiers, size, number and title as text, and its creation time as a
 * long.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseDocEntity {

    public int status;
    public List<MessageBean> message;

    public static class MessageBean {

        public String courseId;
        public long createdTime;
        public String fileId;
        public String fileSize;
        public String id;
        public String lessonId;
        public String number;
        public String title;
    }
}
