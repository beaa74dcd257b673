/*
 * Holds a single SetCourseItemEntity, given to its constructor, in a public field under its own
 * type.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * Des:这里是用于保护课程的外壳
 */
public class SetCourseItemBigEntity {

    public SetCourseItemEntity courseItemEntity;

    public SetCourseItemBigEntity(SetCourseItemEntity courseItemEntity) {
        this.courseItemEntity = courseItemEntity;
    }


}
