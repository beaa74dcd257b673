/*
 * Holds a login response: a numeric status, a msg text, and data carrying a token and a bind flag;
 * the JSON mappers fill and write these public fields directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class ThirdLoginEntity {
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String token;
        public boolean bind;

        @Override
        public String toString() {
            return "DataBean{" +
                    "token='" + token + '\'' +
                    ", bind=" + bind +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LoginEntity{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
