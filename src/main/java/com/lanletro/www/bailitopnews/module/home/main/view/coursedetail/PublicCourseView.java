package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.PublicCourseInfoEntity;

/**
 * Receives loaded course data, one failure signal for any load problem, and confirmation of a
 * successful collection toggle.
 */
public interface PublicCourseView {
    void showCourseInfo(PublicCourseInfoEntity.CourseData data);

    void showLoadFailure();

    void showCollectionToggled();
}
