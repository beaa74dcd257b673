/*
 * Presenter callbacks delivering either a date range's live sessions or an error message.
 */
package com.lanletro.www.bailitopnews.module.home.learning.view;

import com.lanletro.www.bailitopnews.model.course.LiveCalendarEntity;

public interface LiveCalendarView {
    void showLives(LiveCalendarEntity data);
    void showError(String errorMsg);
}
