/*
 * Holds a token response: a status code, a message and a nested DataBean that carries the token
 * string.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class TokenEntity {

    public DataBean data;
    public String msg;
    public int status;


    public static class DataBean {
        public String token;

        @Override
        public String toString() {
            return "DataBean{"+" token ="+token+"}";
        }
    }

    /**
     * For status 1, msg ok and token abc this prints LoginEntity{status=1, message='ok',
     * data=DataBean{ token =abc}}.
     */
    @Override
    public String toString() {
        return "LoginEntity{" +
                "status=" + status +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
