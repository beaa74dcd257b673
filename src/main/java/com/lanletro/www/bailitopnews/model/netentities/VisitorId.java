/*
 * Holds a status, a message and a DataBean payload, with toString output in a loose key:value
 * form.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class VisitorId {

    public DataBean data;
    public String message;
    public int status;

    @Override
    public String toString() {
        return "{" +
                "status:'" + status + '\'' +
                ", message:'" + message + '\'' +
                ", data:" + data +
                '}';
    }

    public static class DataBean {

        public String visitid;
        public int verify_time;


        @Override
        public String toString() {
            // Prints only visitid; verify_time does not appear in this output.
            return "{" +
                    "visitid:'" + visitid + '\'' +
                    '}';
        }
    }
}
