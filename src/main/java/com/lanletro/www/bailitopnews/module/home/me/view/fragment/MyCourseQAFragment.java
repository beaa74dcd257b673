/*
 * Lists either the user's own course questions (type 111) or replies (type 222). The first load
 * waits for visibility and a built view, then turns refreshing on, which runs onRefresh and then
 * loadData with a lazily created presenter. Results refill items and go through showList; both
 * success and failure end in updateEmptyState, which stops the spinner and toggles the error view.
 * An AskEvent carrying "reply" reloads only the replies page. EventBus registration is made in
 * onViewCreated and released in onDestroy.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.model.course.CourseQABean;
import com.lanletro.www.bailitopnews.model.event.AskEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseQuestionAdapter;
import com.lanletro.www.bailitopnews.module.home.me.presenter.QaPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.CourseQaView;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的答疑
 */

public class MyCourseQAFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, CourseQaView {

    // 区分Fragment的类型 111：我的提问  222：我的回复
    private int type;
    private TextView errorView;
    // swipe控件
    private SwipeToLoadLayout swipeLayout;
    //    Recycler控件 展示课程问题
    private RecyclerView recyclerView;
    //课程问题Adapter
    private CourseQuestionAdapter adapter;
    //    课程问题数据
    private List<CourseQABean> items;
    //    Presenter
    private QaPresenter presenter;

    public static MyCourseQAFragment newInstance(int type) {
        MyCourseQAFragment fragment = new MyCourseQAFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_course_qa, container, false);
        // With no arguments the type defaults to 111. A bundle without the key gives 0, which
        // loadData reports as an unknown type.
        type = getArguments() != null ? getArguments().getInt("type") : 111;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // The check is needed because onViewCreated can run several times for one instance while
        // unregistering happens only in onDestroy, and EventBus rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        viewCreated = true;

    }

    //   初始化界面
    private void initViews(View view) {
        errorView = view.findViewById(R.id.tv_load_error);
        recyclerView = view.findViewById(R.id.swipe_target);
        swipeLayout = view.findViewById(R.id.swipeToLoadLayout);

        errorView.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(this);
    }

    // 判断是否可见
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

    //    加载可见
    private void loadIfVisible() {
        // Whichever of onActivityCreated or setUserVisibleHint first finds the page visible with a
        // built view starts the one initial load.
        if (getUserVisibleHint() && viewCreated && !loadRequested) {
            loadRequested = true;
//            swipeLayout 开始刷新
            swipeLayout.setRefreshing(true);
        }
    }

    //    课程回复事件，刷新课程回复界面
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AskEvent event) {
        // Only the replies page reacts, and the literal-first equals tolerates a null message.
        if (type == 222 && "reply".equals(event.message))
            loadData();
    }

    //    Recycler控件下拉刷新
    @Override
    public void onRefresh() {
        loadData();
    }

    //    加载数据，刷新界面
    private void loadData() {
        // The presenter is created on the first load, so onDestroy may find it still null.
        if (presenter == null)
            presenter = new QaPresenter(this);
        if (type == 111)
            presenter.loadMyQuestions();
        else if (type == 222)
            presenter.loadMyAnswers();
        else
            showCourseQaError("未知类型错误");
    }

    @Override
    public void showCourseQaList(List<CourseQABean> courseQABeens) {
        if (items == null)
            items = new ArrayList<>();
        else
            items.clear();
        items.addAll(courseQABeens);
        //展示课程问题列表
        showList();
    }

    //    加载失败，记录错误信息并更新界面状态
    @Override
    public void showCourseQaError(String message) {
        // A failure keeps any rows already shown; the error view appears only if items is still
        // null or empty.
        if (message != null)
            LogUtil.logObject(message);
        //更新的状态
        updateEmptyState();
    }

    //    Recycler控件初始化列表显示课程问题
    private void showList() {
        //首次创建Adapter
        if (adapter == null || recyclerView.getAdapter() == null) {
            //初始化Adapter
            adapter = new CourseQuestionAdapter(activity, items);
            //线性布局进行布局
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            //设置适配器
            recyclerView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();

        updateEmptyState();
    }

    //数据为空时显示错误视图，并停止刷新
    private void updateEmptyState() {
        // Both the success and the failure paths end here. For example, an empty result shows the
        // error view, and either way the refresh spinner stops.
        if (items == null || items.isEmpty())
            errorView.setVisibility(View.VISIBLE);
        else
            errorView.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
    }

    //    点击错误视图，重新刷新
    @Override
    public void onClick(View v) {
        // Refreshing again reruns onRefresh and then loadData.
        if (v.getId() == R.id.tv_load_error)
            swipeLayout.setRefreshing(true);
    }

    //    销毁  presenter  取消订阅；  EventBus   断开连接
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.unsubscribe();
        // Unregisters here, matching the isRegistered guard used when registering.
        EventBus.getDefault().unregister(this);
    }
}
