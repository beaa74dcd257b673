/*
 * Holds a report as nested plain objects. Report wraps status, message and a DataBeanXX, which
 * holds two counts and one ResultBean. The ResultBean holds text fields and a list of DataBeanX
 * entries, each holding a list of DataBean items. All fields are public and mutable and are filled
 * directly by the JSON mappers, which create each level through its no-argument constructor. Each
 * level's toString embeds its children's toString, so printing a Report prints the whole tree.
 */
package com.lanletro.www.bailitopnews.model.report;

import java.util.List;

public class Report {

    /**
     * Stays 0 when the JSON has no status key.
     */
    public int status;
    public String message;
    public DataBeanXX data;

    @Override
    public String toString() {
        // status prints in quotes although it is an int, for example status='0'.
        return "Report{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBeanXX {

        public int num;
        public int had;
        public ResultBean result;

        @Override
        public String toString() {
            return "DataBeanXX{" +
                    "num=" + num +
                    ", had=" + had +
                    ", result=" + result +
                    '}';
        }

        public static class ResultBean {

            public String target;
            public String intention;
            public String proportion;
            public int score;
            public String describe;
            public String MrWang;
            public String hs;
            public String nickname;
            /**
             * Null when the JSON data value is missing or not an array. Otherwise it holds the
             * elements in JSON order, with null elements included.
             */
            public List<DataBeanX> data;

            @Override
            public String toString() {
                // score is an int but is printed in quotes, so 85 prints as score='85'.
                return "ResultBean{" +
                        "target='" + target + '\'' +
                        ", intention='" + intention + '\'' +
                        ", proportion='" + proportion + '\'' +
                        ", score='" + score + '\'' +
                        ", describe='" + describe + '\'' +
                        ", MrWang='" + MrWang + '\'' +
                        ", hs='" + hs + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", data=" + data +
                        '}';
            }

            public static class DataBeanX {

                public int totalScore;
                public int realScore;
                public String levelName;
                public List<DataBean> data;

                @Override
                public String toString() {
                    return "DataBeanX{" +
                            "totalScore=" + totalScore +
                            ", realScore=" + realScore +
                            ", levelName='" + levelName + '\'' +
                            ", data=" + data +
                            '}';
                }

                public static class DataBean {

                    /**
                     * Kept as text, unlike the int score of ResultBean.
                     */
                    public String score;
                    public String sTitle;
                    public String eTitle;
                    public String resolve;
                    public String remind;
                    /**
                     * Read and written as a number by the mapper, and 0 when absent.
                     */
                    public int isShow;
                    public String school;
                    public String majorForNow;

                    @Override
                    public String toString() {
                        return "DataBean{" +
                                "score='" + score + '\'' +
                                ", sTitle='" + sTitle + '\'' +
                                ", eTitle='" + eTitle + '\'' +
                                ", resolve='" + resolve + '\'' +
                                ", remind='" + remind + '\'' +
                                ", isShow=" + isShow +
                                ", school='" + school + '\'' +
                                ", majorForNow='" + majorForNow + '\'' +
                                '}';
                    }
                }
            }
        }
    }
}
