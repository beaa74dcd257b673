/*
 * Menu classification response: an int status and a list of categories, each with id, name, icon,
 * child categories and course entries.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class MainMenuClassifyEntity {
    public List<DataBean> data;
    public int status;

    /**
     * A null list in either field means the JSON value was missing or was not an array.
     */
    public static class DataBean {
        public List<ChildClassifyEntity> children;
        public String icon;
        public String id;
        public String name;
        public List<ChildCourseItemEntity> neoCourse;
    }
}
