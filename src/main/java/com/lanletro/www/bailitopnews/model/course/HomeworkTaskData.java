/*
 * Plain holder for a homework task: ids, titles, a description, a question count kept as text, and
 * the question set.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.io.Serializable;

/**
 * For Java serialization of a task to succeed while items is set, the items object must be
 * serializable too.
 */
public class HomeworkTaskData implements Serializable {
    public String id;           // 作业ID
    public String itemCount;    // 题目数
    public String courseId;     // 课程ID
    public String lessonId;
    public String courseTitle;  // 课程名称
    public String lessonTitle;  // 章节名称
    public String description;  // 描述
    public QuestionItems items; // 题目集
}
