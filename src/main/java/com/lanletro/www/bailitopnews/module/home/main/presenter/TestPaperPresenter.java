/*
 * Loads exam paper data through TestPaperRepository and reports the outcome to a TestPaperView on
 * the main thread. Each of the three load methods calls view.onFirstAction and then passes one
 * repository Observable to subscribe2. subscribe2 runs the request on the io scheduler, checks the
 * reply and closes with view.onSecondAction. Only the most recent subscription is kept, so
 * unsubscribe cancels only the latest load.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity;
import com.lanletro.www.bailitopnews.module.home.main.repository.TestPaperRepository;
import com.lanletro.www.bailitopnews.module.home.main.view.TestPaperView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考卷presenter
 */
public class TestPaperPresenter {

    private TestPaperView view;
    /**
     * Holds only the subscription from the last subscribe2 call, because each load overwrites it.
     */
    private Subscription subscription;

    /**
     * Taken from TestPaperRepository.getInstance(), so all presenters share one repository
     * instance.
     */
    private TestPaperRepository repository;

    public TestPaperPresenter(TestPaperView view) {
        repository = TestPaperRepository.getInstance();

        this.view = view;
    }

    /**
     * The three arguments go unchanged to getTestPaperInfo. onFirstAction fires before the request
     * starts, and onSecondAction later pairs with it in onCompleted or onError.
     */
    public void loadPaper(String type, String id, String taskId) {
        view.onFirstAction();
        subscribe2(repository.getTestPaperInfo(type, id, taskId));
    }

    public void loadPaperDetail(String planId, String planType, String planCategory, String quizMode) {
        view.onFirstAction();
        subscribe2(repository.getTestPaperExamination(planId, planType, planCategory, quizMode));
    }

    public void loadPaperById(String quizId) {
        view.onFirstAction();
        subscribe2(repository.getTestPaperResult(quizId));
    }

    /**
     * Subscribes with the request on Schedulers.io() and the callbacks on the Android main thread,
     * so every view call below runs on the UI thread. The raw Subscriber receives Object, and
     * onNext casts it to TestPaperCommonEntity.
     */
    private void subscribe2(Observable<TestPaperCommonEntity> observable) {
        subscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((TestPaperCommonEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        view.onSecondAction();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onSecondAction comes before showError, so the first/second action pair
                        // still closes when the request fails.
                        view.onSecondAction();
                        view.showError(e.getMessage());
                    }

                    // A null entity shows no error. Status 200 with data shows the paper;
                    // otherwise the server msg or a default text. onSecondAction follows in
                    // onCompleted.
                    public void handleResult(TestPaperCommonEntity entity) {
                        if (entity != null) {
                            if (entity.status == 200 && entity.data != null) {
                                view.showTestPaper(entity);
                            }else {
                                // A non-200 status, or a 200 reply whose data is null, shows the
                                // server msg. If msg is null or empty, the built-in failure text
                                // is shown instead.
                                view.showError(TextUtils.isEmpty(entity.msg) ? "获取考试信息失败" : entity.msg);
                            }
                        }
                    }
                });
    }

    /**
     * The guard makes the call a no-op before any load has started or after the stream has already
     * finished.
     */
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
