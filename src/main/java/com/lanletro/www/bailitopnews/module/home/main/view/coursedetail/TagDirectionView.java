package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.TagDirectionBean;

/**
 * Tag screen callbacks. showLoading comes before each load, and hideLoading ends it before
 * showTags or showError is called.
 */
public interface TagDirectionView {
    void showLoading();

    void showError(String errorMsg);

    void showTags(TagDirectionBean data);

    void hideLoading();
}
