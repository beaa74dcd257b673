package com.lanletro.www.bailitopnews.module.home.main.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

/**
 * View side of MainPresenter: the news home with its channel tabs.
 */
public interface MainView {
    MainFragment getFragment();

    ViewPager getViewPager();

    TabLayout getTabLayout();

    ImageView getAddButton();

    void showSearchHint(String hint);

    void showLoading(boolean isShow);

    void showLoadError(boolean isShow);
}
