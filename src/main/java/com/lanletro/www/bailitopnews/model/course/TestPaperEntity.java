/*
 * Holds a test paper response as plain public fields: a message, an integer status, and a data
 * object. The data object has integer limitedTime and resultId plus a date object that groups
 * questions into seven lists by kind. Material entries carry their own sub-question list, so
 * questions appear both directly and nested one level down. The mapper classes read and write
 * these fields by name, so field names and types here must stay in step with them.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.ArrayList;
import java.util.List;

public class TestPaperEntity {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        /**
         * Null when the response's "data" object lacks a usable "date" object, so callers reach
         * the question lists only through a null check.
         */
        public DateBean date;
        public int limitedTime;
        public int resultId;

        public static class DateBean {
            public List<QuestionBean> single_choice;
            public List<QuestionBean> uncertain_choice;
            public List<QuestionBean> choice;
            public List<QuestionBean> determine;
            public List<QuestionBean> fill;
            public List<QuestionBean> essay;
            public List<MaterialBean> material;

            /**
             * MaterialBean fields have no initializers, so any key absent from the JSON leaves its
             * field null.
             */
            public static class MaterialBean {

                public String courseId;
                public String seq;
                public String stem;
                public String subCount;
                public String parentId;
                public String id;
                public String type;
                public String analysis;
                public String score;
                public String music;
                public String missScore;
                public String lessonId;
                public String courseSetId;
                public List<String> answer;
                public List<QuestionBean> subs;
                public List<String> metas;
            }

            public static class QuestionBean {

                /**
                 * A question created in code, or parsed without these keys, keeps "" and empty
                 * lists here, but an explicit JSON null in the input still replaces them with
                 * null.
                 */
                public String id = "";
                public String type = "";
                public String stem = "";
                public String score = "";
                /**
                 * The four int counters start at 0, which is also the value the mapper gives for
                 * JSON null.
                 */
                public int Count;
                public int answerCount;
                public int scoreCount;
                public int sizeCount;
                public List<String> answer = new ArrayList<>();
                public String analysis = "";
                public List<String> metas = new ArrayList<>();
                public String courseSetId = "";
                public String courseId = "";
                public String lessonId = "";
                public String parentId = "";
                public String subCount = "";
                public String seq = "";
                public String missScore = "";
                public String music = "";
                /**
                 * The only String field here without an initializer, so it starts null.
                 */
                public String teacherMusic;
                public String teacherSay = "";
                public List<String> studentAnswer = new ArrayList<>();
                public String studentStatus = "";
            }
        }
    }
}
