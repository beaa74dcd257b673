/*
 * Submits a homework answer body and reports the outcome to a HomeworkAnswerView. There are two
 * routes: the repository with a type code, or the course API directly. Both routes go through one
 * helper. The helper runs the request on the I/O scheduler and delivers callbacks on the Android
 * main thread. Each submission calls onFirstAction before the request and onSecondAction once it
 * ends. Only the handle of the most recently started request is kept, so unsubscribe can cancel
 * just that one.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.main.repository.TestPaperRepository;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworkAnswerPresenter {
    private HomeworkAnswerView view;

    private Subscription subscription;

    private TestPaperRepository repository = TestPaperRepository.getInstance();

    public HomeworkAnswerPresenter(HomeworkAnswerView view) {
        this.view = view;
    }

    public void submitAnswerWithType(String userId, String paperId, int staticType, String body) {
        view.onFirstAction();
        subscribeTo(repository.sendAnswer(userId, paperId, staticType, body));
    }

    public void submitAnswer(String userId, String paperId, String body) {
        view.onFirstAction();
        subscribeTo(ApiManager.getInstance().getCourseApi().sendHomeworkAnswer(userId, paperId, body));
    }

    private void subscribeTo(Observable<CommonEntity> observable) {
        // This replaces the stored handle without cancelling an earlier request that is still
        // running.
        subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override
                    public void onCompleted() {
                        // onSecondAction runs once per submission, here or in onError.
                        view.onSecondAction();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onCompleted after onError, so this is the only place
                        // onSecondAction runs on a failed request. It runs before the error is
                        // shown.
                        view.onSecondAction();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        handleSubmitResult(commonEntity);
                    }

                    public void handleSubmitResult(CommonEntity entity) {
                        // Only status 200 counts as success. Any other status shows the server
                        // message, or the fixed fallback text when the message is null. An empty
                        // message is shown as is.
                        if (entity.status == 200) {
                            view.showSubmitSuccess();
                        } else {
                            view.showError(entity.message == null ? "提交失败" : entity.message);
                        }
                    }
                });
    }

    /**
     * unsubscribe rx
     */
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
