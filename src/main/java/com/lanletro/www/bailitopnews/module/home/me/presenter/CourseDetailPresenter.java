/*
 * Drives a course order detail screen: it runs course API requests on the io scheduler and
 * delivers each result to OrderDetailView on the Android main thread. loadOrderDetail shows the
 * order, then chains a review-status query for the first order item, which can enable the pay
 * control. exitLearning, applyRefund and cancelRefund each show loading, send one request and send
 * success and failure to different view callbacks. Every subscription goes into one shared list,
 * and detach() clears the view reference and unsubscribes the whole list when the screen closes.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CommonSuccessEntity;
import com.lanletro.www.bailitopnews.model.course.CourseReviews;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.OrderDetailEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程详情的Presenter
 */
public class CourseDetailPresenter {

    /**
     * Every request adds its subscription here and entries are never removed, so detach()
     * covers all requests made during the screen's life.
     */
    private List<Subscription> subscriptions;

    /**
     * Screen that receives every callback below; detach() sets it to null, so it is only valid
     * between construction and detach().
     */
    private OrderDetailView view;

    /**
     * The list is created here so every request method can add to it without a null check.
     */
    public CourseDetailPresenter(OrderDetailView view) {
        this.view = view;
        subscriptions = new ArrayList<>();
    }

    /**
     * 查询当前用户是否对这门课程进行评论
     *
     * @param courseId 课程ID
     */
    private void requestCourseReviews(String courseId) {
        // subscribeOn(io) runs the network call off the UI thread, and observeOn(mainThread)
        // delivers the callbacks on it, so the view can be touched directly inside them.
        Subscription subscription = ApiManager.getInstance().getCourseApi().isCourseReviews(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are dropped with no view feedback, so the pay control just keeps
                    // whatever state it already had.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((CourseReviews) o);
                    }

                    // Only the presence of isFavorite is checked, not its value. Any 200 response
                    // whose isFavorite is non-null enables paying, and every other outcome leaves
                    // the view alone.
                    public void handleResponse(CourseReviews response) {
                        if (response != null && response.status == 200 && response.data.isFavorite != null) {
                            view.setPayEnabled(true);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 请求课程详情的订单信息
     *
     * @param orderId 订单ID
     */
    public void loadOrderDetail(String orderId) {
        // Unlike the other actions this one never calls showLoading itself; it only hides loading
        // in each callback, so whoever shows the indicator must do so before calling it.
        Subscription subscription = ApiManager.getInstance().getCourseApi().getOrderDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage("获取订单失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((OrderDetailEntity) o);
                    }

                    // The review query is chained here, so it runs only after an order loads with
                    // status 200. It needs orderItems to have at least one entry, because the
                    // first item's targetId is used as the course id.
                    public void handleResponse(OrderDetailEntity response) {
                        view.hideLoading();
                        if (response != null && response.status == 200) {
                            view.showOrderDetail(response);
                            requestCourseReviews(response.data.orderItems.get(0).targetId);
                        } else {
                            view.showMessage("获取订单失败");
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 用户退出课程
     *
     * @param orderId
     * @param courseId
     */
    public void exitLearning(String orderId, String courseId) {
        view.showLoading();
        Subscription subscription = ApiManager.getInstance().getCourseApi().quitCourse(orderId, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError("退出学习失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((CommonEntity) o);
                    }


                    // Success needs status 200 and data.success true. A non-200 or false result
                    // shows the server's msg, and a null response only hides loading.
                    public void handleResponse(CommonEntity response) {
                        view.hideLoading();
                        if (response != null && response.status == 200 && response.data.success) {
                            view.onQuitSuccess();
                        } else if (response != null) {
                            view.showError(response.msg);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 请求退款
     *
     * @param orderId  订单ID
     * @param courseId 课程ID
     */
    public void applyRefund(final String orderId, final String courseId) {
        view.showLoading();
        Subscription subscription = ApiManager.getInstance().getCourseApi().applyRefund(orderId, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showCancelResult("申请退款失败，请重试！");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((CommonSuccessEntity) o);
                    }

                    public void handleResponse(CommonSuccessEntity response) {
                        view.hideLoading();
                        // The refund counts as applied only when status is 200, data is present
                        // and data.success is true. Otherwise the server msg is shown, or the
                        // default text when msg is null or empty, as TextUtils.isEmpty treats both
                        // alike.
                        if (response.status == 200 && response.data != null && response.data.success) {
                            view.onRefundSuccess();
                        } else {
                            view.showCancelResult(TextUtils.isEmpty(response.msg) ? "申请退款失败，请重试！" : response.msg);
                        }
                    }

                });
        subscriptions.add(subscription);
    }

    /**
     * 取消退款
     */
    public void cancelRefund(String orderId, String courseId) {
        view.showLoading();
        Subscription subscription = ApiManager.getInstance().getCourseApi().cancelRefund(orderId, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showPayResult("取消退款失败，请重试！");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((CommonEntity) o);
                    }

                    // Status 200 alone counts as success here and calls onRetry. Failure text
                    // comes from the message field rather than msg, and falls back to the fixed
                    // text when the response or message is null. Loading is hidden by onCompleted,
                    // not here.
                    public void handleResponse(CommonEntity response) {
                        if (response != null && response.status == 200) {
                            view.onRetry();
                        } else {
                            String msg = response != null && response.message != null ? response.message : "取消退款失败，请重试！";
                            view.showPayResult(msg);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 界面关闭 取消订阅
     */
    public void detach() {
        // The callbacks all dereference view, so unsubscribing every request stops them from being
        // delivered after the reference is cleared.
        view = null;
        if (subscriptions != null && subscriptions.size() > 0) {
            // Entries are never removed, so finished requests are unsubscribed again here as well;
            // in RxJava that call has no effect on a subscription that is already done.
            for (int i = 0; i < subscriptions.size(); i++) {
                subscriptions.get(i).unsubscribe();
            }
        }
    }
}
