/*
 * Holds the course items inside one series, plus the response message and status.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

/**
 * Des:系列内课程列表
 */
public class SeriesInnerCourseEntity {

    public List<SetCourseItemEntity> data;

    public String message;

    public int status;

}
