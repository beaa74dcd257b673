/*
 * Shows a course's rating and its top-level reviews, loading them 20 per request and paging
 * further when the list is pulled up. onCreateView resets paging and starts a load. Results arrive
 * on the main thread and either fill the adapter or show an error view. EvaluateEvent messages
 * from EventBus disable the evaluate button and can trigger a reload. requestPage, loadedPage and
 * totalPages are shared across these paths, and the subscription and EventBus registration are
 * released in onDestroyView.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.EvaluateEntity;
import com.lanletro.www.bailitopnews.model.event.EvaluateEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.BaseCourseActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.EvaluateAdapter;
import com.lanletro.www.bailitopnews.utils.ToastUtil;
import com.lanletro.www.bailitopnews.utils.LogUtil;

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
 * 课程的评价
 */
public class EvaluateFragment extends Fragment implements View.OnClickListener, OnLoadMoreListener {

    /**
     * Read from the "course_id" argument; when it is null or empty no request is ever made.
     */
    private String courseId;
    private AppCompatRatingBar ratingBar;
    private RecyclerView recyclerView;
    private TextView evaluateButton;
    private TextView errorView;
    private SwipeToLoadLayout swipeLayout;

    private EvaluateAdapter adapter;
    private List<EvaluateEntity.Data.Review> evaluateList;
    /**
     * Page count reported by the last successful response, used to stop load-more.
     */
    private int totalPages;
    /**
     * Page number of the request in flight or last sent; 1 means the list is replaced rather than
     * appended.
     */
    private int requestPage;
    /**
     * Last page actually shown, advanced only on success, so a failed request leaves it where it
     * was.
     */
    private int loadedPage;
    /**
     * Kept so onDestroyView can cancel the pending request before the views go away.
     */
    private Subscription subscription;

    public EvaluateFragment() {

    }

    /**
     * Puts the course id into the arguments so onCreate can read it back even if the fragment is
     * recreated.
     */
    public static EvaluateFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        EvaluateFragment fragment = new EvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.courseId = arguments.getString("course_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        initViews(view);
        // Every new view restarts paging and reloads from page 1, even if earlier pages were
        // loaded before.
        requestPage = 1;
        loadedPage = 1;
        totalPages = 1;
        refresh();
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        ratingBar = (AppCompatRatingBar) view.findViewById(R.id.rating_bar);
        evaluateButton = (TextView) view.findViewById(R.id.tv_do_evaluate);
        evaluateButton.setOnClickListener(this);
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnLoadMoreListener(this);
        errorView = (TextView) view.findViewById(R.id.tv_load_error);
        // The adapter survives view recreation as a field, so it is reattached to the new
        // RecyclerView here. On first creation it is built in showEvaluateList.
        if (adapter != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_do_evaluate:
                openEvaluate();
                break;
            default:
                break;
        }
    }

    private void openEvaluate() {
        // The host activity must be a BaseCourseActivity, or this cast throws.
        BaseCourseActivity activity = (BaseCourseActivity) getActivity();
        activity.startEvaluate();
    }

    private void refresh() {
        // Setting page 1 makes showEvaluateList clear the current list before adding results.
        requestPage = 1;
        loadEvaluateList();
    }

    private void loadEvaluateList() {
        // With no course id the method does nothing, so no error view appears either.
        if (!TextUtils.isEmpty(courseId)) {
            // Asks for 20 reviews of requestPage, running the request on the io scheduler and
            // delivering results on the main thread, where the views are touched.
            subscription = ApiManager.getInstance().getCourseApi()
                    .getEvaluateList(courseId, requestPage, 20)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.log("获取评价失败 --> ");
                            e.printStackTrace();
                            showLoadError();
                        }

                        @Override
                        public void onNext(Object o) {
                            // The raw Subscriber receives Object, so each item is cast to
                            // EvaluateEntity here.
                            EvaluateEntity entity = (EvaluateEntity) o;
                            handleEntity(entity);
                        }

                        public void handleEntity(EvaluateEntity entity) {
                            if (entity != null) {
                                if (entity.status == 200) {
                                    showEvaluateList(entity);
                                } else {
                                    showLoadError();
                                }
                            } else {
                                showLoadError();
                            }
                        }
                    });
        }

    }

    private void showLoadError() {
        // The error text only replaces an empty list; with reviews already shown they stay
        // visible. Load-more is switched off either way.
        if (evaluateList == null || evaluateList.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
        }
        swipeLayout.setLoadingMore(false);
        swipeLayout.setLoadMoreEnabled(false);
    }

    private void showEvaluateList(EvaluateEntity entity) {
        // Also stored on later pages, so onLoadMore follows the latest reported page count.
        totalPages = entity.data.paging.totalPage;
        ratingBar.setRating(entity.data.courseRating);

        if (evaluateList == null) {
            evaluateList = new ArrayList<>();
        }

        // A refresh starts from an empty list, while later pages are appended to it.
        if (requestPage == 1) {
            evaluateList.clear();
        }

        // 只显示顶层评价
        for (EvaluateEntity.Data.Review dataBean : entity.data.data) {
            // Only reviews whose parentId is exactly "0" are kept; null, empty or other ids are
            // dropped, so a page of 20 may show fewer items.
            if (!TextUtils.isEmpty(dataBean.parentId) && dataBean.parentId.equals("0")) {
                evaluateList.add(dataBean);
            }
        }

        // The first successful load builds the adapter, layout manager and detail-dialog listener,
        // while later loads only notify the existing adapter.
        if (adapter == null) {
            adapter = new EvaluateAdapter(getActivity(), evaluateList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.setReplyListener(new EvaluateAdapter.ReplyListener() {
                @Override
                public void onShowDetail(String comment) {
                    new com.lanletro.www.bailitopnews.utils.dialog.CommentDialogBuilder(getActivity()).builder().setTitle("评论详情").setMsg(comment).show();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        errorView.setVisibility(View.GONE);
        swipeLayout.setLoadingMore(false);

        // Recorded only here, after a successful display. Example: loadedPage 2 with a failed
        // page-3 request stays 2, so the next pull asks for page 3 again.
        loadedPage = requestPage;
    }


    /**
     * POSTING runs the handler on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EvaluateEvent event) {
        LogUtil.log("收到点评相关事件: " + event);
        // After a submission the button is disabled and the list reloads from page 1 to show the
        // new review.
        if (event.type == EvaluateEvent.TYPE_ACTION) {
            if (evaluateButton != null) {
                evaluateButton.setText("您已点评");
                evaluateButton.setTextColor(0xFF808080);
                evaluateButton.setEnabled(false);
            }
            refresh();
        }else if(event.type == EvaluateEvent.TYPE_STATUS && event.hasEvalaute){
            if (evaluateButton != null) {
                // The button update is delayed by 500 ms. A status event with hasEvalaute false
                // changes nothing.
                evaluateButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (evaluateButton != null) {
                        evaluateButton.setText("您已点评");
                        evaluateButton.setTextColor(0xFF808080);
                        evaluateButton.setEnabled(false);
                        }
                    }
                },500);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and cancelling here stops events and late responses from reaching views
        // that no longer exist.
        EventBus.getDefault().unregister(this);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPages 3 and loadedPage 2, page 3 is requested. After it succeeds
        // loadedPage is 3, so the next pull only shows the "all loaded" toast.
        if (loadedPage >= totalPages) {
            ToastUtil.show("已加载全部");
            swipeLayout.setLoadingMore(false);
        } else {
            requestPage = loadedPage + 1;
            loadEvaluateList();
        }
    }
}
