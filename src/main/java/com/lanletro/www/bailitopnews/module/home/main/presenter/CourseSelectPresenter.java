/*
 * Runs a filtered course query for a CourseSelectView through the shared CourseRepository. It
 * keeps only one subscription, so each new query cancels the one before it. onFirstAction marks
 * the start of a query, and onSecondAction marks its end on either completion or error. Results,
 * non-200 statuses and null responses each lead to a different view callback.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import com.lanletro.www.bailitopnews.model.course.CourseSelectResultEntity;
import com.lanletro.www.bailitopnews.module.home.main.repository.CourseRepository;
import com.lanletro.www.bailitopnews.module.home.main.view.CourseSelectView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseSelectPresenter {
    private CourseSelectView view;
    private CourseRepository repository;
    /**
     * Holds only the latest query; loadCourseSelect and unsubscribe both act on this field.
     */
    private Subscription subscription;

    public CourseSelectPresenter(CourseSelectView view) {
        this.view = view;
        repository = CourseRepository.getInstance();
    }

    /**
     * page, jiaocai, nianji and tags are passed to the repository unchanged.
     */
    public void loadCourseSelect(int page, String jiaocai, String nianji, int tags) {
        // A cancelled earlier query gets neither onCompleted nor onError, so its onSecondAction
        // never fires; the new query's own callbacks close the start signal sent by onFirstAction.
        unsubscribe();
        view.onFirstAction();
        // Each call first cancels any earlier query, so only the latest one stays in flight.
        subscription = repository.getCourseSelect(page, jiaocai, nianji, tags)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // onCompleted follows onNext, so onSecondAction arrives after the result
                        // has been handed to the view.
                        view.onSecondAction();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onSecondAction();
                        view.showMessage("获取筛选数据错误 --> " + e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        handleSelectResult((CourseSelectResultEntity) o);
                    }

                    private void handleSelectResult(CourseSelectResultEntity courseSelectResultEntity) {
                        if (courseSelectResultEntity != null) {
                            // On status 200 the view gets showSelectResult and then
                            // showSelectEmpty, in that order. Other statuses and null responses
                            // produce only an error message.
                            if (courseSelectResultEntity.status == 200) {
                                view.showSelectResult(courseSelectResultEntity);
                                view.showSelectEmpty();
                            } else {
                                view.showMessage("获取筛选数据错误 --> status: " + courseSelectResultEntity.status);
                            }
                        } else {
                            view.showMessage("获取筛选数据错误 --> null");
                        }

                    }
                });
    }

    /**
     * Does nothing when no query exists or the last one has already finished, so it can be called
     * repeatedly.
     */
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
