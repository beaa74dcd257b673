/*
 * Loads one task for a user by task id. It passes the task bean unwrapped from the response to a
 * SingleTaskView, or passes an error text. The request runs on the I/O scheduler with callbacks on
 * the main thread. The handle is kept so unsubscribe can cancel it.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.SingleTaskOuterEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleTaskPresenter {
    private SingleTaskView view;
    private Subscription subscription;

    public SingleTaskPresenter(SingleTaskView view) {
        this.view = view;
    }

    public void loadSingleTask(String userId, String taskId) {
        // Starting a new load does not cancel an earlier one. Only the newest handle is stored for
        // unsubscribe.
        subscription = ApiManager.getInstance().getCourseApi().getSingleTask(userId, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<SingleTaskOuterEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures use a different fixed text from the fallback used for
                        // server-side failures.
                        view.showError3("网络开会小差儿，请稍后重试");
                    }

                    @Override
                    public void onNext(SingleTaskOuterEntity singleTaskEntity) {
                        handleResult(singleTaskEntity);
                    }

                    public void handleResult(SingleTaskOuterEntity entity) {
                        // Only entity.data goes to the view, not the whole entity. A 200 with null
                        // data is handled as an error. An empty msg falls back to the fixed
                        // task-failure text.
                        if (entity.status == 200 && entity.data != null) {
                            view.showSingleTask(entity.data);
                        } else {
                            view.showError3(TextUtils.isEmpty(entity.msg) ? "获取任务失败" : entity.msg);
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
