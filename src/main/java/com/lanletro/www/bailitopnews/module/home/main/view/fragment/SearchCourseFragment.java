/*
 * Searches courses by the inherited search text and shows the results in a paged list with
 * pull-to-refresh and load-more. A new search calls onSearchReset, which cancels any request and
 * resets paging; loadData then starts a refresh, whose handler requests page 1. Load-more requests
 * the page after the last one that succeeded. Each response goes through handleResult to
 * showCourses or showError on the main thread, and each new request cancels the previous
 * subscription, so only the newest one delivers results.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.SearchBaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.SearchCourseEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.SetCourseAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchCourseFragment extends SearchBaseFragment implements OnLoadMoreListener, OnRefreshListener {
    private SetCourseAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private TextView tvLoadError;
    private List<SetCourseItemEntity> courses = new ArrayList<>();
    private Subscription subscription;

    /**
     * Page count from the latest successful response; reset to 1 on a new search.
     */
    private int totalPages;
    /**
     * Last page whose results were appended. It is updated only on success, so a failed load-more
     * asks for the same page again.
     */
    private int loadedPage;
    /**
     * Page sent in the next request.
     */
    private int pageIndex;

    @Override protected int getLayoutId() {
        return R.layout.common_list_layout;
    }

    public static SearchCourseFragment newInstance() {
        return new SearchCourseFragment();
    }

    @Override protected void initView(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) v.findViewById(R.id.swipeToLoadLayout);
        tvLoadError = (TextView) v.findViewById(R.id.tv_load_error);
        // This fragment handles both swipe gestures, through onRefresh and onLoadMore.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override protected void loadData() {
        onSearchReset();
        // The reset stops any spinner first; the layout is then put back into its refreshing state
        // for the new search.
        swipeLayout.setRefreshing(true);
    }

    @Override public void onRefresh() {
        pageIndex = 1;
        // A refresh replaces the list rather than appending to it, so the adapter is told at once
        // that the list is empty.
        courses.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        LogUtil.logMessage("onRefresh....");
        requestCourses();
    }

    @Override public void onLoadMore() {
        LogUtil.logMessage("onLoadMore....");
        // Example: with all_pages 3, after page 1 loads, the next load-more requests page 2 and
        // then page 3. Once loadedPage reaches 3, a toast is shown and the spinner stops without a
        // request.
        if (loadedPage >= totalPages) {
            ToastUtils.showToast("已加载全部内容");
            finishLoading();
        } else {
            pageIndex = loadedPage;
            pageIndex++;
            requestCourses();
        }
    }

    @Override protected void onSearchReset() {
        // Cancelling first keeps a response for the previous search text from being appended after
        // the reset.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (courses != null && adapter != null) {
            courses.clear();
            adapter.notifyDataSetChanged();
        }
        totalPages = 1;
        loadedPage = 1;
        pageIndex = 1;
        finishLoading();
    }

    /**
     * Stops both spinners; the null check covers calls made while swipeLayout is not yet set.
     */
    protected void finishLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setLoadingMore(false);
        }
    }

    protected void requestCourses() {
        LogUtil.logMessage("search course from server : " + searchText);
        // Only the newest request may deliver results; an older page or refresh that is still
        // running is dropped.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = ApiManager.getInstance()
            .getCourseApi()
            .getCourseSearchList(searchText, pageIndex)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<SearchCourseEntity>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    showError(e.getMessage());
                    e.printStackTrace();
                }

                @Override public void onNext(SearchCourseEntity searchCourseEntity) {
                    handleResult(searchCourseEntity);
                }

                public void handleResult(SearchCourseEntity searchCourseEntity) {
                    if (searchCourseEntity == null) {
                        showError("获取失败 null");
                        return;
                    }
                    // Only status 200 counts as success. Other statuses and a null body go to
                    // showError, which also stops the spinners.
                    if (200 == searchCourseEntity.status) {
                        showCourses(searchCourseEntity);
                        finishLoading();
                    } else {
                        showError("error status: " + searchCourseEntity.status);
                    }
                }
            });
    }

    private void showError(String message) {
        LogUtil.logMessage("搜索课堂出错啦...." + message);
        finishLoading();
        // The error text is shown only when the list is empty, so a failed load-more keeps the
        // pages already loaded on screen.
        if (courses == null || courses.size() == 0) {
            tvLoadError.setVisibility(View.VISIBLE);
        }
    }

    private void showCourses(SearchCourseEntity searchCourseEntity) {
        if (searchCourseEntity != null) {
            // totalPages is overwritten by each response. loadedPage moves to the requested page
            // only after the items are appended.
            totalPages = searchCourseEntity.all_pages;
            courses.addAll(searchCourseEntity.course);
            if (adapter == null) {
                initAdapter();
            } else {
                adapter.notifyDataSetChanged();
            }
            loadedPage = pageIndex;
        }
        // After a successful response, the error text is hidden when at least one course is listed
        // and shown when the search returned none.
        if (courses == null || courses.size() == 0) {
            tvLoadError.setVisibility(View.VISIBLE);
        } else {
            tvLoadError.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        // context is inherited from the base fragment. The adapter gets the shared courses list,
        // which later responses append to.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        adapter = new SetCourseAdapter(context, courses,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override public void onDestroyView() {
        // Cancelling before the superclass tears down the view stops a late response from reaching
        // views that are being released.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
