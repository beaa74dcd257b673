/*
 * Adapts a ClassifyMenuView to the MainMenuView callbacks that MainMenuPresenter expects, so its
 * inherited loadMainMenu drives the classification menu.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.ClassifyMenuView;
import com.lanletro.www.bailitopnews.module.home.main.view.MainMenuView;

/**
 * MainMenuPresenter's request under the classification menu's names.
 */
public class ClassifyMenuPresenter extends MainMenuPresenter {

    public ClassifyMenuPresenter(final ClassifyMenuView view) {
        // Forwards each callback: onFirstAction shows loading, onSecondAction hides it,
        // showMainMenu hides loading and then hands the entity to showData, showError passes
        // through, and showEmpty does nothing.
        super(new MainMenuView() {
            @Override
            public void onFirstAction() {
                view.showLoading();
            }

            @Override
            public void onSecondAction() {
                view.hideLoading();
            }

            @Override
            public void showMainMenu(MainMenuClassifyEntity entity) {
                view.hideLoading();
                view.showData(entity);
            }

            @Override
            public void showEmpty() {
            }

            @Override
            public void showError() {
                view.showError();
            }
        });
    }

    public void loadData() {
        loadMainMenu();
    }
}
