/*
 * Loads coupons for a user and course through CouponRepository and drives CouponView. Progress is
 * shown before the request, the call runs on the io scheduler and results arrive on the Android
 * main thread. Both loaders handle results the same way: a 200 status with a non-empty data list
 * goes to showCoupon, while errors, other statuses, a null body or empty data all end in
 * hideLoading. unsubscribe cancels the request held in the single subscription field.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import com.lanletro.www.bailitopnews.model.course.CouponEntityTwo;
import com.lanletro.www.bailitopnews.module.home.me.model.CouponRepository;
import com.lanletro.www.bailitopnews.module.home.me.view.CouponView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponPresenter {
    private CouponView view;
    private CouponRepository repository;
    /**
     * Every load call overwrites this, so it refers only to the request started most recently.
     */
    private Subscription subscription;

    public CouponPresenter(CouponView couponView) {
        this.view = couponView;
        repository = CouponRepository.getInstance();
    }

    public void loadCoupons(String userId, String courseId) {
        view.showProgress();
        // subscribeOn puts the network work on io even though it is written after observeOn;
        // observeOn alone decides that the callbacks below run on the main thread, where the view
        // may be touched.
        subscription = repository.getCoupons(userId, courseId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.hideLoading();
                    }

                    // The Subscriber is raw, so onNext receives Object and must cast it to
                    // CouponEntityTwo.
                    @Override
                    public void onNext(Object o) {
                        handleCoupons((CouponEntityTwo) o);
                    }

                    // hideProgress is called here as well as in onCompleted, so progress
                    // disappears as soon as a result arrives, before completion is signalled.
                    private void handleCoupons(CouponEntityTwo couponEntityTwo) {
                        view.hideProgress();
                        if (couponEntityTwo != null && couponEntityTwo.status == 200) {
                            if (couponEntityTwo.data != null && !couponEntityTwo.data.isEmpty()) {
                                view.showCoupon(couponEntityTwo);
                            } else {
                                view.hideLoading();
                            }
                        } else {
                            view.hideLoading();
                        }
                    }
                });
    }

    public void loadUsableCoupons(String userId, String courseId, String couponId) {
        view.showProgress();
        // The couponId parameter is forwarded as the price argument of getUsableCoupons.
        subscription = repository.getUsableCoupons(userId, courseId, couponId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCoupons((CouponEntityTwo) o);
                    }

                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.hideLoading();
                    }

                    private void handleCoupons(CouponEntityTwo couponEntityTwo) {
                        view.hideProgress();
                        if (couponEntityTwo != null && couponEntityTwo.status == 200) {
                            if (couponEntityTwo.data != null && !couponEntityTwo.data.isEmpty()) {
                                view.showCoupon(couponEntityTwo);
                            } else {
                                view.hideLoading();
                            }
                        } else {
                            view.hideLoading();
                        }
                    }
                });
    }

    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
