/*
 * Holds a course type, id and title, plus a sortType that stays null when the three-argument
 * constructor is used.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * 底部标签页
 */

public class BottomBean {
    public String courseType;
    public String id;
    public String title;
    public String sortType;

    public BottomBean(String courseType, String id, String title) {
        this.courseType = courseType;
        this.id = id;
        this.title = title;
    }

    public BottomBean(String courseType, String id, String title,String sortType) {
        this.courseType = courseType;
        this.id = id;
        this.title = title;
        this.sortType = sortType;
    }
}
