/*
 * Holds a response with an integer status, a message and a list of id and name entries.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class TagEducationBean {

    public int status;
    public List<DataBean> data;
    public String msg;

    public static class DataBean {
        public String id;
        public String name;
    }
}
