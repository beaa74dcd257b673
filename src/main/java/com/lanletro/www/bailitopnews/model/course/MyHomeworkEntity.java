/*
 * Holds a decoded response as a tree: a status code and a message around an OuterData page. Its
 * data list holds CourseHomework entries, each carrying a list of PaperResultBean records, and
 * each record has one HomeworkBean and one Task. Every field is public, and the JSON mappers read
 * and write the fields directly under the same key names.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class MyHomeworkEntity {
    public int status;
    public String msg;
    public OuterData data;

    public static class OuterData {
        public List<CourseHomework> data;
        public PagingBean paging;

        public static class CourseHomework {
            public String displayedTitle;
            public String id;
            public List<PaperResultBean> paperResults;

            public static class PaperResultBean {
                public long beginTime;
                public String courseId;
                public long endTime;
                public HomeworkBean homeworks;
                public String id;
                public String lessonId;
                public int limitedTime;
                public String paperName;
                public String passedStatus;
                /**
                 * Counts and scores are kept as strings, so any numeric JSON value is stored as
                 * its text.
                 */
                public String rightItemCount;
                public String score;
                public String status;
                public Task tasks;
                public String teacherSay;
                public String testId;
                public String type;
                public int usedTime;

                public static class Task {
                    public String id;
                    public String title;
                }

                public static class HomeworkBean {
                    public String id;
                    public String itemCount;
                    public String name;
                    public String score;
                    public String type;
                }
            }
        }

        public static class PagingBean {
            public int totalPage;
        }
    }
}
