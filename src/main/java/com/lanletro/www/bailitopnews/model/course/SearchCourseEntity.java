package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

/**
 * Des: 搜索的实体类
 */
public class SearchCourseEntity {

    public int status;

    public int all_pages;

    /**
     * This key is course, not data as in RecommendEntity. It is null when the payload's course
     * value is not an array.
     */
    public List<SetCourseItemEntity> course;

    @Override
    public String toString() {
        return "SearchCourseEntity{" +
                "status=" + status +
                ", all_pages=" + all_pages +
                ", course=" + course +
                '}';
    }
}
