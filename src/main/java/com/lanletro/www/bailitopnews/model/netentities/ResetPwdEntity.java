/*
 * Holds the reset-password response: a message string, a status code and a nested bean with a
 * single boolean.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class ResetPwdEntity {

    public String msg;
    public int status;
    public DataBean data;

    @Override
    public String toString() {
        return "LoginEntity{" +
                "status=" + status +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    " success =" + success + "}";
        }

        /**
         * Defaults to false, so a missing "success" key reads the same as an explicit false.
         */
        public boolean success;
    }
}
