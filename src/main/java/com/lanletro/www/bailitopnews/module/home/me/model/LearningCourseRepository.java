/*
 * Shared gateway for the learning-course list and for quitting a course, built lazily around the
 * course API taken from ApiManager. Both methods return the API's Observable without subscribing,
 * which leaves scheduling to LearningCoursePresenter.
 */
package com.lanletro.www.bailitopnews.module.home.me.model;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.LearningCourseEntity;

import rx.Observable;

public class LearningCourseRepository {
    private CourseApi courseApi;
    private static LearningCourseRepository instance;

    private LearningCourseRepository() {
        courseApi = ApiManager.getInstance().getCourseApi();
    }

    public static LearningCourseRepository getInstance() {
        if (instance == null) {
            instance = new LearningCourseRepository();
        }
        return instance;
    }

    public Observable<LearningCourseEntity> fetchLearningCourses(int page) {
        // The page size is fixed at twenty per request, so each page number steps through the list
        // twenty items at a time.
        return courseApi.getLearningCourseList(page, "20");
    }

    public Observable<CommonEntity> quitCourse(String courseId, String userId) {
        return courseApi.quitCourse(courseId, userId);
    }
}
