/*
 * Loads the user's course questions or answers from the Me API and reports them to CourseQaView.
 * Both loaders build their Observable and hand it to subscribeQa, which runs it on the io
 * scheduler, delivers on the main thread and records the subscription. A 200 status with non-null
 * data shows the list. Other replies show the server msg, or a fixed placeholder when msg is
 * empty, and network errors show a fixed failure text.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.MyCourseQAEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.CourseQaView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QaPresenter {
    private CourseQaView view;
    private List<Subscription> subscriptions;

    public QaPresenter(CourseQaView view) {
        this.view = view;
        // A capacity of two fits one question request and one answer request, but the list grows
        // past that with repeated loads.
        subscriptions = new ArrayList<>(2);
    }

    public void loadMyQuestions() {
        Observable<MyCourseQAEntity> observable = ApiManager.getInstance()
                .getMeApi()
                .getMyCourseQuestion();

        subscribeQa(observable);
    }

    public void loadMyAnswers() {
        Observable<MyCourseQAEntity> observable = ApiManager.getInstance()
                .getMeApi()
                .getMyCourseAnswer();

        subscribeQa(observable);
    }

    private void subscribeQa(Observable<MyCourseQAEntity> observable) {
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCourseQaError("获取问答失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleQa((MyCourseQAEntity) o);
                    }

                    private void handleQa(MyCourseQAEntity myCourseQAEntity) {
                        if (myCourseQAEntity.status == 200
                                && myCourseQAEntity.data != null) {
                            view.showCourseQaList(myCourseQAEntity.data);
                        } else {
                            String msg = myCourseQAEntity.msg;
                            // TextUtils.isEmpty treats both null and an empty string as empty, so
                            // either one falls back to the placeholder.
                            view.showCourseQaError(TextUtils.isEmpty(msg) ? "暂无问答" : msg);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void unsubscribe(){
         // Every stored subscription is checked, including completed ones, which report
         // unsubscribed and are skipped.
         if(subscriptions != null){
             for(Subscription subscription:subscriptions){
                 if(!subscription.isUnsubscribed()){
                     subscription.unsubscribe();
                 }
             }
         }
    }
}
