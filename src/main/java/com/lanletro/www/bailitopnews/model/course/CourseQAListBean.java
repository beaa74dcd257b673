/*
 * Plain data holders for a paged course Q&A response: a wrapper with msg and status, a data object
 * with the entry list, and paging counters.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseQAListBean {

    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {

        public List<CourseQABean> data;


        public PagingBean paging;


        public static class PagingBean {

            public int page;
            public int pageNum;
            public int total;
            public int totalPage;
        }
    }
}
