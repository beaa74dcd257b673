/*
 * Loads the home course data for a CourseView: a banner, three course lists, and joining a course
 * either through a zero-price order or a direct join call. Each request subscribes on the io
 * scheduler and delivers on the Android main thread. Each Subscription is added to one shared list
 * that unsubscribeAll cancels; entries stay in the list after they complete. Results reach the
 * view through callbacks, and a response status of 200 counts as success. The two join methods
 * bracket the request with onLoadStart and onLoadEnd, and they hand the adapter and position back
 * through onCourseJoined.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.BannerAndLiveEntity;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.model.course.OrderResultEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.page.CourseView;
import com.lanletro.www.bailitopnews.utils.PreferenceHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoursePresenter {
    private CourseView view;
    private CourseApi api;
    /**
     * Serializes a successful banner response for the preference cache.
     */
    private Gson gson;
    /**
     * Every subscription this presenter has made, so one unsubscribeAll call can cancel whichever
     * are still running.
     */
    private List<Subscription> subscriptions;

    public CoursePresenter(CourseView view) {
        this.view = view;
        gson = new Gson();
        // The API is fetched once here, but createOrder2 and joinCourse2 ask ApiManager for it
        // again on each call.
        api = ApiManager.getInstance().getCourseApi();
        subscriptions = new ArrayList<>();
    }

    /**
     * Requests the home banner using the fixed key and a count of 6. On success it updates the
     * view and refreshes the cached copy.
     */
    public void loadBanner() {
        // subscribeOn applies to the source wherever it appears in the chain, so the network call
        // runs on io while the callbacks run on the main thread.
        Subscription subscription = api.getBannerAndLive("jianmo:home_top_banner", 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a network error, is reported to the view as an
                        // empty banner.
                        view.onBannerEmpty();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleBanner((BannerAndLiveEntity) o);
                    }

                    private void handleBanner(BannerAndLiveEntity bannerAndLive) {
                        // A non-200 status produces no view callback and no cache write.
                        if (bannerAndLive.status == 200) {
                            view.onBannerLoaded(bannerAndLive);
                            view.onBannerEmpty();
                            // The whole response is stored as JSON under "banner", replacing the
                            // previous copy.
                            PreferenceHelper.putString("banner", gson.toJson(bannerAndLive), BaseApplication.mAppContext);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Paging and filter arguments go straight to the API. A network error, a null response and a
     * non-200 status all end in onLoadFailed.
     */
    public void loadDiscountCourses(int start, int limit, String label, String order, String category) {
        Subscription subscription = api.getDiscount(start, limit, label, order, category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoadFailed();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDiscount((CourseMainEntity) o);
                    }

                    private void handleDiscount(CourseMainEntity courseMainEntity) {
                        if (courseMainEntity != null) {
                            if (courseMainEntity.status == 200) {
                                view.onDiscountLoaded(courseMainEntity);
                            } else {
                                view.onLoadFailed();
                            }
                        } else {
                            view.onLoadFailed();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Same flow as loadDiscountCourses, but it uses the experience endpoint and
     * onExperienceLoaded.
     */
    public void loadExperienceCourses(int start, int limit, String label, String order, String category) {
        Subscription subscription = api.getExperience(start, limit, label, order, category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoadFailed();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleExperience((CourseMainEntity) o);
                    }

                    private void handleExperience(CourseMainEntity courseMainEntity) {
                        if (courseMainEntity != null) {
                            if (courseMainEntity.status == 200) {
                                view.onExperienceLoaded(courseMainEntity);
                            } else {
                                view.onLoadFailed();
                            }
                        } else {
                            view.onLoadFailed();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Same flow as loadDiscountCourses, but it uses the boutique endpoint and onBoutiqueLoaded.
     */
    public void loadBoutiqueCourses(int start, int limit, String label, String order, String category) {
        Subscription subscription = api.getBoutique(start, limit, label, order, category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoadFailed();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleBoutique((CourseMainEntity) o);
                    }

                    private void handleBoutique(CourseMainEntity courseMainEntity) {
                        if (courseMainEntity != null) {
                            if (courseMainEntity.status == 200) {
                                view.onBoutiqueLoaded(courseMainEntity);
                            } else {
                                view.onLoadFailed();
                            }
                        } else {
                            view.onLoadFailed();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Joins a course by creating an order with fixed arguments, including an amount of 0.00f.
     * onLoadStart is called first, and onLoadEnd is called on both the error path and the response
     * path, so the loading state is closed either way.
     */
    public void createOrder2(String courseID, final CourseAdapter courseAdapter, final int position) {
        view.onLoadStart();
        Subscription subscription = ApiManager.getInstance().getCourseApi()
                .createOrder(courseID, "course", "", 0.00f, "N", "wechat", "WechatPay_MWeb")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoadEnd();
                        view.showToast("创建订单失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleOrder((CreateOrderEntity) o);
                    }

                    private void handleOrder(CreateOrderEntity createOrderEntity) {
                        view.onLoadEnd();
                        if (createOrderEntity != null) {
                            // Success needs both status 200 and a data.status exactly equal to
                            // "paid"; any other order state falls to the message branch.
                            if (createOrderEntity.status == 200
                                    && !TextUtils.isEmpty(createOrderEntity.data.status)
                                    && "paid".equals(createOrderEntity.data.status)) {
                                view.onCourseJoined(courseAdapter, position);
                            } else {
                                // The server's msg is shown when it is non-empty; otherwise the
                                // fixed failure text is shown.
                                view.showToast(TextUtils.isEmpty(createOrderEntity.msg) ? "创建订单失败" : createOrderEntity.msg);
                            }
                        } else {
                            view.showToast("创建订单失败");
                        }
                    }
                });
        subscriptions.add(subscription);

    }

    //加入课程
    public void joinCourse2(String courseID, final CourseAdapter courseAdapter, final int position) {
        view.onLoadStart();
        Subscription subscription = ApiManager.getInstance().getCourseApi()
                .joinCourse(courseID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoadEnd();
                        view.showToast("加入课程失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleJoin((OrderResultEntity) o);
                    }

                    private void handleJoin(OrderResultEntity orderResultEntity) {
                        view.onLoadEnd();
                        if (orderResultEntity != null) {
                            if (orderResultEntity.status == 200) {
                                view.onCourseJoined(courseAdapter, position);
                            } else {
                                view.showToast(TextUtils.isEmpty(orderResultEntity.msg) ? "加入课程失败" : orderResultEntity.msg);
                            }
                        } else {
                            view.showToast("加入课程失败");
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Skips null and already finished subscriptions. The list is left as it is, so calling this
     * again does nothing more.
     */
    public void unsubscribeAll() {
        if (subscriptions != null && subscriptions.size() > 0) {
            for (Subscription subscription : subscriptions) {
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }

    }
}
