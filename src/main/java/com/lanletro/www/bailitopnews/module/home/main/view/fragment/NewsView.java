package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * View side of NewsPresenter: one channel's article list.
 */
public interface NewsView {
    Context getContext();

    RecyclerView getRecyclerView();

    String getNewsId();

    void showLoading();

    void hideLoading();

    void onLoadComplete();

    void showError();
}
