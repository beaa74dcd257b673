/*
 * Holds a status code, msg text and a CourseQABean list, filled directly by its JSON mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class MyCourseQAEntity {

    public String msg;
    public int status;
    public List<CourseQABean> data;
}
