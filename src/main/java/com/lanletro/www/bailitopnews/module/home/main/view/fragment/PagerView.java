package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * View of a news page held in a pager (NewsPager).
 */
public interface PagerView {
    Context getContext();

    RecyclerView getRecyclerView();

    String getType();

    void showRefreshing();

    void hideRefreshing();

    void hideLoadingMore();
}
