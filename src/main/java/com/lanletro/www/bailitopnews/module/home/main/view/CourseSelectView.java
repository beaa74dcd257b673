/*
 * Callbacks for a course selection screen: a result entity, an empty state or a plain message, on
 * top of the ActionListener callbacks.
 */
package com.lanletro.www.bailitopnews.module.home.main.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.course.CourseSelectResultEntity;

/**
 * 选课界面
 */
public interface CourseSelectView extends ActionListener {

    void showSelectResult(CourseSelectResultEntity entity);

    void showSelectEmpty();

    void showMessage(String message);
}
