/*
 * Holds a course question detail response: data with its nested review and answer list, a message,
 * and a status code.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseQuestionDetailBean {

    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {
        public CourseQABean reviews;
        public AnswerBean answer;
    }

    public static class AnswerBean {
        public int total;
        public List<CourseQABean> resources;
    }
}
