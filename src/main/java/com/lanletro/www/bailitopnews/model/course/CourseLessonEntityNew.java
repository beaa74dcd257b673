/*
 * Holds the newer lesson response: status, msg, and data with courseStatus and a list of task
 * groups. Each group collects SingleTaskBean tasks under a number, title and type.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseLessonEntityNew {

    public CourseLessonEntityNew.DataBean data;
    public String msg;
    public int    status;

    public static class DataBean {
        public List<TaskListBean> TaskList;
        public int                courseStatus;


        public static class TaskListBean {
            public String           number;
            public String           title;
            public String           type;
            public List<SingleTaskBean> tasks;
        }
    }
}
