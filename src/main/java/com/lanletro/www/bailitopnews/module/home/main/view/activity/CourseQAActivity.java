/*
 * Shows a course's question-and-answer list with pull-to-refresh and paged loading, and opens the
 * ask page from either of two views. onCreate reads the course id from the intent and loads page
 * 1. Refresh resets nextPage to 1, while load-more requests currentPage + 1 until totalPage is
 * reached. Each response goes through onQAListLoaded, which stops both indicators and rejects null
 * or non-200 results. handleQAList then merges the items into the shared questionList, and
 * updateErrorView toggles the empty state.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CourseQABean;
import com.lanletro.www.bailitopnews.model.course.CourseQAListBean;
import com.lanletro.www.bailitopnews.model.event.AskEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseQuestionAdapter;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe: 课程问答页面
 */

public class CourseQAActivity extends MeTransBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.rl_error)
    NestedScrollView rlError;
    @BindView(R.id.btn_ask)
    Button btnAsk;
    @BindView(R.id.all)
    TextView tvAsk;

    /**
     * Read from the intent extra course_id; while it is empty, requestQAList sends nothing and
     * leaves the indicators as they are.
     */
    private String courseId;
    /**
     * Only the latest request is held, so onDestroy unsubscribes just that one.
     */
    private Subscription subscription;
    /**
     * The same list instance the adapter reads; it is cleared and refilled in place so
     * notifyDataSetChanged sees the new rows.
     */
    private List<CourseQABean> questionList;
    private CourseQuestionAdapter adapter;

    //当前页面
    private int currentPage;
    //总页面
    private int totalPage;
    //下次请求的页面
    private int nextPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so AskEvent posts reach the page for its
        // whole life.
        EventBus.getDefault().register(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("course_id");
        }
        refreshFirstPage();
    }

    private void refreshFirstPage() {
        nextPage = 1;
        requestQAList();
    }

    private void requestQAList() {
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        // Requests 20 items of page nextPage. The call runs on the io scheduler and results are
        // delivered on the main thread, where the views are touched.
        subscription = ApiManager.getInstance().getCourseApi().getQAList(courseId, nextPage, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CourseQAListBean>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are stopped because the request does not record whether
                        // a refresh or a load-more started it.
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                        // Passing false disables the ask views; the empty view still depends only
                        // on whether any items are already shown.
                        updateErrorView(false);
                    }

                    @Override
                    public void onNext(CourseQAListBean courseQAListBean) {
                        onQAListLoaded(courseQAListBean);
                    }
                });
    }

    private void onQAListLoaded(CourseQAListBean courseQAListBean) {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (courseQAListBean == null) {
            updateErrorView(false);
            return;
        }
        // A status other than 200, or a missing data body, is handled like a failure and leaves
        // the current list untouched.
        if (courseQAListBean.status != 200 || courseQAListBean.data == null) {
            updateErrorView(false);
            return;
        }
        handleQAList(courseQAListBean);
        updateErrorView(true);
    }

    private void handleQAList(CourseQAListBean courseQAListBean) {
        if (questionList == null) {
            questionList = new ArrayList<>();
        }
        // Page 1 replaces the list and any later page appends to it. For example, a refresh after
        // two loaded pages of 20 leaves only the new first 20 items.
        if (nextPage == 1) {
            questionList.clear();
        }
        if (courseQAListBean.data.data != null) {
            questionList.addAll(courseQAListBean.data.data);
        }
        // The adapter and layout manager are created on the first successful response only; later
        // responses reuse them.
        if (adapter == null) {
            adapter = new CourseQuestionAdapter(this, questionList, courseId);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // currentPage advances only after a successful response, so a failed load-more leaves it
        // unchanged and the next attempt asks for the same page again.
        currentPage = nextPage;
        totalPage = courseQAListBean.data.paging.totalPage;
    }

    private void updateErrorView(boolean success) {
        // Visibility follows list emptiness, not success. If page 2 fails with 20 items shown, the
        // error view stays hidden but the ask views are disabled.
        if (questionList == null || questionList.size() == 0) {
            rlError.setVisibility(View.VISIBLE);
            btnAsk.setVisibility(View.VISIBLE);
        } else {
            rlError.setVisibility(View.GONE);
            btnAsk.setVisibility(View.GONE);
        }
        btnAsk.setEnabled(success);
        tvAsk.setEnabled(success);
    }

    @OnClick({R.id.btn_ask, R.id.all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ask:
            case R.id.all:
                Intent intent = new Intent(this, CourseAskActivity.class);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void onRefresh() {
        refreshFirstPage();
    }

    @Override
    public void onLoadMore() {
        // With totalPage 3, a currentPage of 2 requests page 3. Once page 3 is loaded, currentPage
        // is 3 and this branch shows a toast and stops the indicator.
        if (currentPage >= totalPage) {
            ToastUtils.showToast("已加载全部");
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        nextPage = currentPage + 1;
        requestQAList();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AskEvent askEvent) {
        // Any AskEvent puts the layout into its refreshing state; only a message equal to ask also
        // grants the createQuestion reward.
        swipeToLoadLayout.setRefreshing(true);
        if (askEvent.message.equals("ask")) {
            RewardManager.INSTANCE.grantReward("createQuestion");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa;
    }

    @Override
    protected void initViews() {
        // R.id.all in the included title bar is the same id bound to tvAsk, so this view also
        // opens the ask page.
        titleView.setText("问答");
        TextView allView = (TextView) includeTitleView.findViewById(R.id.all);
        allView.setVisibility(View.VISIBLE);
        allView.setText("提问");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start and end calls are paired across onResume and onPause.
        MobclickAgent.onPageStart("课程问答页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程问答页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
