/*
 * Loads either a homework task's detail or its analysis by task id. Both responses share the
 * HomeworkTaskDetailEntity shape and go through one helper. The helper cancels any pending request
 * before starting the new one. So calling loadHomeworkAnalysis right after loadHomeworkTask drops
 * the task response. The view then sees only the later call's outcome, through showHomeworkTask or
 * showError2.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.HomeworkTaskDetailEntity;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworkTaskPresenter {
    private HomeworkTaskView view;
    private Subscription subscription;

    public HomeworkTaskPresenter(HomeworkTaskView view) {
        this.view = view;
    }

    public void loadHomeworkTask(String taskId) {
        subscribeTo(ApiManager.getInstance().getCourseApi().getHomeworkTask(taskId));
    }

    public void loadHomeworkAnalysis(String taskId) {
        subscribeTo(ApiManager.getInstance().getCourseApi().getHomeworkAnalysis(taskId));
    }

    private void subscribeTo(Observable<HomeworkTaskDetailEntity> observable) {
        // Both loaders share this one handle, so a new load of either kind cancels a pending load
        // of the other kind.
        unsubscribe();
        subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HomeworkTaskDetailEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show a fixed text and ignore the exception.
                        view.showError2("网络开会小差儿，请稍后重试");
                    }

                    @Override
                    public void onNext(HomeworkTaskDetailEntity homeworkTaskDetailEntity) {
                        handleResult(homeworkTaskDetailEntity);
                    }

                    public void handleResult(HomeworkTaskDetailEntity entity) {
                        // A 200 with null data is treated as a failure. The server msg is shown
                        // when it is non-empty; otherwise the fixed network text is shown.
                        if (entity.status == 200 && entity.data != null) {
                            view.showHomeworkTask(entity);
                        } else {
                            view.showError2(TextUtils.isEmpty(entity.msg) ? "网络开会小差儿，请稍后重试" : entity.msg);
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
