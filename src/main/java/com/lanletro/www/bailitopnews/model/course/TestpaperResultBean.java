/*
 * Holds a test paper result: course, lesson and test ids, begin, end and used times, a time limit,
 * score, status fields and a teacher remark.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TestpaperResultBean {

    public long beginTime;
    public String courseId;
    public long endTime;
    public String id;
    public String lessonId;
    public int limitedTime;
    public String paperName;
    public String passedStatus;
    public String rightItemCount;
    public String score;
    public String status;
    public String teacherSay;
    public String testId;
    public long usedTime;
}
