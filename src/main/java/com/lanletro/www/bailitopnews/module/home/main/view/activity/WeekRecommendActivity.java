/*
 * Shows a paged list of recommended course items in a RecyclerView inside a SwipeToLoadLayout. A
 * refresh starts again from page 1, and a load-more asks for the next page while the
 * server-reported page count is not yet reached. The initial load and the retry from the error
 * view both go through the layout's refresh callback, started by setRefreshing(true); the code has
 * no other path to a first request. The page counter, the page total and the item list are shared
 * across the refresh, load-more, response and error paths. On a failed request the page counter is
 * rolled back, so the same page is asked for again next time.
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
import com.lanletro.www.bailitopnews.model.course.RecommendEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.SetCourseAdapter;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description:本周推荐界面（刷新时从第一页重新加载，加载更多时加载下一页）
 */

public class WeekRecommendActivity extends MainTransBaseActivity implements View.OnClickListener,OnLoadMoreListener,OnRefreshListener{
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView errorView;
    private List<SetCourseItemEntity> courseList;
    private SetCourseAdapter adapter;
    /**
     * The 1-based page most recently requested; showLoadError moves it back by one after a failed
     * load-more.
     */
    private int page = 1;
    /**
     * Total pages from the last successful response; starting at 1 makes load-more do nothing
     * until a response arrives.
     */
    private int allPages = 1;
    /**
     * Holds only the latest request, which onDestroy unsubscribes.
     */
    private Subscription subscription;

    /**
     * initListeners must run before setRefreshing because it assigns swipeLayout, and initViews4
     * must create courseList before the refresh callback clears it.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews4();
        initListeners();
        swipeLayout.setRefreshing(true);
    }

    /**
     * Sets the header title on includeView, a view supplied by the base activity.
     */
    @Override protected void initViews() {
        TextView title = (TextView) includeView.findViewById(R.id.tv_title);
        title.setText("\u8fd1\u671f\u76f4\u64ad");
    }

    private void initViews4() {
        courseList = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.swipe_target);
        errorView = (TextView)findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.learning_course;
    }

    private void initListeners() {
        swipeLayout = (SwipeToLoadLayout)findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    /**
     * Tapping the error view starts a new refresh, which hides the error view again and reloads
     * page 1.
     */
    @Override public void onClick(View v) {
        if(v == errorView) {
            swipeLayout.setRefreshing(true);
        }
    }

    // 刷新：回到第一页重新加载
    @Override public void onRefresh() {
        // The list is cleared and the adapter notified before the request, so old rows vanish
        // right away instead of staying until the new page arrives.
        errorView.setVisibility(View.GONE);
        page = 1;
        courseList.clear();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadPage(page);
    }

    // 加载更多：还有下一页时加载下一页
    @Override public void onLoadMore() {
        // With allPages 3 and page 2, page becomes 3 and is loaded; with page already 3, only a
        // toast is shown and the load-more indicator is stopped.
        if(allPages > page) {
            page++;
            loadPage(page);
        } else {
            ToastUtils.showToast("\u5df2\u52a0\u8f7d\u5168\u90e8");
            swipeLayout.setLoadingMore(false);
        }
    }

    /**
     * The request runs on the io scheduler and results are delivered on the main thread, so the
     * handlers below can touch views; each call overwrites the subscription field.
     */
    private void loadPage(int page) {
        subscription = ApiManager.getInstance().getCourseApi().getWeekRecommend(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RecommendEntity>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        showLoadError();
                    }

                    @Override public void onNext(RecommendEntity recommendEntity) {
                        handleResponse(recommendEntity);
                    }

                    // Success needs a non-null response, status 200 and a non-empty data list; an
                    // empty page also counts as a failure, so page is rolled back and the
                    // indicators stop.
                    public void handleResponse(RecommendEntity response) {
                        if(response!=null) {
                            if(response.status==200&&response.data!=null&&response.data.size()>0) {
                                appendData(response);
                                swipeLayout.setRefreshing(false);
                                swipeLayout.setLoadingMore(false);
                            } else {
                                showLoadError();
                            }
                        } else {
                            showLoadError();
                        }
                    }
                });
    }

    /**
     * allPages is refreshed from every successful response, and the flag loop covers the whole
     * list, earlier pages included.
     */
    private void appendData(RecommendEntity response) {
        allPages = response.all_pages;
        courseList.addAll(response.data);
        //设置一个标识，表明这些在近期直播中
        for(SetCourseItemEntity set : courseList) {
            set.isRecommendCourse = true;
        }
        // The adapter is created on the first data and keeps a reference to courseList, so later
        // additions only need notifyDataSetChanged.
        if(adapter == null) {
            initAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SetCourseAdapter(this,courseList,false);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The error view appears only when nothing is loaded, so a failed load-more keeps the loaded
     * items; for example, a failed request for page 3 sets page back to 2, and the next load-more
     * asks for 3 again.
     */
    private void showLoadError() {
        if(courseList==null||courseList.size()<=0) {
            errorView.setVisibility(View.VISIBLE);
        }
        if(page > 1) {
            page--;
        }
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }

    /**
     * onPageStart here and onPageEnd in onPause use the same page name, so analytics timing covers
     * each time the page is visible.
     */
    @Override protected void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart("\u8fd1\u671f\u76f4\u64ad\u9875\u9762");
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u8fd1\u671f\u76f4\u64ad\u9875\u9762");
    }

    /**
     * Unsubscribing stops a late response from touching the views of a destroyed activity.
     */
    @Override protected void onDestroy() {
        if(subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
