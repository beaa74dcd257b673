package com.lanletro.www.bailitopnews.module.home.main.view;

import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;

/**
 * View side of ClassifyMenuPresenter: the course classification menu.
 */
public interface ClassifyMenuView {
    void showLoading();

    void hideLoading();

    void showError();

    void showData(MainMenuClassifyEntity entity);
}
