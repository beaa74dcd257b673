/*
 * Exam paper screen callbacks. TestPaperPresenter calls showTestPaper for a status-200 reply with
 * data, and showError with a message for failures.
 */
package com.lanletro.www.bailitopnews.module.home.main.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity;

/**
 * 考卷界面
 */
public interface TestPaperView extends ActionListener{

    void showTestPaper(TestPaperCommonEntity testPaperCommonEntity);

    void showError(String error);
}
