/*
 * Callbacks for a homework screen: one receives loaded data, the other an error text.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity;

public interface HomeworkView {

    void showHomeworks(MyHomeworkEntity entity);

    void showError(String message);

}
