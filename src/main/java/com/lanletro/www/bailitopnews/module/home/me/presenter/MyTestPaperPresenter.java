/*
 * Loads one page of the user's test papers for a course and passes it to TestPaperView on the main
 * thread. The request runs on the io scheduler. Only one request is held, and starting a new page
 * cancels the previous one.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.TestPaperView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTestPaperPresenter {

    private TestPaperView view;

    /**
     * The single in-flight page request, replaced by each call to requestTestPapers.
     */
    private Subscription subscription;

    public MyTestPaperPresenter(TestPaperView view) {
        this.view = view;
    }

    /**
     * Each call first cancels any earlier page request, so only the latest one stays in flight.
     */
    public void requestTestPapers(String courseId, int page, int pageSize) {
        cancel();
        subscription = ApiManager.getInstance().getCourseApi().getMyTestPaperList(courseId, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures get a fixed retry message rather than
                        // server text.
                        view.showError("网络开会小差儿，请稍后重试");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((MyTestPaperEntity) o);
                    }

                    // Both the outer data and the nested data.data must be non-null before the
                    // view gets the page. Otherwise the server's msg is passed to showError as is,
                    // even when that msg is null.
                    public void handleResponse(MyTestPaperEntity response) {
                        if (response.status == 200 && response.data != null && response.data.data != null) {
                            view.showTestPapers(response);
                        } else {
                            view.showError(response.msg);
                        }
                    }

                });
    }


    /**
     * Public so the screen can stop the pending page request too, not only requestTestPapers
     * before a new one.
     */
    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
