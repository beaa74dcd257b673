/*
 * Describes a test paper by id, name, description, item count, score and time limit.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TestpaperBean {

    public String description;
    public String id;
    public String itemCount;
    public int limitedTime;
    public String name;
    public String score;
}
