/*
 * Callbacks for a test-paper screen: one receives the loaded papers, the other an error message.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity;

public interface TestPaperView {

    void showTestPapers(MyTestPaperEntity entity);

    void showError(String message);

}
