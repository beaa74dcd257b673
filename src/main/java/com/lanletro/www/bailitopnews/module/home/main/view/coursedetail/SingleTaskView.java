package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.SingleTaskBean;

/**
 * Receives the task bean unwrapped from the response, or an error text to display.
 */
public interface SingleTaskView {
    void showSingleTask(SingleTaskBean taskBean);

    void showError3(String errorMsg);
}
