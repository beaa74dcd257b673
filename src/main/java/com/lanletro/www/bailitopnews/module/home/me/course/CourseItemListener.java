/*
 * Callback through which a course list reports the SetCourseItemEntity the user picked.
 */
package com.lanletro.www.bailitopnews.module.home.me.course;

import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;

public interface CourseItemListener {
    void onCourseSelected(SetCourseItemEntity item);
}
