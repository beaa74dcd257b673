/*
 * Holds a status code and a list of tags, each with an id, a name and an order value kept as
 * strings.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class HotTagEntity {

    public int status;
    public List<DataBean> data;

    /**
     * List.toString calls each DataBean's toString, so the tag fields appear nested inside this
     * output.
     */
    @Override
    public String toString() {
        return "HotTagEntity{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public String id;
        public String name;
        public String listorder;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", listorder='" + listorder + '\'' +
                    '}';
        }
    }
}
