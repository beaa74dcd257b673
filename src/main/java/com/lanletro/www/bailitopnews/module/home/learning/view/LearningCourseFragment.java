/*
 * Shows the logged-in user's in-progress courses in a paged list and lets the user quit a course
 * through a reason dialog. loadCourses resets to page 1 and clears courses; onLoadMore asks
 * LearningCoursePresenter for the next page. Results come back through showLearningCourses,
 * showLearningError, showCourseCount and onSecondAction. courses is handed to the adapter when it
 * is built and afterwards changed in place, each change followed by a notify call. EventBus
 * registration in onViewCreated pairs with the unregister in onDestroyView; progress events update
 * matching rows by course id.
 */
package com.lanletro.www.bailitopnews.module.home.learning.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.model.event.CourseQuitEvent;
import com.lanletro.www.bailitopnews.model.event.LearningProgressEvent;
import com.lanletro.www.bailitopnews.model.netentities.LearningCourseEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseAdapter2;
import com.lanletro.www.bailitopnews.module.home.me.course.PositionListener;
import com.lanletro.www.bailitopnews.module.home.me.presenter.LearningCoursePresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.LearningCourseView;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearningCourseFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, LearningCourseView {
    private DotLoadingView loadingView;
    private SwipeToLoadLayout swipeLayout;
    private TextView countText;
    private TextView errorText;
    private RecyclerView recyclerView;
    private CourseAdapter2 adapter;
    private Dialog dialog;
    private LayoutInflater inflater;
    /**
     * Starts on the same value the other-reason radio button sets. The radio listener updates it,
     * and it is sent with quitCourse.
     */
    private String quitReason = "其他";
    private List<LearningCourseEntity.LearningData.CourseData> courses = new ArrayList<>();
    private LearningCoursePresenter presenter;
    /**
     * Server total from the last paging block. showCourseCount decrements it locally, so the label
     * drops without a reload.
     */
    private int totalCount;
    /**
     * The 1-based page most recently requested. onLoadMore increments it before the request, and
     * showLearningError steps it back if that request fails.
     */
    private int page = 1;
    /**
     * Starts at 1, so onLoadMore requests nothing until a response reports more pages.
     */
    private int totalPage = 1;
    /**
     * True only while a next-page request is outstanding. This lets showLearningError roll back
     * page for load-more failures but not for a first-page failure.
     */
    private boolean loadMorePending;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_learning_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Needed for onEvent to receive progress events; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        // Kept for inflating the quit dialog each time a row asks for it.
        inflater = LayoutInflater.from(activity);
        presenter = new LearningCoursePresenter(this);
        // Runs last because it uses the views and the presenter set up above.
        loadCourses();
    }

    private void initViews(View view) {
        loadingView = (DotLoadingView) view.findViewById(R.id.live_loading_dot);
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        countText = (TextView) view.findViewById(R.id.tv_course_count);
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        errorText = (TextView) view.findViewById(R.id.tv_load_error);
        errorText.setOnClickListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a response reports more than one page.
        swipeLayout.setLoadMoreEnabled(false);
    }

    /**
     * 重新加载在学课程
     */
    public void loadCourses() {
        // When logged out, nothing is requested and the list keeps whatever it already holds.
        if (BaseApplication.isLogined()) {
            // 已登录
            LogUtil.logObject("加载我的在学课程");
            errorText.setVisibility(View.GONE);
            loadingView.startAnimation();
            // Page, pending flag and list are all reset so the new page 1 replaces rather than
            // appends to the old rows.
            page = 1;
            loadMorePending = false;
            courses.clear();
            // The adapter is told at once so the RecyclerView does not keep rows for the cleared
            // list while the request runs.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.loadLearningCourses(page);
        } else {
            // 未登录
            LogUtil.logObject("未登录，不加载在学课程");
        }
    }

    @Override
    public void onLoadMore() {
        // With totalPage 3, page 2 requests page 3. With page 3 it only shows the toast and stops
        // the spinner.
        if (totalPage > page) {
            page++;
            loadMorePending = true;
            presenter.loadLearningCourses(page);
        } else {
            // 已加载全部
            ToastUtils.showToast("已加载全部");
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void showLearningCourses(LearningCourseEntity response) {
        loadMorePending = false;
        // Without paging, totalCount and totalPage keep their previous values.
        if (response.data.paging != null) {
            totalCount = response.data.paging.total;
            totalPage = response.data.paging.totalPage;
            // 只有一页数据，禁止上拉加载更多
            if (totalPage <= 1) {
                swipeLayout.setLoadMoreEnabled(false);
            } else {
                swipeLayout.setLoadMoreEnabled(true);
            }
        }
        if (response.data.data != null) {
            // Rows are appended: after loadCourses the list starts empty, while load-more pages
            // accumulate, for example 10 + 10 = 20 rows.
            courses.addAll(response.data.data);
        }
        // The adapter is created on the first response for each view and reused for every later one.
        if (adapter == null) {
            initRecyclerView();
        } else {
            adapter.notifyDataSetChanged();
        }
        refreshCountView();
    }

    /**
     * Builds the adapter over courses and attaches a listener that opens a quit-reason dialog for
     * the tapped position.
     */
    public void initRecyclerView() {
        LogUtil.logObject("初始化 recycler view");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CourseAdapter2(activity, courses);
        adapter.setListener(new PositionListener() {
            @Override
            public void onPositionSelected(final int position) {
                // A fresh dialog view is inflated on each request, with no parent.
                View view = inflater.inflate(R.layout.reason_of_out, null);
                Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
                Button btnOut = (Button) view.findViewById(R.id.btn_out);
                RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        switch (checkedId){
                            case R.id.bad_content:
                                 quitReason ="课程内容质量差";
                                break;
                            case R.id.bad_teacher:
                                 quitReason = "老师服务态度差";
                                break;
                            case R.id.other_reason:
                                quitReason = "其他";
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Each dialog starts on the other-reason choice. The listener is attached first so
                // this selection change can reach quitReason.
                radioGroup.check(R.id.other_reason);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        // position is the one captured when the dialog opened; showCourseCount
                        // later receives it back to remove that row.
                        presenter.quitCourse(courses.get(position).id,quitReason,position);
                        dialog.dismiss();
                    }
                });
                // The field holds only the latest dialog, and both buttons dismiss whatever it
                // points to.
                dialog = new Dialog(activity, R.style.DialogStyle);
                dialog.setContentView(view);
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public void refreshCountView() {
        // An empty list shows the tappable error text instead of a count. The count shows
        // totalCount, not courses.size(), so 25 total with 10 loaded reads 共25门.
        if (courses != null && courses.size() > 0) {
            errorText.setVisibility(View.GONE);
            countText.setText(String.format("共%s门", totalCount));
        } else {
            errorText.setVisibility(View.VISIBLE);
            countText.setText("");
        }
    }

    @Override
    public void onFirstAction() {

    }

    /**
     * Ends the busy states started elsewhere: the dot animation from loadCourses, the load-more
     * spinner and the loading dialog from the quit button.
     */
    @Override
    public void onSecondAction() {
        // 停动画
        loadingView.stopAnimation();
        swipeLayout.setLoadingMore(false);
        dismissLoadingDialog();
    }

    /**
     * 课程进度更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearningProgressEvent event) {
        // Nothing to patch until rows exist and the adapter is bound.
        if (courses == null || courses.size() <= 0 || adapter == null) {
            return;
        }
        // 学习进度更新
        for (int i = 0; i < courses.size(); i++) {
            // Only the first row whose id equals event.courseId is updated and redrawn; each row's
            // id must be non-null for equals.
            if (courses.get(i).id.equals(event.courseId)) {
                courses.get(i).progress.finishedCount = event.taskResultCount;
                courses.get(i).progress.total = event.taskCount;
                courses.get(i).progress.percent = event.progress;
                adapter.notifyItemChanged(i);
                break;
            }
        }

    }

    @Override
    public void showCourseCount(int position) {
        ToastUtils.showToast(BaseApplication.mAppContext,"退出学习成功");
        // Row removal goes through the adapter. The local count then drops by one, for example 12
        // to 11, and CourseQuitEvent tells other subscribers.
        adapter.removeCourse(position);
        totalCount--;
        refreshCountView();
        EventBus.getDefault().post(new CourseQuitEvent());
    }

    @Override
    public void showLearningError(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(BaseApplication.mAppContext, errorMsg);
        }
        // A failed page 2 request sets page back to 1, so the next onLoadMore asks for page 2
        // again.
        if (loadMorePending) {
            loadMorePending = false;
            page--;
        }
        // After a failed first load the list is empty, so the error text shows, and tapping it
        // runs loadCourses through onClick.
        refreshCountView();
    }

    @Override
    public void onClick(View v) {
        if (v == errorText) {
            loadCourses();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops presenter callbacks and events from reaching a view that is gone. Nulling the
        // adapter makes the next showLearningCourses build one for the new RecyclerView.
        presenter.unsubscribeAll();
        EventBus.getDefault().unregister(this);
        adapter = null;
        super.onDestroyView();
    }
}
