/*
 * Holds one child-course entry as six public string fields, isVip included.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * 子课程的item
 */
public class ChildCourseItemEntity {

    public String courseId;
    public String isVip;
    public String largePicture;
    public String setId;
    public String setTitle;
    public String setType;//课程类型
}
