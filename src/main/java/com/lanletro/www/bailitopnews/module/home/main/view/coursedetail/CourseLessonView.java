/*
 * Lesson screen callbacks from CourseLessonPresenter: lessons and task details on success, a raw
 * Throwable for a lesson failure and a message string for a task failure.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.CourseLessonEntityNew;
import com.lanletro.www.bailitopnews.model.course.TaskDetailsEntity;

public interface CourseLessonView {

    void showLessons(CourseLessonEntityNew clen);

    void showTaskDetails(TaskDetailsEntity entity);

    void showLessonError(Throwable e);

    void showTaskError(String error);
}
