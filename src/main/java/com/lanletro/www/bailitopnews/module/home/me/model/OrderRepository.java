/*
 * Lazily created singleton that forwards order and payment calls to the course API, which it
 * fetches from ApiManager when it is built. Each method returns the API's Observable unsubscribed,
 * so nothing runs until a caller subscribes and picks the schedulers. The methods share no state
 * beyond the API reference, so any order between confirming, creating, prepaying and checking a
 * payment is left to the caller.
 */
package com.lanletro.www.bailitopnews.module.home.me.model;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.EnsurePayResult;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.EnsureOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.PayReadyEntity;

import rx.Observable;

public class OrderRepository {
    private CourseApi courseApi;
    private static OrderRepository instance;

    /**
     * Returns the one instance and creates it on first use.
     */
    public static OrderRepository getInstance() {
        if (instance == null) {
            instance = new OrderRepository();
        }
        return instance;
    }

    private OrderRepository() {
        courseApi = ApiManager.getInstance().getCourseApi();
    }

    public Observable<EnsureOrderEntity> ensureOrder(String playType, String courseId) {
        return courseApi.ensureOrder(playType, courseId);
    }

    public Observable<CreateOrderEntity> createOrder(String lessonId, String courseId, String price, float couponPrice,
                                                     String payWay, String phone) {
        // The caller never chooses the fifth API argument: it is always sent as "Y", between
        // couponPrice and payWay.
        return courseApi.createOrder(lessonId, courseId, price, couponPrice, "Y", payWay, phone);
    }

    public Observable<PayReadyEntity> getWeChatPrePayInfo(String packageName, String sign) {
        return courseApi.getWeChatPrePayInfo(packageName, sign);
    }

    public Observable<CommonEntity> getAliPrePayInfo(double price, String orderId, String insert) {
        return courseApi.getAliPrePayInfo(price, orderId, insert);
    }

    public Observable<EnsurePayResult> ensureWechatPayResult(String orderId, String orderStatus) {
        return courseApi.ensureWechatPayResult(orderId, orderStatus);
    }

    public Observable<EnsurePayResult> ensureAliPayResult(String orderId, String orderStatus) {
        return courseApi.ensureAliPayResult(orderId, orderStatus);
    }
}
