/*
 * Fetches the live calendar for a date range and passes the result to its view. Status 200 goes to
 * showLives; any other status, or a failed request, goes to showError. Only one request is kept at
 * a time: starting a new one or calling cancel unsubscribes the previous one.
 */
package com.lanletro.www.bailitopnews.module.home.learning.presenter;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarEntity;
import com.lanletro.www.bailitopnews.module.home.learning.view.LiveCalendarView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播日历 Presenter
 */
public class LiveCalendarPresenter {
    private LiveCalendarView view;
    private Subscription subscription;

    public LiveCalendarPresenter(LiveCalendarView view) {
        this.view = view;
    }

    public void loadLiveCalendar(String startDate, String endDate) {
        // Drops any earlier request so an older response cannot replace the data for the newer
        // range.
        cancel();
        subscription = ApiManager.getInstance().getCourseApi()
                .getLiveCalendar(startDate, endDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LiveCalendarEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty message tells the view there is no server text to show.
                        showError("");
                    }

                    @Override
                    public void onNext(LiveCalendarEntity liveCalendarEntity) {
                        handleEntity(liveCalendarEntity);
                    }

                    public void handleEntity(LiveCalendarEntity entity) {
                        if (entity.status == 200) {
                            view.showLives(entity);
                        } else {//详情 error 在 msg 中
                            showError(entity.msg);
                        }
                    }
                });
    }

    private void showError(String error) {
        view.showError(error);
    }

    public void cancel() {
        // Skipped when no request was ever started or the last one has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
