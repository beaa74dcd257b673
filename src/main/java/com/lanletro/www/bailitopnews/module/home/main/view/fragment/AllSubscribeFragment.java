/*
 * Shows every learning plan in a pull-to-refresh list. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy. loadSubscribes runs on first view creation, on
 * pull-to-refresh and whenever a PlanAddedEvent is posted. A successful reply rebuilds the
 * RecyclerView and its adapter in showSubscribes, and every outcome stops the refresh indicator
 * and hides the loading view. Tapping a plan opens SubscribeDetailsActivity with its fields as
 * extras, while the adapter's other item click sends the user to sign-up.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.event.PlanAddedEvent;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.module.home.main.adapter.ExploreItemClickListener;
import com.lanletro.www.bailitopnews.module.home.main.adapter.OnSubscribeClickListener;
import com.lanletro.www.bailitopnews.module.home.main.adapter.SubscribeAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.SubscribeDetailsActivity;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 全部学习计划
 */
public class AllSubscribeFragment extends BaseFragment implements OnRefreshListener {
    /**
     * The inflated layout is kept so showSubscribes can look up the list when the network reply
     * arrives.
     */
    View rootView;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SubscribeAdapter subscribeAdapter;
    private SwipeToLoadLayout swipeLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, paired with the unregister in onDestroy rather
        // than with the view's lifecycle.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activies_attention, container, false);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading view stays up until a reply or a failure.
        showLoadingView();
        loadSubscribes();
    }

    /**
     * 显示计划
     * @param list 计划数据List
     */
    public void showSubscribes(List<ActivitiesAttention.DataBean> list) {
        // The list setup and adapter are redone on each successful load, so a refresh replaces all
        // rows rather than appending.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.attention_recycler);
        recyclerView.hasFixedSize();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        subscribeAdapter = new SubscribeAdapter(context, list);
        subscribeAdapter.setOnSubscribeClickListener(new OnSubscribeClickListener() {
            @Override
            public void onSubscribeClick(String imageUrl, String title, String subTitle, String labelid, boolean isSubscribed, int add_num) {
                Intent intent = new Intent();
                intent.setClass(context, SubscribeDetailsActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra("title", title);
                intent.putExtra("subTitle", subTitle);
                intent.putExtra("labelid", labelid);
                intent.putExtra("isSubscribed", isSubscribed);
                // add_num is sent as a String extra, not an int.
                intent.putExtra("add_num", ""+add_num);
                startActivity(intent);
            }
        });
        subscribeAdapter.setExploreItemClickListener(new ExploreItemClickListener() {
            @Override
            public void onItemClick(String labelid) {
                // The labelid is not used; this click only leads to sign-up.
                BaseApplication.jumpToSignUp(getActivity());
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(subscribeAdapter);
    }

    /**
     * 网络请求获取计划
     */
    private void loadSubscribes() {
        // A new service proxy is built for each load, with user type and id read from the
        // application's current session.
        MainPageApi apiService = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userId = BaseApplication.getCurrentUserId();
        Call<ActivitiesAttention> call = apiService.getALLPlansList(BaseApplication.getUserType(), userId);
        call.enqueue(new Callback<ActivitiesAttention>() {
            @Override
            public void onResponse(Call<ActivitiesAttention> call, Response<ActivitiesAttention> response) {
                // Retrofit gives a null body for non-2xx HTTP replies. This hides the loading view
                // and stops the refresh indicator before returning.
                if (response.body() == null) {
                    swipeLayout.setRefreshing(false);
                    hideLoadingView();//view 状态 hide
                    return;
                }
                // status is the server's own code inside the body; only 200 puts data on screen.
                if (response.body().status == 200) {
                    hideLoadingView();//view 状态 hide
                    LogUtils.log("获取全部学习计划....成功");
                    showSubscribes(response.body().data);
                    swipeLayout.setRefreshing(false);
                } else {
                    swipeLayout.setRefreshing(false);
                    hideLoadingView();//view 状态 hide
                    // Other statuses are logged with the server message, and any list already
                    // shown stays as it was.
                    LogUtils.log("response.body().status...." + response.body().status + response.body().message);
                }
            }

            @Override
            public void onFailure(Call<ActivitiesAttention> call, Throwable t) {
                // Network or parse failure: the indicators stop and the error is logged, leaving
                // any shown list in place.
                swipeLayout.setRefreshing(false);
                LogUtils.logError(t);
                hideLoadingView();//view 状态 hide
            }
        });
    }

    /**
     * POSTING runs this on whichever thread posted the event; enqueue keeps the request itself off
     * that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void addPlanSuccess(PlanAddedEvent event) {
        loadSubscribes();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the same request, and each callback path stops the indicator.
        loadSubscribes();
    }
}
