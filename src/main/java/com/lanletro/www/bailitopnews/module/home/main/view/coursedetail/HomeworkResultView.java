package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.HomeworkResultEntity;

/**
 * Outcomes of the homework result load: 200 with data gives the result, 404 gives no homework, and
 * anything else gives an error text.
 */
public interface HomeworkResultView {
    void showNoHomework();

    void showHomeworkResult(HomeworkResultEntity homeworkResultEntity);

    void showError(String errorMsg);
}
