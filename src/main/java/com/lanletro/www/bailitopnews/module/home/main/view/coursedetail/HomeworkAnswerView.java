package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.app.ActionListener;

/**
 * Answer-submission screen callbacks. The inherited ActionListener actions bracket the request,
 * and these two report its result.
 */
public interface HomeworkAnswerView extends ActionListener {
    void showError(String message);

    void showSubmitSuccess();
}
