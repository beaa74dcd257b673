/*
 * Shows a paged list of live-trailer course items with pull-to-refresh and load-more. onCreate
 * finds the views and registers this activity as both refresh and load-more listener. It then puts
 * the swipe layout into refreshing, which leads to onRefresh and loadPage(1). Each loadPage
 * fetches one page on an IO thread and handles the reply on the main thread. Good pages are
 * appended to the shared entities list, and failures go through showError, which rolls the page
 * counter back. page and totalPages together decide whether onLoadMore fetches another page or
 * reports the end.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MainTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.LiveTrailerEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.SetCourseAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveTrailerActivity extends MainTransBaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private RecyclerView recyclerView;
    private TextView errorView;
    /**
     * page is the last requested page, starting at 1; totalPages comes from the latest successful
     * response, and onLoadMore compares the two.
     */
    private int page = 1, totalPages = 1;
    private SwipeToLoadLayout swipeLayout;
    /**
     * The adapter is built over this same list, so every change to it has to be followed by a
     * notifyDataSetChanged.
     */
    private List<SetCourseItemEntity> entities;
    private SetCourseAdapter adapter;
    /**
     * Only the latest request is held here, and onDestroy unsubscribes it so no callback touches
     * views after the activity is gone.
     */
    private Subscription subscription;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews3();
        initSwipeLayout();
        // No load is started directly; turning refreshing on is what starts the first page through
        // onRefresh.
        swipeLayout.setRefreshing(true);
    }

    private void initViews3() {
        entities = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        errorView = (TextView) findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
    }

    private void initSwipeLayout() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    private void loadPage(int page) {
        // subscribeOn moves the network call to the IO scheduler, and observeOn delivers the
        // callbacks on the main thread, where the views can be changed.
        subscription = ApiManager.getInstance().getCourseApi()
                .getLiveTrailer(String.valueOf(page))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LiveTrailerEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logObject("WeekRecommend:" + e.getMessage() + "," + e.getLocalizedMessage());
                        showError();
                    }

                    @Override
                    public void onNext(LiveTrailerEntity entity) {
                        handleResponse(entity);
                    }

                    void handleResponse(LiveTrailerEntity entity) {
                        LogUtil.logObject("success");
                        if (entity != null) {
                            // Success needs status 200 and a non-empty content list. An empty
                            // page, for example load-more returning zero items, is treated as an
                            // error, so the page counter is rolled back.
                            if (entity.status == 200 && entity.data != null && entity.data.content != null && entity.data.content.size() > 0) {
                                showData(entity);
                                // Both indicators are stopped here because the success path does
                                // not pass through showError.
                                swipeLayout.setRefreshing(false);
                                swipeLayout.setLoadingMore(false);
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    }
                });
    }

    private void showError() {
        // The error view only appears when nothing is listed; a failed load-more keeps the rows
        // that are already shown.
        if (entities == null || entities.size() <= 0) {
            errorView.setVisibility(View.VISIBLE);
        }
        // onLoadMore increments page before loading, so a failed page 3 puts page back to 2 and
        // the next load-more retries page 3; a failed first page stays at 1.
        if (page > 1) {
            page--;
        }
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }

    /**
     * totalPages is taken from every response. Items are appended, so a refresh must clear
     * entities first, as onRefresh() does.
     */
    private void showData(LiveTrailerEntity entity) {
        totalPages = entity.data.totalPages;
        entities.addAll(entity.data.content);
        // The adapter is created lazily on the first successful page, so the RecyclerView has no
        // adapter until then.
        if (adapter == null) {
            initRecyclerView();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mWeekRecommendLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mWeekRecommendLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SetCourseAdapter(this, entities, false);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        ((TextView) includeView.findViewById(R.id.tv_title)).setText("直播预告");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.learning_course;
    }

    @Override
    public void onClick(View v) {
        // Tapping the error text retries by turning refreshing on again, which runs onRefresh.
        if (v == errorView) {
            swipeLayout.setRefreshing(true);
        }
    }

    // Refresh callback: reloads from the first page
    @Override
    public void onRefresh() {
        errorView.setVisibility(View.GONE);
        page = 1;
        // The list is cleared before loading because showData appends, and the notify drops the
        // stale rows while the new page loads.
        entities.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadPage(page);
    }

    // Load-more callback: loads the next page while there is one
    @Override
    public void onLoadMore() {
        // With page 2 and totalPages 3 this loads page 3; with page 3 it shows a toast and stops
        // the load-more indicator.
        if (totalPages > page) {
            page++;
            loadPage(page);
        } else {
            ToastUtils.showToast("已加载全部");
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period is reported to the analytics
        // agent.
        MobclickAgent.onPageStart("直播预告页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("直播预告页面");
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
