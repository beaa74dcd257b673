/*
 * Holds a response envelope: an integer status, a message, and a DataBean grouping accuracy,
 * question items, task, paper and result.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TestPaperCommonEntity {
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public AccuracyBean accuracy;
        public QuestionItems items;
        public TestpaperTaskBean task;
        public TestpaperBean testpaper;
        public TestpaperResultBean testpaperResult;
    }
}
