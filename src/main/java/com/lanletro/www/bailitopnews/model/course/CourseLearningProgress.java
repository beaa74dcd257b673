/*
 * Holds the course learning progress response: status, msg and data, where data carries progress,
 * task counts as strings, the member's courseId and the next task's id.
 */
package com.lanletro.www.bailitopnews.model.course;

public class CourseLearningProgress {
    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {
        public MemberBean member;
        public NextTaskBean nextTask;
        public int progress;
        public String taskCount;
        public String taskResultCount;

        public static class MemberBean {
            public String courseId;
        }

        public static class NextTaskBean {
            public String id;
        }
    }
}
