/*
 * Lists the activities the current user has signed up for and lets the user cancel a sign-up after
 * confirming. onCreateView shows the loading indicator and starts loadSignedList; a 200 reply
 * stores the returned list in activities and passes it to showActivities, which builds the
 * RecyclerView and its adapter. Cancelling goes from the adapter's delete click to
 * showCancelDialog, then cancelListener, then cancelSign, which on a 200 reply removes the row at
 * that position from activities and redraws the adapter. Every network outcome hides the loading
 * indicator.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.ActivityListClickListener;
import com.lanletro.www.bailitopnews.module.home.discover.view.activity.ActivitiesDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.adapter.OnPlanDeleteListener;
import com.lanletro.www.bailitopnews.module.home.me.adapter.AttentionActivityAdapter;
import com.lanletro.www.bailitopnews.utils.ListDividerDecoration;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报名的活动列表
 */
public class ActivitiesSignedFragment extends BaseFragment {

    /**
     * Kept as a field so showActivities can find the RecyclerView when the asynchronous load
     * returns.
     */
    View rootView;
    private SwipeToLoadLayout swipeLayout;
    private RelativeLayout loginLayout;
    private RecyclerView recyclerView;
    private AttentionActivityAdapter signedAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced by each successful load; cancelSign removes rows from it by the position the
     * adapter reported.
     */
    private List<ActivitiesAttention.DataBean> activities;

    /**
     * Runs when the user confirms the cancel dialog; the loading indicator it shows is hidden by
     * every outcome of cancelSign's callbacks.
     */
    private CancelListener cancelListener = new CancelListener() {
        @Override
        public void onConfirm(int position, String UCID) {
            showLoading();
            cancelSign(position, UCID);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activities_signed, container, false);
        // swipeLayout gets no refresh listener here; in this fragment it is only shown or hidden
        // by showActivities.
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        loginLayout = (RelativeLayout) rootView.findViewById(R.id.logined);
        showLoading();
        activities = new ArrayList<>();
        loadSignedList();
        return rootView;
    }


    /**
     * Fetches the signed-up list asynchronously; only a 200 body replaces activities and draws the
     * list, and any other reply or a failure just hides the loading indicator.
     */
    public void loadSignedList() {
        MeApi api = RetrofitClient.getInstance().create(MeApi.class);
        String userId = BaseApplication.getCurrentUserId();
        Call<ActivitiesAttention> signActivityCall = api.getJoinActivityList(userId, "1", BaseApplication.getAccessToken());
        signActivityCall.enqueue(new Callback<ActivitiesAttention>() {
            @Override
            public void onResponse(Call<ActivitiesAttention> call, Response<ActivitiesAttention> response) {
                if (response.body() != null && response.body().status == 200) {
                        hideLoading();
                        // Points the field at the new list before it is handed to showActivities,
                        // so later removals in cancelSign act on the same list the adapter was
                        // built with.
                        activities = response.body().data;
                        showActivities(activities);
                    } else {
                        hideLoading();
                    }
            }
            @Override
            public void onFailure(Call<ActivitiesAttention> call, Throwable throwable) {
                hideLoading();
            }
        });
    }

    /**
     * Only the empty, logged-in case changes visibility, swapping the list for loginLayout as the
     * empty view; otherwise the layout's initial visibilities stand.
     */
    public void showActivities(final List<ActivitiesAttention.DataBean> list) {
        if (list.size() == 0 && BaseApplication.isLogined()){
            swipeLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.signed_recycler);
        recyclerView.hasFixedSize();
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(activity, LinearLayoutManager.VERTICAL, 20, this.getResources().getColor(R.color.grey)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is created on every call, built on the list just received.
        signedAdapter = new AttentionActivityAdapter(list, BaseApplication.mAppContext);
        // 活动点击监听
        signedAdapter.setOnActivityClickListener(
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
        // 取消报名点击监听
        signedAdapter.setOnPlanDeleteListener(
                new OnPlanDeleteListener() {
                    @Override
                        public void onDelete(int position, String UCID) {
                                // list is the final parameter captured by this listener, so the
                                // title shown is the one at the clicked position in the list this
                                // adapter was built with.
                                showCancelDialog(getContext(), "取消对"+ list.get(position).title +"的报名，将无缘体会精彩纷呈的活动现场哦", position, UCID, cancelListener);
                        }
        }
        );
        recyclerView.setAdapter(signedAdapter);
    }

    /**
     * Cancels the sign-up for this UCID; on a 200 reply the row at position is removed and
     * notifyDataSetChanged redraws every row, while a non-200 reply or a failure only hides
     * loading.
     */
    private void cancelSign(final int position, final String UCID) {
        MeApi api = RetrofitClient.getInstance().create(MeApi.class);
        String userId = BaseApplication.getCurrentUserId();
        Call<CommonEntity> call = api.cancelSignActivity(userId, UCID, "2", "1", BaseApplication.getAccessToken());
        call.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(Call<CommonEntity> call, Response<CommonEntity> response) {
                if (response.body() != null && response.body().status == 200){
                        LogUtils.d("CancelSignActivity..."+response.body().toString());
                        hideLoading();
                        activities.remove(position);
                        signedAdapter.notifyDataSetChanged();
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

}
