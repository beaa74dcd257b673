/*
 * Drives a public course screen for one course id, fixed at construction. It loads the course info
 * for the current user and toggles the course's collection state, reporting to a PublicCourseView.
 * Every request's subscription is appended to one list, and unsubscribeAll cancels those still
 * active. Entries are never removed, so the list grows with each call. Requests run on the I/O
 * scheduler and results arrive on the main thread. A failed load reaches the view, but a failed
 * toggle is only logged.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.PublicCourseInfoEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicCoursePresenter {
    private CourseApi courseApi;
    /**
     * Holds every subscription this presenter has started, finished ones included, for the
     * presenter's whole lifetime.
     */
    private List<Subscription> subscriptions;
    private PublicCourseView view;
    private String courseId;

    public PublicCoursePresenter(PublicCourseView view, String courseId) {
        this.view = view;
        this.courseId = courseId;
        courseApi = ApiManager.getInstance().getCourseApi();
        subscriptions = new ArrayList<>();
    }

    public void loadCourseInfo() {
        // The user id is read from BaseApplication on each call rather than stored, so it reflects
        // the user at request time.
        Subscription subscription = courseApi.getPublicCourseInfo(BaseApplication.getUserUcid(), courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PublicCourseInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFailure();
                    }

                    @Override
                    public void onNext(PublicCourseInfoEntity publicCourseInfoEntity) {
                        handleCourseInfo(publicCourseInfoEntity);
                    }

                    public void handleCourseInfo(PublicCourseInfoEntity entity) {
                        // A null entity, a non-200 status and missing data all lead to the same
                        // showLoadFailure call.
                        if (entity != null && entity.status == 200 && entity.data != null) {
                            view.showCourseInfo(entity.data);
                        } else {
                            view.showLoadFailure();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * The type value is passed to switchCollection unchanged. This presenter does not interpret
     * it.
     */
    public void toggleCollection(final String type) {
        Subscription subscription = courseApi.switchCollection("0", courseId, BaseApplication.getUserUcid(), type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A toggle failure is only logged with its stack trace. The view is not
                        // told.
                        LogUtil.logWithTag("收藏/取消收藏失败-->");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        handleCollectionResult(commonEntity);
                    }

                    public void handleCollectionResult(CommonEntity entity) {
                        // The view is told only on status 200. Any other status, or a null entity,
                        // is ignored, so the view changes state only after the server answers 200.
                        if (entity != null && entity.status == 200) {
                            view.showCollectionToggled();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void unsubscribeAll() {
        // Entries already finished or cancelled are skipped. The list is not cleared, so a later
        // call walks them again.
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
