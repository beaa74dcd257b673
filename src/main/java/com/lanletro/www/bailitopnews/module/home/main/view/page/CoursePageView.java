/*
 * Lets a presenter reach the page's context and list, and drive its refresh spinner, error state
 * and search hint.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * View side of c.CoursePresenter: one course category page.
 */
public interface CoursePageView {
    Context getContext();

    RecyclerView getRecyclerView();

    void showRefresh();

    void hideRefresh();

    void showError();

    void hideError();

    void setSearchHint(String hint);
}
