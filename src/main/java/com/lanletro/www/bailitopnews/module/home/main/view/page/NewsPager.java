/*
 * A news list page that hands pull-to-refresh gestures to a NewsPresenter. Through PagerView it
 * exposes its context, RecyclerView and type string, and its show and hide methods switch the
 * SwipeToLoadLayout's refreshing and loading-more indicators.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.app.BasePager;
import com.lanletro.www.bailitopnews.module.home.main.presenter.NewsPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.PagerView;

public class NewsPager extends BasePager implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, OnRefreshListener, PagerView {

    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;

    private String type;
    private NewsPresenter presenter;

    /**
     * This single method satisfies both the support library's SwipeRefreshLayout listener and the
     * swipetoloadlayout OnRefreshListener, because both declare the same no-argument onRefresh. A
     * refresh from either widget reaches the presenter.
     */
    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Returns the context field inherited from BasePager.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void showRefreshing() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Only stops the load-more indicator; this view offers no method to start it.
     */
    @Override
    public void hideLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }
}
