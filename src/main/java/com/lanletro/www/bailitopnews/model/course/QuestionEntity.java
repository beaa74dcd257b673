/*
 * Public-field data holder for one question, read and written by QuestionEntity$$JsonObjectMapper,
 * and Serializable so a whole question graph can be passed through Java serialization.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.io.Serializable;
import java.util.List;

public class QuestionEntity implements Serializable {
    public int Count;
    public String analysis;
    public List<String> answer;
    public int answerCount;
    public String attachmentType;
    public String difficulty;
    public String id;
    public List<String> metas;
    public String music;
    public String parentId;
    public String parentType;
    public String score;
    public int scoreCount;
    public String seq;
    public int sizeCount;
    public String stem;
    /**
     * Holds nested QuestionEntity objects, so a question tree can be any depth deep.
     */
    public List<QuestionEntity> subs;
    public UserResult testResult;
    public String type;

    /**
     * Also Serializable, because testResult is part of every serialized QuestionEntity.
     */
    public static class UserResult implements Serializable {
        public List<String> answer;
        public String id;
        public String itemId;
        public String questionId;
        public int resultId;
        public String score;
        public String status;
        public String teacherSay;
        public int testId;
        public String type;
    }
}
