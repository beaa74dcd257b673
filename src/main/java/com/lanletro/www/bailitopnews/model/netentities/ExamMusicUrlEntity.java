/*
 * Holds one exam music reply: a DataBean with the media URI, a message and a status.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class ExamMusicUrlEntity {
    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {
        public String mediaUri;


    }
}
