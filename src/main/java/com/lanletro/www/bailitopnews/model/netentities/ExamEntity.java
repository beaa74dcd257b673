/*
 * Plain holder for a response made of an int status, a message and a data object. The data object
 * carries planid, exam_num and examlist entries, and each entry's metas and answer are string
 * lists. The JSON mappers fill these public fields directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

//学习资料/考试总接口
public class ExamEntity {

    public int status;
    public DataBean data;
    public String message;

    public static class DataBean {

        public String planid;
        public int exam_num;
        public List<ExamlistBean> examlist;

        public static class ExamlistBean {

            public String examid;
            public String title;
            public String type;
            public String kid;
            public List<String> metas;
            public List<String> answer;
        }
    }
}
