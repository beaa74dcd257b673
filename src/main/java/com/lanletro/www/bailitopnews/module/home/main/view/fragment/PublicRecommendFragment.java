/*
 * Loads the recommended courses for one course id and shows them in a vertical list, or shows an
 * error text when nothing usable arrives. newInstance stores the id in the arguments,
 * onViewCreated reads it and starts an RxJava request, and the subscriber passes the response to
 * showCourses or showLoadError on the main thread. The course list and adapter are shared state
 * that onDestroyView resets, so a recreated view starts empty and builds a fresh adapter.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.PublicCourseListEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.SetCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicRecommendFragment extends Fragment {
    @BindView(R.id.swipe_target) public RecyclerView mRecyclerView;
    @BindView(R.id.nest_error) public NestedScrollView nestError;
    @BindView(R.id.tv_load_error) public TextView tvLoadError;
    private SetCourseAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; it is filled with addAll rather than
     * replaced, so the adapter sees new items after notifyDataSetChanged.
     */
    private List<SetCourseItemEntity> courses = new ArrayList<>();
    /**
     * Kept so onDestroyView can cancel a request that is still running when the view goes away.
     */
    private Subscription subscription;
    private Unbinder unbinder;

    /**
     * The id travels in the arguments bundle so it survives fragment recreation; onViewCreated
     * skips loading when no arguments are set.
     */
    public static PublicRecommendFragment newInstance(String courseId) {
        PublicRecommendFragment fragment = new PublicRecommendFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_course, container, false);
        // The returned unbinder clears the bound view fields in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            String courseId = getArguments().getString("courseId");
            loadCourses(courseId);
        }
    }

    private void loadCourses(String courseId) {
        // The request runs on the io scheduler and its results are observed on the main thread,
        // because the callbacks touch views.
        subscription = ApiManager.getInstance()
            .getCourseApi()
            .getPublicRecommendCourseList(courseId)
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<PublicCourseListEntity>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    showLoadError();
                }

                @Override public void onNext(PublicCourseListEntity publicCourseListEntity) {
                    handleResult(publicCourseListEntity);
                }

                // Any of four conditions counts as failure: a null body, a status other than 200,
                // null data, or an empty data list. For example, status 200 with zero courses
                // shows the error text rather than an empty list.
                public void handleResult(PublicCourseListEntity publicCourseListEntity) {
                    if (publicCourseListEntity == null
                        || publicCourseListEntity.status != 200
                        || publicCourseListEntity.data == null
                        || publicCourseListEntity.data.size() <= 0) {
                        showLoadError();
                    } else {
                        showCourses(publicCourseListEntity);
                    }
                }
            });
    }

    private void showCourses(PublicCourseListEntity publicCourseListEntity) {
        // Items are appended; the list is emptied only in onDestroyView.
        courses.addAll(publicCourseListEntity.data);
        // The first successful result sets up the layout manager and adapter; later results only
        // refresh the existing adapter.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            adapter = new SetCourseAdapter(getContext(), courses,false);
            mRecyclerView.setVerticalScrollBarEnabled(false);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void showLoadError() {
        // The error text appears only when no courses are shown, so a failure after courses are
        // listed leaves them visible.
        if (courses == null || courses.size() <= 0) {
            tvLoadError.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, and the subscription is cancelled right
        // afterwards on the same thread, so no callback reaches the nulled views.
        unbinder.unbind();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Dropping the adapter and clearing the list makes the next onViewCreated build a new
        // adapter for the new RecyclerView.
        adapter = null;
        courses.clear();
    }
}
