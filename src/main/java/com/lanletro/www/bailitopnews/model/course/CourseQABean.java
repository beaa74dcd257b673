/*
 * Holds one entry of a course Q&A listing, either a question or a reply, filled by its JSON mapper
 * together with nested course and user records. Whether threadId is set decides the kind, and the
 * three methods derive the item type and the ids from that.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseQABean {

    /**
     * The only two values itemType returns.
     */
    public static final int TYPE_QUESTION = 1;
    public static final int TYPE_ANSWER = 2;

    public String content;
    public CourseBean course;
    public String courseSetId;
    public long createdTime;
    public String followNum;
    public String hitNum;
    public String id;
    public String isClosed;
    public String isElite;
    public String isStick;
    public String ispublic;
    public String postNum;
    public String title;
    public String type;
    public UserBean user;

    // 对于回复问题
    public String threadId;

    /**
     * A non-null threadId, even an empty string, makes the entry a reply.
     */
    public int itemType() {
        if(threadId != null) {
            return TYPE_ANSWER;
        } else {
            return TYPE_QUESTION;
        }
    }

    /**
     * For a reply with threadId "7" and id "42" this returns "7". For a question with id "42" it
     * returns "42".
     */
    public String getQuestionId() {
        if(threadId != null) {
            return threadId;
        } else {
            return id;
        }
    }

    /**
     * Returns the entry's own id only for replies. For questions there is no reply id, so the
     * result is null.
     */
    public String getAnswerId() {
        if(threadId != null) {
            return id;
        } else {
            return null;
        }
    }


    public static class CourseBean {
        public String courseSetId;
        public String id;
        public String largePicture;
        public String title;
        public String type;
    }

    public static class UserBean {
        public String avatar;
        public String id;
        public String nickname;
        public List<String> roles;
        public String title;
        public String uuid;
    }
}
