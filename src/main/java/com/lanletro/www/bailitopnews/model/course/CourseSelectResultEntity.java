/*
 * Holds one page of selectable course items with the total page count and a status; toString
 * prints all three.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseSelectResultEntity {

    public int status;
    public int all_pages;
    public List<SetCourseItemEntity> data;

    @Override
    public String toString() {
        return "CourseSelectResultEntity{" +
                "status=" + status +
                ", all_pages=" + all_pages +
                ", data=" + data +
                '}';
    }
}
