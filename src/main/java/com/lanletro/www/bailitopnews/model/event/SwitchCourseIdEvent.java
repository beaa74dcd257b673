/*
 * Wraps one CourseIdListEntity.Data.CourseProject in a public field, so receivers get the whole
 * project object rather than just an id.
 */
package com.lanletro.www.bailitopnews.model.event;

import com.lanletro.www.bailitopnews.model.course.CourseIdListEntity;

public class SwitchCourseIdEvent {
    public CourseIdListEntity.Data.CourseProject courseProject;

    public SwitchCourseIdEvent(CourseIdListEntity.Data.CourseProject courseProject) {
        this.courseProject = courseProject;
    }
}
