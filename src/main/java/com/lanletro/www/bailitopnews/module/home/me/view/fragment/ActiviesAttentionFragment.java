/*
 * Shows the current user's followed activities in a pull-to-refresh list and lets the user
 * unfollow one after confirming. onCreateView starts loadAttentionList, whose callback stores the
 * returned list in activities and hands it to showActivities, which builds a new adapter and
 * switches between the list and the empty layout. A swipe refresh runs the same load again.
 * Unfollowing goes from the adapter's delete click to showCancelDialog, then cancelListener, then
 * cancelAttention, which on a 200 reply removes the row at that position from activities and
 * redraws the adapter.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.ActivityListClickListener;
import com.lanletro.www.bailitopnews.module.home.discover.view.activity.ActivitiesDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.adapter.AttentionActivityAdapter;
import com.lanletro.www.bailitopnews.module.home.me.adapter.OnPlanDeleteListener;
import com.lanletro.www.bailitopnews.utils.ListDividerDecoration;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 关注的活动列表
 */
public class ActiviesAttentionFragment extends BaseFragment implements OnRefreshListener{

    /**
     * Kept as a field so showActivities can look up the RecyclerView later, when the asynchronous
     * load returns.
     */
    View rootView;
    private SwipeToLoadLayout swipeLayout;
    private RelativeLayout loginLayout;
    private RecyclerView recyclerView;
    private AttentionActivityAdapter attentionAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced by each successful load and passed to the adapter in showActivities;
     * cancelAttention removes rows from it by the position the adapter reported.
     */
    private List<ActivitiesAttention.DataBean> activities;
    /**
     * Kept so the next showActivities call can remove the divider added by the previous call
     * before adding a new one.
     */
    private ListDividerDecoration dividerDecoration;

    /**
     * Runs when the user confirms the dialog opened by showCancelDialog; the loading indicator it
     * shows is hidden by every outcome of cancelAttention's callbacks.
     */
    private CancelListener cancelListener = new CancelListener() {
        @Override
        public void onConfirm(int position, String UCID) {
            showLoading();
            cancelAttention(position, UCID);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activies_attention, container, false);
        activities = new ArrayList<>();
        // The request is enqueued before swipeLayout and loginLayout are looked up; Retrofit
        // delivers enqueue callbacks on the main thread, so they cannot run until onCreateView has
        // returned and both fields are set.
        loadAttentionList();
        loginLayout = (RelativeLayout) rootView.findViewById(R.id.logined);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        showLoading();
        return rootView;
    }

    /**
     * Fetches the followed list asynchronously; every outcome clears the loading and refresh
     * indicators, and only a 200 body replaces activities and redraws the list.
     */
    public void loadAttentionList() {
        MeApi api = RetrofitClient.getInstance().create(MeApi.class);
        String userId = BaseApplication.getCurrentUserId();
        Call<ActivitiesAttention> signActivityCall = api.getAttentionActivityList(userId, "1", BaseApplication.getAccessToken());
        signActivityCall.enqueue(new Callback<ActivitiesAttention>() {
            @Override
            public void onResponse(Call<ActivitiesAttention> call, Response<ActivitiesAttention> response) {
                // A non-200 status hides the loading and refresh indicators; the list keeps its
                // current state.
                if (response.body() == null) {
                    hideLoading();
                    swipeLayout.setRefreshing(false);
                    return;
                }
                if (response.body() != null)
                    if (response.body().status == 200) {
                        LogUtils.d("MyAttentionActivity..."+response.body().message);
                        swipeLayout.setRefreshing(false);
                        // Points the field at the new list, so later removals in cancelAttention
                        // act on the list given to the newest adapter.
                        activities = response.body().data;
                        hideLoading();
                        showActivities(activities);
                    } else {
                        hideLoading();
                        swipeLayout.setRefreshing(false);
                    }
            }
            @Override
            public void onFailure(Call<ActivitiesAttention> call, Throwable throwable) {
                hideLoading();
                swipeLayout.setRefreshing(false);
                // On failure the list is hidden and the empty layout shown, even if rows from an
                // earlier load were on screen.
                swipeLayout.setVisibility(View.GONE);
                // 列表为空界面
                loginLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rebuilds the layout manager, divider, animator and adapter on every call, so a refresh
     * starts again from a fresh adapter rather than updating the old one.
     */
    public void showActivities(List<ActivitiesAttention.DataBean> activities) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.attention_recycler);
        recyclerView.hasFixedSize();
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Drops the divider from the previous call; without this each refresh would add one more
        // decoration to the same RecyclerView.
        recyclerView.removeItemDecoration(dividerDecoration);
        dividerDecoration = new ListDividerDecoration(activity, LinearLayoutManager.VERTICAL, 20, this.getResources().getColor(R.color.color_grey_background));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Captured for the delete listener so it can read the title of the row at the clicked
        // position.
        final List<ActivitiesAttention.DataBean> finalActivities = activities;
        attentionAdapter = new AttentionActivityAdapter(activities, BaseApplication.mAppContext);
        // 活动点击监听
        attentionAdapter.setOnActivityClickListener(
                new ActivityListClickListener() {
                    @Override
                    public void onActivityClick(String url, String title, String activityId) {
                        Intent intent = new Intent();
                        intent.setClass(activity, ActivitiesDetailsActivity.class);
                        intent.putExtra("articleTitle", title);
                        intent.putExtra("url", url);
                        intent.putExtra("activityId", activityId);
                        activity.startActivity(intent);
                    }
                }
        );
        // 取消关注点击监听
        attentionAdapter.setOnPlanDeleteListener(
                new OnPlanDeleteListener() {
                    @Override
                    public void onDelete(int position, String UCID) {
                        // The dialog message embeds that row's title, and the position and UCID
                        // are carried through to cancelListener unchanged.
                        showCancelDialog(getContext(), "取消对"+ finalActivities.get(position).title +"的关注，将无法及时了解活动最新动态哦", position, UCID, cancelListener);
                    }
                }
        );
        recyclerView.setAdapter(attentionAdapter);
        // An empty list shows loginLayout as the empty view; any rows show the swipe list instead.
        if (activities.size() > 0){
            loginLayout.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
        } else{
            loginLayout.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unfollows the activity with this UCID; on a 200 reply the row at position is removed and
     * notifyDataSetChanged redraws every row, while a non-200 reply or a failure only hides
     * loading and leaves the list as it was.
     */
    private void cancelAttention(final int position, final String UCID) {
        MeApi api = RetrofitClient.getInstance().create(MeApi.class);
        String userId = BaseApplication.getCurrentUserId();
        Call<CommonEntity> call = api.cancelAttenActivity(userId, UCID, "1", BaseApplication.getAccessToken());
        call.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(Call<CommonEntity> call, Response<CommonEntity> response) {
                if (response.body() != null && response.body().status == 200){
                        LogUtils.d("CancelSignActivity..."+response.body().toString());
                        hideLoading();
                        activities.remove(position);
                        attentionAdapter.notifyDataSetChanged();
                    } else {
                        hideLoading();
                    }
            }
            @Override
            public void onFailure(Call<CommonEntity> call, Throwable throwable) {
                hideLoading();
            }
        });
    }

    /**
     * A swipe runs a full reload, and loadAttentionList's callback turns the refresh indicator off
     * again.
     */
    @Override
    public void onRefresh() {
        loadAttentionList();
    }

}
