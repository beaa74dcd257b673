package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.HomeworkTaskDetailEntity;

/**
 * Receives either a loaded task or analysis entity, or an error text, from HomeworkTaskPresenter.
 */
public interface HomeworkTaskView {
    void showHomeworkTask(HomeworkTaskDetailEntity entity);

    void showError2(String errorMsg);
}
