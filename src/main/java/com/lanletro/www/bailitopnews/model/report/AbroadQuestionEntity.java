/*
 * Holds the question response: a status code, a message and one DataBean with sNum, Jzl and a
 * content list of AbroadQuestion items. Each question carries strings, an int type and a list of
 * Option choices. The mapper classes read and write these public fields directly.
 */
package com.lanletro.www.bailitopnews.model.report;

import java.util.List;

public class AbroadQuestionEntity {

    public int status;

    public String message;

    public DataBean data;

    public static class DataBean {
        public int sNum;

        public String Jzl;

        public List<AbroadQuestion> content;

        public static class AbroadQuestion {

            public String inputType;

            public String levelName;

            public String order;

            public String page;

            public String pid;

            public String title;

            public List<Option> option;

            public int type;

            public static class Option {

                public String id;

                public String pid;

                public String title;

                public String word;

                @Override
                public String toString() {
                    // Builds text such as Option{id='1', pid='2', title='x', word='null'}. A null
                    // field appears as the word null inside the quotes.
                    return "Option{" +
                            "id='" + id + '\'' +
                            ", pid='" + pid + '\'' +
                            ", title='" + title + '\'' +
                            ", word='" + word + '\'' +
                            '}';
                }
            }
        }
    }
}
