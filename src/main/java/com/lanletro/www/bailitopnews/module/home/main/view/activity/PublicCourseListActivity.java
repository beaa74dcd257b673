/*
 * Shows a paged list of free public courses with pull-to-refresh and load-more. Both gestures feed
 * loadCourses, which fetches page currentPage on an IO thread and handles the answer on the main
 * thread. Each successful page is appended to courseList, which the adapter shares; the adapter
 * itself is created on the first success. Refresh resets to page 1 and clears the list, while
 * load-more asks for the page after lastLoadedPage until totalPages is reached. Errors and empty
 * pages stop both spinners and show the error view only when nothing is listed.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.PublicCourseListEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.SetCourseAdapter;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicCourseListActivity extends BaseTransActivity implements OnLoadMoreListener, OnRefreshListener {
    
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_to_load_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_load_error)
    TextView tvLoadError;

    /**
     * Holds only the latest request, since each loadCourses call overwrites it; onDestroy
     * unsubscribes whichever one is current.
     */
    private Subscription subscription;
    private SetCourseAdapter adapter;

    /**
     * The adapter receives this same list instance, so clearing or appending here changes what it
     * shows after notifyDataSetChanged.
     */
    private List<SetCourseItemEntity> courseList = new ArrayList<>();

    /**
     * currentPage is the page being requested. lastLoadedPage copies it only after a success, so a
     * failed load-more asks for the same page again. totalPages comes from the response's
     * all_pages.
     */
    private int currentPage;
    private int totalPages;
    private int lastLoadedPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_course_list);
        ButterKnife.bind(this);
        initView();
        // Starts the first load: the refreshing state makes the layout call onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void initView() {
        tvTitle.setText("免费公开课");
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void loadCourses() {
        // observeOn main thread is what lets handleCourses and showLoadError touch views.
        subscription = ApiManager.getInstance().getCourseApi().getPublicCourseList(currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCourses((PublicCourseListEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                    }

                    // A null body, a status other than 200, null data or an empty page all count
                    // as errors; for example a page with zero items adds nothing and stops the
                    // spinners.
                    private void handleCourses(PublicCourseListEntity responseData) {
                        if (responseData == null || responseData.status != 200 ||
                                responseData.data == null || responseData.data.size() <= 0) {
                            showLoadError();
                        } else {
                            onCoursesLoaded(responseData);
                        }
                    }
                });
    }

    private void showLoadError() {
        // The error view appears only when the list is empty, so a failed load-more keeps the
        // items already shown.
        if (courseList == null || courseList.size() <= 0) {
            tvLoadError.setVisibility(View.VISIBLE);
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void onCoursesLoaded(PublicCourseListEntity responseData) {
        courseList.addAll(responseData.data);
        // On the first success the layout manager and adapter are set up; after that a notify is
        // enough because the adapter shares courseList.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new SetCourseAdapter(this, courseList, false);
            recyclerView.setVerticalScrollBarEnabled(false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        totalPages = responseData.all_pages;
        lastLoadedPage = currentPage;
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_load_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_load_error:
                // Retry reuses the refresh path by putting the layout back into its refreshing
                // state.
                swipeToLoadLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onRefresh() {
        tvLoadError.setVisibility(View.GONE);
        currentPage = 1;
        // The list is cleared before the request so old items vanish at once, and the adapter must
        // be told because it shares this list.
        courseList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadCourses();
    }

    @Override
    public void onLoadMore() {
        // After page 2 of 3 loads, lastLoadedPage is 2 and this asks for page 3. After page 3, 3
        // is not greater than 3, so the all-loaded toast shows.
        if (totalPages > lastLoadedPage) {
            currentPage = lastLoadedPage + 1;
            loadCourses();
        } else {
            ToastUtils.showToast("已加载全部");
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("公开课列表页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("公开课列表页");
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a pending response from reaching the views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
