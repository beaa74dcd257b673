/*
 * Requests a live or replay access certificate for a course and user name and routes the reply to
 * a GenseeCertificationListener on the main thread. Both request methods pass their Observable to
 * subscribeToken with a type tag, 1 for live and 2 for replay. The tag selects the listener method
 * on success and on failure. A successful reply also stores a nickname in UserSession before the
 * listener is called. Subscriptions are collected in one list for unsubscribeAll.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.GenseeCertification;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveTokenPresenter {

    /**
     * Type tags that flow from the request methods through subscribeToken into handleCertification
     * and handleFailure.
     */
    private final int liveType = 1;
    private final int replayType = 2;

    private GenseeCertificationListener view;

    /**
     * Grows with each request and is never cleared.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    public LiveTokenPresenter(GenseeCertificationListener listener) {
        view = listener;
    }

    public void requestLiveToken(String courseId, String userName) {
        Observable<GenseeCertification> observable = ApiManager.getInstance().getCourseApi().getLiveToken(courseId, userName);
        subscribeToken(observable, liveType);
    }

    public void requestReplayToken(String courseId, String userName) {
        Observable<GenseeCertification> observable = ApiManager.getInstance().getCourseApi().getReplayToken(courseId, userName);
        subscribeToken(observable, replayType);
    }

    /**
     * type is declared final so that the anonymous Subscriber can read it in onNext and onError.
     */
    private void subscribeToken(Observable<GenseeCertification> observable, final int type) {
        // unsubscribeOn moves the cancellation work onto an io thread, in addition to running the
        // request there.
        Subscription subscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((GenseeCertification) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleFailure(type);
                    }

                    public void deliver(GenseeCertification certification) {
                        handleCertification(certification, type);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Success requires a non-null reply, status 200 and non-null data. Anything else goes to
     * handleFailure with the same type.
     */
    private void handleCertification(GenseeCertification certification, int type){
        if (certification != null && certification.status == 200 && certification.data != null) {
            // The inner data.data is optional. When it is null, no nickname is stored, but the
            // listener is still called.
            if (certification.data.data != null
                    ) {
                String realName = certification.data.data.nickname;
                // 无昵称时使用用户名或随机游客名
                if (realName == null) {
                    // For example, the user name "abc" gives the nickname "user_abc".
                    String userName = UserSession.INSTANCE.getUserName();
                    if (userName != null) {
                        realName = "user_" + userName;
                    } else {
                        // Math.random() is below 1.0, so the cast yields 0 to 9999. Two guests can
                        // therefore get the same name.
                        int random = (int) (Math.random() * 10000);
                        realName = "游客_" + random;
                    }
                }
                // Stored before the listener runs, so the listener can read the nickname from
                // UserSession.
                UserSession.INSTANCE.setNickname(realName);
            }
            // Live and replay each have their own listener method. A type other than 1 or 2
            // produces no callback, and neither public method passes one.
            if (type == liveType) {
                view.showCertification(certification);
            }else if (type == replayType) {
                view.showCertificationResult(certification);
            }
        }else {
            handleFailure(type);
        }
    }

    /**
     * Reached both from stream errors and from replies that fail the status or data check. The
     * listener method called depends on type, and any other type does nothing.
     */
    private void handleFailure(int type){
        if (type == liveType) {
            view.showLoading();
        }else if (type == replayType) {
            view.hideLoading();
        }
    }

    /**
     * Cancels only entries that are non-null and still subscribed. It leaves them in the list.
     */
    public void unsubscribeAll() {
        if (subscriptions != null) {
            for (Subscription s : subscriptions
                    ) {
                if (s != null && !s.isUnsubscribed()) {
                    s.unsubscribe();
                }
            }
        }
    }
}
