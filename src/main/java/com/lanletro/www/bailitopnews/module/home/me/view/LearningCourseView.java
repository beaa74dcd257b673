/*
 * Screen contract for learning courses (list, error, count); its default showProgress and
 * hideProgress forward to ActionListener's onFirstAction and onSecondAction.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.netentities.LearningCourseEntity;

public interface LearningCourseView extends ActionListener {

    void showLearningCourses(LearningCourseEntity courseEntity);

    void showLearningError(String msg);

    void showCourseCount(int count);

    default void showProgress() {
        onFirstAction();
    }

    default void hideProgress() {
        onSecondAction();
    }
}
