/*
 * Lazily creates one shared instance that forwards coupon queries to the course API taken from
 * ApiManager. Each method returns the API's Observable as it is, so threading, subscription and
 * error handling belong to the caller, as CouponPresenter shows.
 */
package com.lanletro.www.bailitopnews.module.home.me.model;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.CouponEntityTwo;

import rx.Observable;

public class CouponRepository {
    private CourseApi courseApi;
    private static CouponRepository instance;

    private CouponRepository() {
        courseApi = ApiManager.getInstance().getCourseApi();
    }

    /**
     * The first call builds the instance and later calls return that same one.
     */
    public static CouponRepository getInstance() {
        if (instance == null) {
            instance = new CouponRepository();
        }
        return instance;
    }

    public Observable<CouponEntityTwo> getCoupons(String userId, String courseId) {
        return courseApi.getCouponList(userId, courseId);
    }

    public Observable<CouponEntityTwo> getUsableCoupons(String userId, String courseId, String price) {
        return courseApi.getUseableCouponList(userId, courseId, price);
    }
}
