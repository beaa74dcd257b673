/*
 * Hands out one shared ReportRepository, created on first request, whose constructor takes the
 * ReportApi from ApiManager once. fetchReport passes the ID and type straight to that API and
 * returns its Observable for the caller to schedule and subscribe to.
 */
package com.lanletro.www.bailitopnews.module.report.activity.data;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.ReportApi;
import com.lanletro.www.bailitopnews.model.report.Report;

import rx.Observable;

/**
 * 报告数据Repository
 */
public class ReportRepository {

    private ReportApi reportApi;
    private static ReportRepository instance = null;

    public static ReportRepository getInstance() {
        if (instance == null) {
            instance = new ReportRepository();
        }
        return instance;
    }

    private ReportRepository() {
        reportApi = ApiManager.getInstance().getReportApi();
    }

    /**
     * 根据报告ID及报告类型获取报告
     */
    public Observable<Report> fetchReport(String reportId, String reportType) {
        return reportApi.getReport(reportId, reportType);
    }
}
