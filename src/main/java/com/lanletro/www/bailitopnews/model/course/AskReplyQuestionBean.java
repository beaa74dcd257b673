package com.lanletro.www.bailitopnews.model.course;

/**
 * 课程内容----问题详情（回复答疑）
 */
public class AskReplyQuestionBean {
    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {
        public String content; //问题主要描述
        public String courseId;
        public long createdTime; //创建时间
        public String id;
        public String isElite;
        public String message;
        public String taskId;
        public String threadId;
        public String userId;
    }
}
