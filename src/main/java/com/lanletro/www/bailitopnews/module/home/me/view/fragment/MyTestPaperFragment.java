/*
 * Shows one status filter of the user's test papers as an expandable list, one group per course
 * and one child per paper result, with pull-to-refresh and load-more. Requests go through a
 * MyTestPaperPresenter made when first needed, which reports back through showTestPapers or
 * showError. Page 1 replaces the list and later pages are appended. Tapping a group opens or
 * closes it with an animation, and tapping a child opens either the result screen or the answering
 * screen for that paper.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity;
import com.lanletro.www.bailitopnews.model.course.TaskIntentExtra;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TestPaperResultActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TestPaperTaskActivity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.MyTestPaperPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.TestPaperView;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.TestPaperListAdapter;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的试卷列表
 **/

public class MyTestPaperFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, TestPaperView {

    private TextView errorView;
    private AnimatedExpandableListView listView;
    private SwipeToLoadLayout swipeLayout;

    private MyTestPaperPresenter presenter;
    private TestPaperListAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged is enough to redraw.
     */
    private List<MyTestPaperEntity.OuterData.CourseTestPaper> papers = new ArrayList<>();
    /**
     * Before any load currentPage is 0 and totalPage is 1, so a load-more at that point asks for
     * page 1. Both values change only when a response contains at least one paper.
     */
    private int currentPage;
    private int requestPage;
    private int totalPage = 1;
    private boolean viewCreated;
    private boolean loaded;
    private String status;

    public static MyTestPaperFragment newInstance(String status) {
        MyTestPaperFragment fragment = new MyTestPaperFragment();
        Bundle arg = new Bundle();
        arg.putString("status", status);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_test_paper, container, false);
        status = getArguments() != null ? getArguments().getString("status") : null;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is created again, these resets make the new ListView get a new adapter and
        // listeners, and allow one more automatic refresh.
        adapter = null;
        loaded = false;
        initViews(view);
        viewCreated = true;
    }

    private void initViews(View view) {
        errorView = (TextView) view.findViewById(R.id.tv_load_error);
        listView = (AnimatedExpandableListView) view.findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);

        errorView.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(this);// 设置下拉刷新
        swipeLayout.setOnLoadMoreListener(this);// 设置加载更多
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshIfVisible();
    }

    /**
     * Both callbacks call this because either may come last. The loaded flag allows only the first
     * automatic refresh for each created view. setRefreshing(true) triggers onRefresh.
     */
    private void refreshIfVisible() {
        if (getUserVisibleHint() && viewCreated && !loaded) {
            loaded = true;
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {// 下拉刷新
        requestPage = 1;
        loadPapers();
    }

    @Override
    public void onLoadMore() {// 加载下一页
        // For example, with currentPage 2 and totalPage 2 the request is for page 3, which is over
        // the limit, so only a toast is shown and the spinner stops. requestPage keeps that value
        // until the next refresh or load.
        requestPage = currentPage + 1;
        if (requestPage > totalPage) {
            ToastUtils.showToast("已加载全部");
            swipeLayout.setLoadingMore(false);
        } else {
            loadPapers();
        }
    }

    private void loadPapers() {
        if (presenter == null) {
            presenter = new MyTestPaperPresenter(this);
        }
        // Asks for 20 papers per page. The presenter answers through showTestPapers or showError.
        presenter.requestTestPapers(status, requestPage, 20);
    }

    @Override
    public void showError(String message) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
        // The error view appears only when nothing is listed, and a non-empty message is also
        // shown as a toast.
        if (papers.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void showTestPapers(MyTestPaperEntity myTestPaperEntity) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);

        // A refresh drops earlier pages. An empty page 1 therefore empties the list and shows the
        // error view, and the adapter is told so it stops drawing old rows.
        if (requestPage == 1 && !papers.isEmpty()) papers.clear();
        papers.addAll(myTestPaperEntity.data.data);
        if (papers.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            if (adapter != null) adapter.notifyDataSetChanged();
        } else {
            errorView.setVisibility(View.GONE);

            // The adapter and click listeners are set up once per created view. Later pages just
            // notify the adapter.
            if (adapter == null) {
                adapter = new TestPaperListAdapter(activity, papers);
                listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // We call collapseGroupWithAnimation(int) and
                        // expandGroupWithAnimation(int) to animate group
                        // expansion/collapse.
                        if (listView.isGroupExpanded(groupPosition)) {
                            listView.collapseGroupWithAnimation(groupPosition);
                        } else {
                            listView.expandGroupWithAnimation(groupPosition);
                        }
                        // Returning true consumes the click, so the list's own instant expand does
                        // not also run.
                        return true;
                    }
                });
                listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // groupPosition and childPosition index straight into papers and its
                        // paperResults, which the adapter shows in the same order.
                        MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean paperResult =
                                papers.get(groupPosition).paperResults.get(childPosition);
                        openPaper(paperResult);
                        return true;
                    }
                });
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            currentPage = requestPage;
            // totalPage is taken only from responses that have papers, and it limits later
            // onLoadMore calls.
            totalPage = myTestPaperEntity.data.paging.totalPage;
        }
    }

    // 打开/进入试卷
    private void openPaper(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean paperResult) {
        // A paper result with no tasks cannot be opened, so only a long toast is shown.
        if (paperResult.tasks == null) {
            ToastUtils.showLongToast("课程任务已关闭，请联系老师");
        } else {
            TaskIntentExtra extra = new TaskIntentExtra(paperResult.courseId, paperResult.tasks.id, paperResult.id, paperResult.testId, paperResult.tasks.title);
            Intent intent;
            // 根据状态判断是打开做试卷页面,还是试卷结果页面
            if ("reviewing".equals(paperResult.status) || "finished".equals(paperResult.status)) {
                intent = new Intent(activity, TestPaperResultActivity.class);
            } else {
                intent = new Intent(activity, TestPaperTaskActivity.class);
            }
            intent.putExtra("task_intent_extra", extra);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_load_error:
                swipeLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's pending work so it does not call back into this fragment after
        // it is destroyed.
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
        }
    }
}
