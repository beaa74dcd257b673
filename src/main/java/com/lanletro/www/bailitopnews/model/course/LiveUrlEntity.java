/*
 * Response holding a status code plus a DataBean with pollUrl and pwd.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * 直播地址的实体
 */
public class LiveUrlEntity {
    public DataBean data;
    public int status;
    public static class DataBean {
        public String pollUrl;
        public String pwd;

    }
}
