/*
 * Lists limited-time discount courses page by page, with pull to refresh and load more, and lets
 * the user buy a course from the list. onRefresh and onLoadMore set currentPage and call
 * loadDiscountPage. Its subscriber either fills the shared courses list through showCourses, or
 * shows the error layout and steps the page back. purchaseCourse sends users who are not logged in
 * to sign in; otherwise it creates an order and marks the row enrolled when the order comes back
 * paid. Each request's Subscription is kept in subscriptions and unsubscribed in onDestroy, which
 * also stops the adapter's countdowns.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseAdapter;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 限时活动页面的
 */

public class LimitTimeCourseActivity extends MeTransBaseActivity implements View.OnClickListener,OnLoadMoreListener,OnRefreshListener {
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private RelativeLayout errorLayout;
    private View emptyView;           // 无课程界面
    private int currentPage;          // 当前页码
    /**
     * totalPages changes only when a non-empty page loads, and it bounds onLoadMore.
     */
    private int totalPages;           // 所有页码
    /**
     * Cleared only when page 1 loads and appended to by later pages; it is handed to the adapter
     * when the adapter is created.
     */
    private List<CourseMainEntity.DataBeanX.DataBean> courses;
    private CourseAdapter adapter;
    /**
     * Holds the latest list request; each request is also added to subscriptions, which grows by
     * one per request for the life of the page.
     */
    private Subscription loadSubscription;
    private List<Subscription> subscriptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This class never calls setContentView, so the views looked up below must already be in
        // the content view when super.onCreate returns.
        super.onCreate(savedInstanceState);
        courses = new ArrayList<>();
        subscriptions = new ArrayList<>();
        initViews2();
        initSwipeLayout();
        // Nothing here calls loadDiscountPage directly; the first page is requested through the
        // onRefresh listener once the layout enters the refreshing state, so initSwipeLayout must
        // run first.
        swipeLayout.setRefreshing(true);
    }


    private void initViews2() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        emptyView = findViewById(R.id.error);
        errorLayout = (RelativeLayout) findViewById(R.id.rl_error);
        // Tapping the error area starts a new refresh through onClick.
        errorLayout.setOnClickListener(this);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initSwipeLayout() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    /**
     * 加载课程
     */
    private void loadDiscountPage(final int page) {
        // Requests 20 courses per page and delivers the result on the main thread, because the
        // subscriber touches views.
        loadSubscription = ApiManager.getInstance().getCourseApi().getDiscount(page,20,"","","")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setLoadingMore(false);
                        errorLayout.setVisibility(View.VISIBLE);
                        // A failed page after the first steps currentPage back, so the next load
                        // more asks for it again: from 2, load more sets 3, and the error returns
                        // it to 2. The currentPage == page check leaves the counter alone if a
                        // refresh has reset it to 1 in the meantime.
                        if (page > 1 && currentPage == page) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCourses((CourseMainEntity) o);
                    }

                    private void handleCourses(CourseMainEntity response) {
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setLoadingMore(false);
                        // Both spinners are stopped before any outcome, so a null, empty or
                        // non-200 response does not leave the layout stuck loading.
                        if (response == null) {
                            errorLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (response.status == 200) {
                            // An empty list on any page shows the no-courses image in the error
                            // area and leaves courses, totalPages and currentPage as they were.
                            if (response.data.data.size() == 0) {
                                emptyView.setBackground(getResources().getDrawable(R.drawable.icon_no_courses));
                                errorLayout.setVisibility(View.VISIBLE);
                            } else {
                                totalPages = response.data.paging.totalPage;
                                showCourses(response);
                            }
                            return;
                        }
                        // A non-200 status is handled like a network error, including stepping the
                        // page back.
                        errorLayout.setVisibility(View.VISIBLE);
                        if (page > 1 && currentPage == page) {
                            currentPage--;
                        }
                    }
                });
        subscriptions.add(loadSubscription);

    }

    /**
     * 显示课程
     * @param response
     */
    private void showCourses(CourseMainEntity response) {
        // Page 1 replaces the list, so a refresh does not append a second copy of what was already
        // shown.
        if (currentPage == 1) {
            courses.clear();
        }
        courses.addAll(response.data.data);
        // The layout manager and adapter are made once; later calls only notify the adapter that
        // the list changed.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CourseAdapter(this, "discount" ,courses);
            adapter.setListener(new CourseAdapter.CourseClickListener() {
                @Override
                public void onEnrollClick(String productId, int position) {
                    // position comes from the adapter and is carried into markCoursePaid when the
                    // order returns.
                    purchaseCourse(productId, position);
                }

                @Override
                public void onCourseClick(CourseMainEntity.DataBeanX.DataBean course) {
                    Intent intent = new Intent(LimitTimeCourseActivity.this, CourseDetailsActivity.class);
                    intent.putExtra("set_id", course.setId);
                    intent.putExtra("set_img_url", course.largePicture);
                    intent.putExtra("current_course_id", course.defaultCourseId);
                    startActivity(intent);
                }
            });
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 购买课程
     * @param productId
     * @param position
     */
    private void purchaseCourse(String productId, final int position) {
        // A user who is not logged in gets the sign-in page with a fade and no order is sent; the
        // user must tap again after signing in.
        if (!BaseApplication.isLogined()) {
            startActivity(new Intent(this, SignActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            showLoadingDialog();
            // Only productId varies; every other argument is a fixed literal.
            Subscription subscription = ApiManager.getInstance().getCourseApi().createOrder(productId, "course","",0.0f,"N","wechat","WechatPay_MWeb")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            showToast("创建订单失败");
                        }

                        @Override
                        public void onNext(Object o) {
                            handleOrder((CreateOrderEntity) o);
                        }

                        private void handleOrder(CreateOrderEntity response) {
                            dismissLoadingDialog();
                            if (response == null) {
                                showToast("创建订单失败");
                                return;
                            }
                            // Only a 200 response whose order status is "paid" marks the row; any
                            // other response shows the server message, or a fallback text when msg
                            // is empty.
                            if (response.status == 200 && !TextUtils.isEmpty(response.data.status)
                                    && "paid".equals(response.data.status)) {
                                markCoursePaid(position);
                            } else {
                                showToast(TextUtils.isEmpty(response.msg) ? "创建订单失败" : response.msg);
                            }
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    /**
     * Does nothing if the adapter was never created.
     */
    private void markCoursePaid(int position) {
        if (adapter != null) {
            adapter.markEnrolled(position);
            adapter.notifyDataSetChanged();
        }
    }

    private void showToast(String text) {
        ToastUtils.showToast(text);
    }

    @Override
    public void onRefresh() {
        errorLayout.setVisibility(View.INVISIBLE);
        // A refresh always restarts from page 1 and hides the error area before sending the
        // request.
        currentPage = 1;
        loadDiscountPage(currentPage);
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPages at 3, load more on page 3 only stops the spinner and shows the
        // no-more toast. totalPages is 0 until a non-empty page loads, so load more sends no
        // request before that.
        if (currentPage < totalPages) {
            currentPage++;
            loadDiscountPage(currentPage);
        } else {
            swipeLayout.setLoadingMore(false);
            ToastUtils.showToast("没有更多了！");
        }
    }


    @Override
    public void onClick(View v) {
        // Entering the refreshing state leads to onRefresh, which reloads page 1.
        swipeLayout.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limitime;
    }

    @Override
    protected void initViews() {
        // titleBarView comes from the base class; this only sets the title text.
        TextView tvTitle = (TextView) titleBarView.findViewById(R.id.tv_title);
        tvTitle.setText("限时活动");
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("限时活动列表页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("限时活动列表页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing each kept request stops late responses from reaching views of a destroyed
        // activity.
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The adapter exists only after a non-empty page has loaded, hence the null check before
        // stopping its countdowns.
        if (adapter != null) {
            adapter.stopCountdowns();
        }
    }

}
