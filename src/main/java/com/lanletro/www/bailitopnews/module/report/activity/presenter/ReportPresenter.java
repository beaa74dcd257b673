/*
 * Drives the report screen. loadReport tells the view a load is starting and asks ReportRepository
 * for the report with a fixed type argument. On the main thread it shows the report when its
 * status is 200, then signals the end of loading whether the request succeeded or failed.
 */
package com.lanletro.www.bailitopnews.module.report.activity.presenter;

import com.lanletro.www.bailitopnews.model.report.Report;
import com.lanletro.www.bailitopnews.module.report.activity.data.ReportRepository;
import com.lanletro.www.bailitopnews.module.report.activity.view.LoadingView;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报告内容页面Presenter
 */
public class ReportPresenter {

    private LoadingView view;
    private ReportRepository repository;

    public ReportPresenter(LoadingView view) {
        this.view = view;
        this.repository = ReportRepository.getInstance();
    }

    /**
     * onFirstAction runs before the request and onSecondAction follows on every path, once.
     */
    public void loadReport(String reportId) {
        view.onFirstAction();
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
        // observeOn delivers each callback on the main thread, where the view methods are called.
        repository.fetchReport(reportId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                view.onSecondAction();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logObject("reportError:" + e.toString());
                view.onSecondAction();
            }

            @Override
            public void onNext(Object o) {
                Report report = (Report) o;
                handleReport(report);
            }

            public void handleReport(Report report) {
                // A report with any other status is dropped without a message, and the view still
                // gets onSecondAction when the stream completes.
                if (report.status == 200) {
                    view.showReport(report);
                }
            }
        });

    }
}
