/*
 * Holds a reply with an int status, a msg string, and a Data wrapper containing a
 * SetCourseItemEntity list and a Page with a totalPage count.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;

import java.util.List;

public class CourseFavoriteEntity {
    public Data data;
    public String msg;
    public int status;

    public static class Data{
        public List<SetCourseItemEntity> data;
        public Page paging;
        public static class Page{
            public int totalPage;
        }
    }
}
