/*
 * Holds a response with an int status, message and msg texts, and a nested DataBean with a success
 * flag and an alyLink string.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class CommonEntity {
    public DataBean data;
    public String message;
    public int status;
    public String msg;

    public static class DataBean {
        public boolean success;
        public String alyLink;
    }
}
