/*
 * Singleton, created lazily, that wraps the CourseApi test paper calls: paper info, one
 * examination, a result, and sending a student answer. Each method passes its arguments through
 * unchanged and returns the Observable without scheduling, so callers choose threads and handle
 * status codes.
 */
package com.lanletro.www.bailitopnews.module.home.main.repository;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;

import rx.Observable;

public class TestPaperRepository {
    private static TestPaperRepository instance;
    private CourseApi api;

    /**
     * The instance is created on the first call and returned on every later call.
     */
    public static TestPaperRepository getInstance() {
        if (instance == null) {
            instance = new TestPaperRepository();
        }
        return instance;
    }

    private TestPaperRepository() {
        api = ApiManager.getInstance().getCourseApi();
    }

    public Observable<TestPaperCommonEntity> getTestPaperInfo(String paperId,
                                                              String appAccessId,
                                                              String mobileToken){
        return api.getTestPaperInfo(paperId, appAccessId, mobileToken);
    }

    public Observable<TestPaperCommonEntity> getTestPaperExamination(String paperId,
                                                                     String examinationId,
                                                                     String appAccessId,
                                                                     String mobileToken) {
        return api.getTestPaperExamination(paperId, examinationId, appAccessId, mobileToken);
    }

    /**
     * Needs only the result id; unlike the info and examination calls, it takes no access id or
     * token.
     */
    public Observable<TestPaperCommonEntity> getTestPaperResult(String resultId) {
        return api.getTestPaperResult(resultId);
    }

    /**
     * resultId, answer, sort and sign go to the API exactly as given, and no access id or token is
     * added.
     */
    public Observable<CommonEntity> sendAnswer(String resultId, String answer, int sort, String sign) {
        return api.sendStudentAnswer(resultId, answer, sort, sign);
    }
}
