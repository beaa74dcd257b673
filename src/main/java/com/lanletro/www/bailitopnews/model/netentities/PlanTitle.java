/*
 * Holds a status/message/data response, with Beandata for the nested data object, as plain public
 * fields that the mappers read and write directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class PlanTitle {

    /**
     * Left at 0 when the JSON has no status key, and always emitted by serialize, so a missing
     * status is written back out as 0.
     */
    public int status;
    public String message;
    public Beandata data;

    @Override
    public String toString() {
        return "PlanTitle{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Beandata {

        public String labelid;
        public String title;
        public String description;
        public String small_thumb;
        public String isstart;

        public int add_num;

        @Override
        public String toString() {
            return "Beandata{" +
                    "labelid=" + labelid +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", small_thumb='" + small_thumb + '\'' +
                    ", isstart=" + isstart +
                    '}';
        }
    }
}
