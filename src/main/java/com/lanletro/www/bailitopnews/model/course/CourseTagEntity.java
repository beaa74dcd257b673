/*
 * Holds one tag entry: a title string, a course project, an int tag type, and a selection flag.
 */
package com.lanletro.www.bailitopnews.model.course;

public class CourseTagEntity {
    public String titleProject;
    public CourseIdListEntity.Data.CourseProject courseProject;
    public int tagType;
    public boolean isSelected;

    public static final int TYPE_COURSE = 1;
    public static final int TYPE_TITLE = 2;

}
