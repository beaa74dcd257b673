/*
 * Shows the current user's course notices as a paged list with pull-to-refresh and pull-up paging.
 * onCreate binds the views, wires the swipe listeners and loads page 1. loadNotice is the only
 * loader, and its handler updates the page counters, the shared notices list and the error view.
 * The adapter is built from the first successful response, and later pages are added to that same
 * list.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.CourseNoticeEntity;
import com.lanletro.www.bailitopnews.module.home.message.adapter.CourseNoticeAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseNoticeActivity extends MeTransBaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    TextView errorView;
    /**
     * Pages start at 1; totalPage stays 0 until a response succeeds, so a load-more before then
     * shows the all-shown toast.
     */
    int currentPage = 1;
    int totalPage;
    CourseNoticeAdapter noticeAdapter;
    /**
     * Holds the list object from the first successful response, the same one handed to the
     * adapter; later responses change it in place.
     */
    List<CourseNoticeEntity.MessageBean.DataBean> notices;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before bindViews, which uses swipeToLoadLayout from the binding.
        ButterKnife.bind(this);
        bindViews();
        loadNotice(String.valueOf(currentPage));
    }

    private void bindViews() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        errorView = (TextView) findViewById(R.id.tv_load_error);
        // The error view is found by hand rather than through the binding; tapping it hides it and
        // puts the layout into refreshing, which is meant to lead to onRefresh.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorView.setVisibility(View.GONE);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    /**
     * The page goes to the API as a string and is parsed back into currentPage on success; every
     * caller builds it with String.valueOf on an int, so the parse always gets a valid number.
     */
    private void loadNotice(String page) {
        String userUcid = BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi().getCourseNotice(userUcid, page).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the error view even when rows are already listed,
                        // and it stops both spinners.
                        errorView.setVisibility(View.VISIBLE);
                        swipeToLoadLayout.setLoadingMore(false);
                        swipeToLoadLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleNotice((CourseNoticeEntity) o);
                    }

                    void handleNotice(CourseNoticeEntity entity) {
                        if (entity != null && entity.status == 200) {
                            // totalPage is refreshed from every successful response, so onLoadMore()
                            // always checks against the latest count.
                            totalPage = entity.message.totalPage;
                            currentPage = Integer.parseInt(page);
                            // The adapter is built once, from the data of the first successful
                            // response; later responses replace its rows (page 1) or add to them.
                            if (noticeAdapter == null) {
                                setupRecyclerView(entity);
                            } else {
                                // Example: refreshing after pages 1 and 2 have loaded clears both,
                                // leaving only the new page-1 rows.
                                if (currentPage == 1) {
                                    notices.clear();
                                }
                                notices.addAll(entity.message.data);
                                noticeAdapter.notifyDataSetChanged();
                            }
                            errorView.setVisibility(View.GONE);

                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                        swipeToLoadLayout.setLoadingMore(false);
                        swipeToLoadLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * The same list object is stored as notices and given to the adapter, and later pages are
     * added to notices before notifyDataSetChanged.
     */
    private void setupRecyclerView(CourseNoticeEntity entity) {

        notices = entity.message.data;
        noticeAdapter = new CourseNoticeAdapter(this, notices);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(noticeAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_notice;
    }

    @Override
    protected void initTitle() {
        // includeTitleView comes from the base activity; only its title text is set here.
        TextView textView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        textView.setText("课程公告");
    }

    @Override
    public void onRefresh() {
        loadNotice(String.valueOf(1));
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPage 5 and currentPage 5, the toast shows and the load-more spinner
        // is stopped by hand because no request will stop it; with currentPage 4, page 5 is
        // requested.
        if (currentPage < totalPage) {
            loadNotice(String.valueOf(currentPage + 1));
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeToLoadLayout.setLoadingMore(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause under the same page name.
        MobclickAgent.onPageStart("课程通知页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程通知页面");
    }
}
