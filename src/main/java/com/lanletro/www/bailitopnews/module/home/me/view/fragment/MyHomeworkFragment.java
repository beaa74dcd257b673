/*
 * Pages through the user's homework for one status, 20 per request, as a mixed list where each
 * homework is followed by its paper results. A pull refresh requests page 1. Load-more requests
 * the page after the last one that arrived, or stops with a toast once totalPages is passed.
 * showHomeworks replaces the rows on page 1 and appends them otherwise, building one
 * MultiTypeAdapter with a binder for each row type. The first load waits for visibility and a
 * built view, like the other list pages.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.HomeworkPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.HomeworkView;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.CourseHomeworkBinder;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.PaperResultBinder;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的课程作业界面
 */

public class MyHomeworkFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, HomeworkView {

    // 作业状态，区分Fragment的类型
    private String status;

    private TextView errorView;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private HomeworkPresenter presenter;
    //列表数据，作业与其答卷依次排列
    private Items items = new Items();
    /**
     * currentPage is the page being requested, and loadedPage is the last page whose response
     * added rows.
     */
    private int currentPage = 1;
    private int loadedPage = 1;
    /**
     * totalPages is taken from the server paging after each successful load.
     */
    private int totalPages = 1;

    //    创建指定作业状态的fragment
    public static MyHomeworkFragment newInstance(String status) {
        MyHomeworkFragment fragment = new MyHomeworkFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_homework, container, false);
        // Stays null when there are no arguments and is passed to the presenter as is.
        status = getArguments() != null ? getArguments().getString("status") : null;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        viewCreated = true;
    }

    // 初始化views
    private void initViews(View view) {
        errorView = view.findViewById(R.id.tv_load_error);
        recyclerView = view.findViewById(R.id.swipe_target);
        swipeLayout = view.findViewById(R.id.swipeToLoadLayout);

        errorView.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private boolean viewCreated;
    private boolean loadRequested;

    // 初始swipe状态为刷新状态
    private void loadIfVisible() {
        if (getUserVisibleHint() && viewCreated && !loadRequested) {
            loadRequested = true;
            swipeLayout.setRefreshing(true);
        }
    }

    //下拉刷新，从第一页加载
    @Override
    public void onRefresh() {
        // Only currentPage is reset; loadedPage changes once page 1 actually arrives.
        currentPage = 1;
        loadPage();
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore() {
        // For example, with loadedPage 2 and totalPages 3 page 3 is requested, but with loadedPage
        // 3 the next page would be 4, which is over 3, so only the toast shows.
        currentPage = loadedPage + 1;

        if (currentPage > totalPages) {
            ToastUtils.showToast("已加载全部");
            swipeLayout.setLoadingMore(false);
        } else
            loadPage();
    }

    // 数据加载 初始化presenter
    private void loadPage() {
        if (presenter == null)
            presenter = new HomeworkPresenter(this);
        // 20 is the page size sent with every request.
        presenter.loadHomework(status, currentPage, 20);
    }

    //swipe控件加载失败  显示错误展示
    @Override
    public void showError(String errorMsg) {
        // Both spinners stop because the failure can follow either a refresh or a load-more.
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
        // Rows already shown stay; the error view appears only when nothing is listed.
        if (items.isEmpty())
            errorView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(errorMsg))
            ToastUtils.showToast(errorMsg);
    }

    //作业加载成功，作业及其答卷依次加入列表
    @Override
    public void showHomeworks(MyHomeworkEntity homeworkEntity) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);

        // Page 1 replaces the list, while any later page appends to it.
        if (currentPage == 1 && !items.isEmpty())
            items.clear();

        for (MyHomeworkEntity.OuterData.CourseHomework courseHomework : homeworkEntity.data.data) {
            items.add(courseHomework);
            // Each homework's paper results go right after it, so the two binders render them as a
            // group.
            items.addAll(courseHomework.paperResults);
        }

        // When the result leaves the list empty, loadedPage and totalPages keep their old values.
        if (items.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } else {
            errorView.setVisibility(View.GONE);
            if (adapter == null) {
                // The adapter wraps the same items instance, so later changes to the list only
                // need a notify.
                adapter = new MultiTypeAdapter(items);
                adapter.register(MyHomeworkEntity.OuterData.CourseHomework.class, new CourseHomeworkBinder());
                adapter.register(MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean.class, new PaperResultBinder(activity));
            }
            // A recreated view has a RecyclerView without this adapter, so it gets attached again;
            // otherwise a notify is enough.
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setVerticalScrollBarEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
            } else
                adapter.notifyDataSetChanged();

            loadedPage = currentPage;
            totalPages = homeworkEntity.data.paging.totalPage;
        }
    }

    //view单击事件
    @Override
    public void onClick(View v) {
        // Refreshing again reruns onRefresh, which starts over from page 1.
        if (v.getId() == R.id.tv_load_error)
            swipeLayout.setRefreshing(true);
    }

    //presenter取消订阅
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.unsubscribe();
    }
}
