/*
 * Holds an integer status, a msg string and a nested DataBean whose success flag comes from the
 * data object. data stays null when that key is absent or is not an object.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class BindEntity {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public boolean success;
    }

    @Override
    public String toString() {
        return "BindEntity{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
