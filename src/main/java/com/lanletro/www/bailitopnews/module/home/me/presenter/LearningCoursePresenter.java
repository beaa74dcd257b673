/*
 * Loads the user's learning courses page by page and quits a course, reporting both to
 * LearningCourseView. Each request shows progress first, runs on the io scheduler, delivers on the
 * main thread and appends its subscription to a shared list, so unsubscribeAll can cancel every
 * request still running. Failures and non-200 replies go to showLearningError, while a successful
 * quit reports back the course count the caller supplied.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.LearningCourseEntity;
import com.lanletro.www.bailitopnews.module.home.me.model.LearningCourseRepository;
import com.lanletro.www.bailitopnews.module.home.me.view.LearningCourseView;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearningCoursePresenter {
    private LearningCourseView view;
    private LearningCourseRepository repository;
    /**
     * Grows by one entry per request and is never cleared, so unsubscribeAll walks every
     * subscription made over the presenter's life; finished ones are skipped by the isUnsubscribed
     * check.
     */
    private List<Subscription> subscriptions;

    public LearningCoursePresenter(LearningCourseView view) {
        this.view = view;
        repository = LearningCourseRepository.getInstance();
        subscriptions = new ArrayList<>();
    }

    public void loadLearningCourses(int page) {
        view.showProgress();
        Subscription subscription = repository.fetchLearningCourses(page).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        // A network failure passes null, so the view receives no server text in
                        // this case.
                        view.showLearningError(null);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleEntity((LearningCourseEntity) o);
                    }

                    // A 200 status with non-null data is enough to show the courses; data is only
                    // checked for null, not for emptiness.
                    private void handleEntity(LearningCourseEntity learningCourseEntity) {
                        if (learningCourseEntity.status == 200
                                && learningCourseEntity.data != null) {
                            view.showLearningCourses(learningCourseEntity);
                        } else {
                            view.showLearningError(learningCourseEntity.msg);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * courseCount is final so the anonymous observer can capture it; it is passed unchanged to
     * showCourseCount on success.
     */
    public void quitCourse(String courseId, String courseTitle, final int courseCount) {
        view.showProgress();
        Subscription subscription = repository.quitCourse(courseId, courseTitle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((CommonEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides progress and shows a network error.
                        view.hideProgress();
                        ToastUtils.showToast("网络开会儿小差，请稍后再试");
                    }

                    private void handleResult(CommonEntity commonEntity) {
                        // Progress is hidden as soon as the result arrives, and onCompleted hides
                        // it again.
                        view.hideProgress();
                        // Success needs all three: status 200, non-null data and data.success
                        // true; any other reply shows the server's message field, not msg as used
                        // when loading.
                        if (commonEntity.status == 200
                                && commonEntity.data != null
                                && commonEntity.data.success) {
                            view.showCourseCount(courseCount);
                        } else {
                            view.showLearningError(commonEntity.message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void unsubscribeAll() {
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
