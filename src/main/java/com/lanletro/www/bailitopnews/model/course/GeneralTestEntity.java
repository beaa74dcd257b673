/*
 * Gathers one question's content, the caller's title and music values, and the student's result
 * into a single object. It is built by one of two constructors, from a TestPaperEntity question
 * bean or from a QuestionEntity. Both copy the same core question fields. They differ in where the
 * student data comes from and in how null values are treated.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.ArrayList;
import java.util.List;

public class GeneralTestEntity {
    public String id;
    public String type;
    public String stem; //题述
    public String score; //分数
    public List<String> answer; //答案列表
    public String analysis;
    public List<String> metas ;
    public String seq ; //排序
    public int count ;
    public int scoreCount;
    public int sizeCount ;
    public int answerCount;  //作答次数
    public String music;
    public String attachmentType;
    public String mTitle; // 试卷标题
    public String mMusic;

    /**
     * Neither constructor sets these four fields, or subCount through target except parentId. They
     * keep null until assigned directly.
     */
    public String courseId;//课程ID
    public String courseSetId;//所属课程ID
    public String lessonId;
    public String categoryId;

    public String subCount;
    public String finishedTimes;
    public String passedTimes;
    public String parentId;

    public String copyId;
    public String difficulty;
    public String missScore;
    public String createdUserId;
    public String createdTime;
    public String updatedUserId;
    public String updatedTime;
    public String target;

    public String studentStatus;
    public List<String> studentAnswer; //答案列表
    public String teacherSay;
    public String teacherMusic;
    /**
     * mRecordPath and mRecordLength are set by neither constructor and start as null and 0.
     */
    public String mRecordPath;
    public int mRecordLength;


    public GeneralTestEntity(TestPaperEntity.DataBean.DateBean.QuestionBean questionBean, String title, String music) {
        this.id = questionBean.id;
        this.type = questionBean.type;
        this.stem = questionBean.stem;
        this.score = questionBean.score;
        // answer, metas and studentAnswer are assigned by reference, so this object and the source
        // bean share the same list objects, and a change made through one is seen through the
        // other.
        this.answer = questionBean.answer;
        this.analysis = questionBean.analysis;
        this.metas = questionBean.metas;
        this.seq = questionBean.seq;
        this.count = questionBean.Count;
        this.scoreCount = questionBean.scoreCount;
        this.sizeCount = questionBean.sizeCount;
        this.answerCount = questionBean.answerCount;
        this.music = questionBean.music;

        this.mTitle = title;
        this.mMusic = music;

        // These are taken from the bean as they are, so studentStatus, studentAnswer, teacherSay
        // and teacherMusic may be null on this path.
        this.studentStatus = questionBean.studentStatus;
        this.studentAnswer = questionBean.studentAnswer;
        this.teacherSay = questionBean.teacherSay;
        this.teacherMusic = questionBean.teacherMusic;
        this.parentId = questionBean.parentId;

    }

    /**
     * Only this constructor copies attachmentType. It leaves teacherMusic null and reads the
     * student data from questionEntity.testResult.
     */
    public GeneralTestEntity(QuestionEntity questionEntity, String title, String music) {
        this.id = questionEntity.id;
        this.type = questionEntity.type;
        this.stem = questionEntity.stem;
        this.score = questionEntity.score;
        this.answer = questionEntity.answer;
        this.analysis = questionEntity.analysis;
        this.metas = questionEntity.metas;
        this.seq = questionEntity.seq;
        this.count = questionEntity.Count;
        this.scoreCount = questionEntity.scoreCount;
        this.sizeCount = questionEntity.sizeCount;
        this.answerCount = questionEntity.answerCount;
        this.music = questionEntity.music;
        this.attachmentType = questionEntity.attachmentType;

        this.mTitle = title;
        this.mMusic = music;

        // testResult must be non-null, because its fields are read without a check. A null status
        // or teacherSay becomes "", and a null answer becomes a new empty list, so this path never
        // leaves those three fields null.
        this.studentStatus = questionEntity.testResult.status == null? "" : questionEntity.testResult.status;
        this.studentAnswer = questionEntity.testResult.answer == null? new ArrayList<>() : questionEntity.testResult.answer;
        this.teacherSay = questionEntity.testResult.teacherSay == null? "" : questionEntity.testResult.teacherSay;
        this.parentId = questionEntity.parentId;

    }
}
