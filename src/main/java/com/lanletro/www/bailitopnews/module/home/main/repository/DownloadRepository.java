/*
 * Wraps the download-list API call. Each instance reads the API from ApiManager when it is
 * constructed and returns the Observable without scheduling.
 */
package com.lanletro.www.bailitopnews.module.home.main.repository;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;

import rx.Observable;

public class DownloadRepository {
    private CourseApi api = ApiManager.getInstance().getCourseApi();

    public Observable<DownloadingEntity> getDownloadList(String appAccessId, String mobileToken) {
        return api.getDownloadList(appAccessId, mobileToken);
    }
}
