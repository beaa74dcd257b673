/*
 * Callbacks that CourseDetailPresenter drives for a course set detail screen. Course list,
 * learning course and set detail each have a content method and an empty-state method. Further
 * methods report favorite, progress, order, collection and join results, plus a plain message.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.CourseIdListEntity;
import com.lanletro.www.bailitopnews.model.course.CourseLearningProgress;
import com.lanletro.www.bailitopnews.model.course.SetDetailEntity;
import com.lanletro.www.bailitopnews.model.course.SetLearningCourseEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;

/**
 * 课程详情
 */
public interface CourseDetailView {

    void showCourseList(CourseIdListEntity courseList);

    void showCourseListEmpty();

    void showLearningCourse(SetLearningCourseEntity courseEntity);

    void showLearningEmpty();

    void showSetDetail(SetDetailEntity entities);

    void showDetailEmpty();

    void showFavorite(boolean favorite);

    void showMessage(String message);

    void showProgress(CourseLearningProgress progress);

    void showOrder(CreateOrderEntity entity);

    /**
     * resultHint is null when only the stored status was loaded. It carries a success text after a
     * collect or cancel.
     */
    void showCollectionResult(boolean result, String resultHint);

    void showJoinError(String message);

    void showJoinSuccess();
}
