/*
 * Singleton, created lazily, that wraps two CourseApi queries. It returns the Observables without
 * any scheduling, so callers pick the threads.
 */
package com.lanletro.www.bailitopnews.module.home.main.repository;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.CourseSelectResultEntity;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;

import rx.Observable;

public class CourseRepository {
    private static CourseRepository instance;
    /**
     * Public field holding the API, read once from ApiManager in the constructor.
     */
    public CourseApi api;

    /**
     * The instance is created on the first call and returned on every later call.
     */
    public static CourseRepository getInstance() {
        if (instance == null) {
            instance = new CourseRepository();
        }
        return instance;
    }

    private CourseRepository() {
        api = ApiManager.getInstance().getCourseApi();
    }

    public Observable<MainMenuClassifyEntity> getMainClassify() {
        return api.getMainClassifyList();
    }

    public Observable<CourseSelectResultEntity> getCourseSelect(int page, String jiaocai, String nianji, int tags) {
        return api.getCourseSelectList(page, jiaocai, nianji, tags);
    }
}
