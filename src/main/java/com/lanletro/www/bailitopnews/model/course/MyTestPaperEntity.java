/*
 * Plain data holders for the test paper response. The top level wraps an OuterData, which holds
 * paging and a list of CourseTestPaper; each of those lists PaperResultBean entries, and each
 * entry holds one Task and one TestPaperBean. Fields are public and are read and written directly
 * by the mapper classes.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class MyTestPaperEntity {

    public OuterData data;
    public String msg;
    /**
     * Primitive, so a response without status leaves 0.
     */
    public int status;

    public static class OuterData {
        public PagingBean paging;

        public List<CourseTestPaper> data;

        public static class PagingBean {
            public int totalPage;
        }

        public static class CourseTestPaper {
            public String displayedTitle;
            public String id;

            public List<PaperResultBean> paperResults;

            public static class PaperResultBean {
                /**
                 * beginTime and endTime are longs read with getValueAsLong; a missing value stays
                 * 0.
                 */
                public long beginTime;
                public String courseId;
                public long endTime;
                public String id;
                public String lessonId;
                public int limitedTime;
                public String paperName;
                public String passedStatus;
                /**
                 * Kept as strings, so numbers from the JSON arrive as their text.
                 */
                public String rightItemCount;
                public String score;
                public String status;
                public Task tasks;
                public String teacherSay;
                public String testId;
                public TestPaperBean testpapers;
                public String type;
                public int usedTime;

                public static class Task {
                    public String id;
                    public String title;
                }

                public static class TestPaperBean {
                    public String id;
                    public String itemCount;
                    public String name;
                    public String score;
                    public String type;
                }
            }
        }
    }
}
