/*
 * Fetches a user's homework result for a lesson from the course API. The response goes to one of
 * three view outcomes: the result, a no-homework state, or an error text. Each load cancels the
 * pending request first, so only the latest response reaches the view. The request runs on the I/O
 * scheduler and callbacks arrive on the main thread. Cancellation also runs on I/O.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.HomeworkResultEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworkResultPresenter {
    private HomeworkResultView view;
    private Subscription subscription;

    public HomeworkResultPresenter(HomeworkResultView view) {
        this.view = view;
    }

    public void loadHomeworkResult(String userId, String lessonId) {
        // Cancelling first stops a slow earlier response from overwriting the screen after a newer
        // load has started.
        unsubscribe();
        subscription = ApiManager.getInstance().getCourseApi().getHomeworkResult(userId, lessonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HomeworkResultEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show a fixed text, not the exception message.
                        view.showError("网络开会小差儿，请稍后重试");
                    }

                    @Override
                    public void onNext(HomeworkResultEntity homeworkResultEntity) {
                        handleResult(homeworkResultEntity);
                    }

                    public void handleResult(HomeworkResultEntity entity) {
                        // The branches are checked in order. A 200 with null data falls through to
                        // the error branch, not to no-homework. Only status 404 means no homework.
                        // For example, a 500 with an empty msg shows the fixed network text.
                        if (entity.status == 200 && entity.data != null) {
                            view.showHomeworkResult(entity);
                        } else if (entity.status == 404) {
                            view.showNoHomework();
                        } else {
                            view.showError(TextUtils.isEmpty(entity.msg) ? "网络开会小差儿，请稍后重试" : entity.msg);
                        }
                    }
                });
    }

    /**
     * unsubscribe
     */
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
