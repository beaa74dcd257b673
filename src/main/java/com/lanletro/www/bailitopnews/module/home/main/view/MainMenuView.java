/*
 * Callbacks for a main menu classification screen: show the entity, an empty state, or an error
 * with no detail.
 */
package com.lanletro.www.bailitopnews.module.home.main.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;

public interface MainMenuView extends ActionListener{

    void showMainMenu(MainMenuClassifyEntity entity);

    void showEmpty();

    void showError();
}
