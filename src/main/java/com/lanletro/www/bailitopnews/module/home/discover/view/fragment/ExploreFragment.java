/*
 * Shows a pull-to-refresh list of plans for the current user. It loads as soon as the view is
 * created, with no visibility check. The last successful response is kept as JSON in preferences:
 * if that entry is empty, refreshing starts, and otherwise the stored data is parsed and shown.
 * onRefresh requests the full list, and a status of 200 replaces planList, rebuilds the adapter
 * and saves the response. Login and plan-added events received through EventBus start the refresh
 * again. Tapping an item sends the user to sign-up.
 */
package com.lanletro.www.bailitopnews.module.home.discover.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.PlanAddedEvent;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.ExploreAdapter;
import com.lanletro.www.bailitopnews.module.home.main.listener.ExploreItemClickListener;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.PreferenceUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发现页-探索
 */

public class ExploreFragment extends HomeBaseFragment implements OnRefreshListener{

    private RecyclerView.LayoutManager layoutManager;
    private ExploreAdapter exploreAdapter;

    private Call<ActivitiesAttention> attentionCall;
    private TextView errorView;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;

    /**
     * Never null once onViewCreated has run, because showErrorIfEmpty calls size() on it.
     */
    private List<ActivitiesAttention.DataBean> planList;
    private Gson gson;

    public static ExploreFragment newInstance(){
        return new ExploreFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // EventBus throws if a subscriber registers twice, so the check guards against registering
        // again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        planList = new ArrayList<>();
        gson = new Gson();
        String preference_explore_list = PreferenceUtils.getString(context, "explore_list");
        if (TextUtils.isEmpty(preference_explore_list)){
            // With nothing stored there is nothing to show, so refreshing starts and onRefresh
            // loads the list.
            swipeLayout.setRefreshing(true);
        }
        else {
            ActivitiesAttention responseExteplore = gson.fromJson(preference_explore_list, ActivitiesAttention.class);
            // Replaces the empty starting list with the stored data.
            planList = responseExteplore.data;
            setupList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explore;
    }

    private void initViews() {
        errorView = rootView.findViewById(R.id.tv_load_error);
        swipeLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        recyclerView = rootView.findViewById(R.id.swipe_target);
        swipeLayout.setOnRefreshListener(this);

    }

    private void requestPlans(){

        MainPageApi api = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userId = BaseApplication.getCurrentUserId();
        // The plans are requested per user type and user id, so the stored list reflects whoever
        // was signed in at that moment.
        attentionCall = api.getALLPlansList(BaseApplication.getUserType(), userId);
        attentionCall.enqueue(new Callback<ActivitiesAttention>() {
            @Override
            public void onResponse(@NonNull Call<ActivitiesAttention> call, @NonNull Response<ActivitiesAttention> response) {
                ActivitiesAttention activitiesAttention = response.body();
                if (activitiesAttention != null && activitiesAttention.status == 200) {
                    LogUtils.log("获取全部学习计划....成功");
                    // Replacing missing data with an empty list keeps planList non-null. An empty
                    // result then shows the error text instead of crashing.
                    if (activitiesAttention.data == null) {
                        activitiesAttention.data = new ArrayList<>();
                    }
                    planList = activitiesAttention.data;
                    setupList();
                    String preference_explore_list = gson.toJson(activitiesAttention);
                    // The whole response is stored under the preference key that onViewCreated
                    // reads back.
                    PreferenceUtils.putString(context, "explore_list", preference_explore_list);
                }
                // These lines run for every response, including non-200 ones. For example, if
                // three stored plans are held and the server returns an error status, the list
                // stays as it was and the error text stays hidden.
                swipeLayout.setRefreshing(false);
                showErrorIfEmpty();
            }

            @Override
            public void onFailure(@NonNull Call<ActivitiesAttention> call, @NonNull Throwable throwable) {
                LogUtils.logError(throwable);
                swipeLayout.setRefreshing(false);
                showErrorIfEmpty();
            }
        });
    }

    private void setupList(){

        // Unlike the other Discover fragments, this method builds a new layout manager and adapter
        // on every call. Assigning a new planList before calling it is therefore enough.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        exploreAdapter = new ExploreAdapter(planList, context);

        exploreAdapter.setOnPlanClickListener(new ExploreItemClickListener() {
            @Override
            public void onPlanClick(String planId) {
                // The plan id is not used. Every tap leads to the sign-up flow.
                BaseApplication.jumpToSignUp(getActivity());
            }
        });

        recyclerView.setAdapter(exploreAdapter);
    }

    private void showErrorIfEmpty() {
        if (planList.size() <= 0) {
            errorView.setVisibility(View.VISIBLE);
        }
        else {
            errorView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRefresh() {
        requestPlans();
    }

    @Override
    public void onDestroy() {
        LogUtils.log("Ex");

        if (attentionCall != null){
            if (attentionCall.isExecuted()){
                attentionCall.cancel();
            }
            attentionCall = null;
        }

        if (swipeLayout != null && swipeLayout.c()){
            swipeLayout.setRefreshing(false);
        }

        // This undoes the registration made in onViewCreated, so the events below stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);

        super.onDestroy();

    }

    /**
     * POSTING delivers the event on the thread that posted it. Setting the layout refreshing here
     * reloads the plans after a login.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        if (!swipeLayout.c ()){
            swipeLayout.setRefreshing(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PlanAddedEvent planAddedEvent) {
        // A newly added plan triggers the same refresh, so the list reflects the addition.
        if (!swipeLayout.c ()){
            swipeLayout.setRefreshing (true);
        }
    }
}
