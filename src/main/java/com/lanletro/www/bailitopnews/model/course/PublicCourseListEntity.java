/*
 * Plain public-field holder that PublicCourseListEntity$$JsonObjectMapper fills from JSON and
 * writes back.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class PublicCourseListEntity {
    public int all_pages;
    public List<SetCourseItemEntity> data;
    public String message;
    public int status;
}
