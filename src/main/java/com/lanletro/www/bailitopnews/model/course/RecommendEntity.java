/*
 * Holds one page of recommended courses as filled by its JSON mapper: a status value, the total
 * page count and the course items.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

/**
 * Des:课程推荐
 * 1、状态
 * 2、课程方式
 */
public class RecommendEntity {

    public List<SetCourseItemEntity> data;

    public int status;

    public int all_pages;

    @Override
    public String toString() {
        return "RecommendEntity{" +
                "status='" + status + '\'' +
                ", all_pages=" + all_pages +
                ", data=" + data +
                '}';
    }
}
