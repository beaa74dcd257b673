/*
 * Public-field, Serializable holder for eight lists of QuestionEntity, one per JSON key that
 * QuestionItems$$JsonObjectMapper reads and writes.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.io.Serializable;
import java.util.List;

public class QuestionItems implements Serializable {
    public List<QuestionEntity> choice;
    public List<QuestionEntity> determine;
    public List<QuestionEntity> essay;
    public List<QuestionEntity> fill;
    public List<QuestionEntity> material;
    public List<QuestionEntity> oral;
    public List<QuestionEntity> single_choice;
    public List<QuestionEntity> uncertain_choice;
}
