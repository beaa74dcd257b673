/*
 * Hands out one shared instance of each Retrofit service interface: main page, login, profile,
 * course and report. getInstance builds the single manager lazily, and each getter asks
 * RetrofitManager's Retrofit to create its proxy on the first call and returns the cached proxy
 * after that. All getters and getInstance use the same double-checked pattern and lock on the
 * ApiManager class, so they share one monitor.
 */
package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.utils.RetrofitManager;

public class ApiManager {
    /**
     * volatile, so a thread that reads a non-null reference outside the lock also sees a fully
     * constructed object; the service fields below are volatile for the same reason and stay null
     * until their getter first runs.
     */
    private static volatile ApiManager mApiManager = null;
    private volatile MainPageApi mMainPageApi;
    private volatile LoginApi mLoginApi;
    private volatile MeApi mMeApi;
    private volatile CourseApi mCourseApi;
    private volatile ReportApi mReportApi;

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        if (mApiManager == null) {
            synchronized (ApiManager.class) {
                // Checked again under the lock because another thread may have set the field
                // between the outer check and entering the block; without it two instances could
                // be built.
                if (mApiManager == null)
                    mApiManager = new ApiManager();
            }
        }
        return mApiManager;
    }

    public MainPageApi getMainPageApi() {
        if (mMainPageApi == null) {
            synchronized (ApiManager.class) {
                // RetrofitManager.getRetrofit() is called only on the first request for this
                // service; every later call returns the proxy already stored.
                if (mMainPageApi == null)
                    mMainPageApi = RetrofitManager.getRetrofit().create(MainPageApi.class);
            }
        }
        return mMainPageApi;
    }

    public LoginApi getLoginApi() {
        if (mLoginApi == null) {
            synchronized (ApiManager.class) {
                if (mLoginApi == null)
                    mLoginApi = RetrofitManager.getRetrofit().create(LoginApi.class);
            }
        }
        return mLoginApi;
    }

    public MeApi getMeApi() {
        if (mMeApi == null) {
            synchronized (ApiManager.class) {
                if (mMeApi == null)
                    mMeApi = RetrofitManager.getRetrofit().create(MeApi.class);
            }
        }
        return mMeApi;
    }

    public CourseApi getCourseApi() {
        if (mCourseApi == null) {
            synchronized (ApiManager.class) {
                if (mCourseApi == null)
                    mCourseApi = RetrofitManager.getRetrofit().create(CourseApi.class);
            }
        }
        return mCourseApi;
    }

    public ReportApi getReportApi() {
        if (mReportApi == null) {
            synchronized (ApiManager.class) {
                if (mReportApi == null)
                    mReportApi = RetrofitManager.getRetrofit().create(ReportApi.class);
            }
        }
        return mReportApi;
    }
}
