/*
 * Shows one news channel's list, identified by the id and title passed through newInstance. The
 * list is loaded lazily, the first time the fragment is both created and visible to the user. A
 * NewsPresenter, created once in startLoad, does the fetching and reaches the list and the loading
 * and error views through the NewsView methods implemented here. Pull to refresh and pull to load
 * more go to the presenter, and after a load more, onLoadComplete scrolls to the first newly added
 * item.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MVPBaseFragment;
import com.lanletro.www.bailitopnews.module.home.main.presenter.NewsPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.NewsView;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

public class NewsFragment extends MVPBaseFragment<NewsView, NewsPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.aspsine.swipetoloadlayout.OnLoadMoreListener, NewsView {

    public String id;
    public String title;
    private boolean isFromNet;
    private View rootView;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private TextView errorView;
    private NewsPresenter presenter;
    /**
     * Set in onCreate and cleared by the first load. Together with isLoaded it limits
     * loadIfVisible to one load per fragment instance.
     */
    private boolean isPrepared;
    private boolean isLoaded;
    /**
     * Item count seen at the previous onLoadComplete. It is the position to scroll to after the
     * next load more, and onRefresh resets it to 0.
     */
    private int lastItemCount;

    public static NewsFragment newInstance(String id, String title, boolean isFromNet) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        args.putBoolean("is_net", isFromNet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrepared = true;
        LogUtils.d("NewsFragment onCreate: " + this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and returned again when the view is recreated, so the views,
        // listeners and arguments are set up only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.page_news, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
            errorView = (TextView) rootView.findViewById(R.id.tv_load_error);
            swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
            swipeLayout.setOnRefreshListener(this);
            swipeLayout.setOnLoadMoreListener(this);
            errorView.setOnClickListener(this);

            id = getArguments().getString("id");
            title = getArguments().getString("title");
            isFromNet = getArguments().getBoolean("is_net");
        }
        LogUtils.d("NewsFragment onCreateView --> id = " + id + ";  title = " + title + ";  isFromNet: " + isFromNet);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A zero here means the onLoadComplete that follows a refresh records the new count
        // without scrolling.
        lastItemCount = 0;
        LogUtils.d("load or refresh --> id = " + id + " & title = " + title);
        hideError();
        presenter.refresh();
        recyclerView.setClickable(false);
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
        recyclerView.setClickable(false);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public String getNewsId() {
        return id;
    }

    @Override
    public void showLoading() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onLoadComplete() {
        //加载更多完成后 清除状态 将Recyclerview滚动至刚加载完
        swipeLayout.setLoadingMore(false);
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Example: 20 items before and 30 now scrolls to position 20 after 800 ms. With 8
            // before and 18 now there is no scroll, since 8 is not above 10.
            final int position = lastItemCount;
            int num = recyclerView.getAdapter().getItemCount();

            LogUtils.d("last item 数： " + position + "   current item 数： " + num);
            if (num > position && position > 10) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("平滑滚动到 item " + position);
                        recyclerView.smoothScrollToPosition(position);
                    }
                }, 800);

            }
            // Recorded whether or not a scroll happened, so the next load more compares against
            // this count.
            lastItemCount = num;
        }
    }

    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }


    private void loadIfVisible() { // *如果当前Fragment可见并且没有执行过加载就加载
        // Called from both setUserVisibleHint and onActivityCreated, since either may come first.
        // isPrepared is false before onCreate and after the first load, so only the first call
        // that finds the fragment created and visible starts loading.
        if (isPrepared && getUserVisibleHint() && !isLoaded) {
            LogUtils.d("懒加载..... id = " + id + " ; title = " + title);
            startLoad();
        }
    }

    private void startLoad() {
        // The presenter is built, attached to this view and initialised only once, before its
        // first loadData.
        if (presenter == null) {
            presenter = new NewsPresenter();
            presenter.attachView(this);
            presenter.init();
        }
        presenter.loadData();
        isPrepared = false;
        isLoaded = true;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("NewsFragment onActivityCreated --> id = " + id + " and title = " + title);
        loadIfVisible();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_load_error:
                // With a network, tapping the error text only turns the refresh indicator on;
                // without one, it shows a toast instead.
                if (NetworkUtils.isNetworkAvailable()) {
                    showLoading();
                } else {
                    ToastUtils.show("网络开会儿小差，请稍后再试");
                }
                break;
        }
    }
}
