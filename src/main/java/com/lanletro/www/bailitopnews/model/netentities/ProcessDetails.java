/*
 * Holds a status/message/data response whose data carries a progress number and a list of
 * PlanInfoBean entries, all filled and read by the mappers through public fields.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class ProcessDetails {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int current_prog;
        /**
         * Null when the JSON lacked planInfo or held a non-array value there; empty when it was
         * [].
         */
        public List<PlanInfoBean> planInfo;

        public static class PlanInfoBean {

            public String labelid;
            public String title;
            public String kw_title;
            public int isstart;

            @Override
            public String toString() {
                return "PlanInfoBean{" +
                        "labelid='" + labelid + '\'' +
                        ", title='" + title + '\'' +
                        ", kw_title='" + kw_title + '\'' +
                        ", isstart=" + isstart +
                        '}';
            }
        }
    }
}
