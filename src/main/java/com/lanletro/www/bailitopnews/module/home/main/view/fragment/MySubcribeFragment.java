/*
 * Shows the signed-in user's own learning plans, or a login prompt when nobody is logged in.
 * initViews picks the layout by login state, then loadPersonalPlans requests the plans with the
 * user's type, id and access token. A body status of 200 shows the swipe list and lets showPlans
 * rebuild the adapter, or show an empty-state layout when the list is empty. A LoginEvent and
 * pull-to-refresh both rerun the request. The login button leads to sign-up and the all-plans
 * button to the full plan list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.module.home.main.adapter.OnSubscribeClickListener;
import com.lanletro.www.bailitopnews.module.home.main.adapter.PlanAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.MyChannelActivity;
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

public class MySubcribeFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {

    /**
     * The inflated layout is kept so views can be looked up after the network reply.
     */
    View rootView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PlanAdapter planAdapter;
    private TextView loginButton;
    private TextView allPlanButton;//全部学习计划按钮
    /**
     * Login prompt shown in place of the list while logged out.
     */
    private RelativeLayout notLoginLayout;
    /**
     * Shown in place of the list when a logged-in user has no plans.
     */
    private RelativeLayout loggedInLayout;
    private SwipeToLoadLayout swipeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_myplan, container, false);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        // The check avoids the exception EventBus throws on a second register when onCreateView
        // runs again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadPersonalPlans();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.signed_recycler);
        notLoginLayout = (RelativeLayout) rootView.findViewById(R.id.not_login);
        loggedInLayout = (RelativeLayout) rootView.findViewById(R.id.logined);
        loginButton = (TextView) rootView.findViewById(R.id.login);
        loginButton.setOnClickListener(this);
        allPlanButton = (TextView) rootView.findViewById(R.id.all_learn_plan);
        allPlanButton.setOnClickListener(this);

        // Logged out: the list is hidden and the prompt shown, with no loading view. Logged in:
        // the loading view stays until the request finishes.
        if (!BaseApplication.isLogined()) {
            swipeLayout.setVisibility(View.GONE);
            notLoginLayout.setVisibility(View.VISIBLE);
        } else {
            showLoadingView();
        }
    }

    /**
     * 显示个人学习计划界面
     */
    public void showPlans(List<ActivitiesAttention.DataBean> list) {
        // An empty list for a logged-in user hides the swipe container and shows the empty-state
        // layout; any other case hides that layout. The adapter is still set, with the empty list.
        if (list.size() == 0 && BaseApplication.isLogined()) {
            swipeLayout.setVisibility(View.GONE);
            loggedInLayout.setVisibility(View.VISIBLE);
        } else {
            loggedInLayout.setVisibility(View.GONE);
        }
        recyclerView.hasFixedSize();
        // Layout manager and adapter are rebuilt on each load, so a refresh replaces the rows.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        planAdapter = new PlanAdapter(context, list);
        planAdapter.setOnSubscribeClickListener(new OnSubscribeClickListener() {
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

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(planAdapter);
    }

    /**
     * 获取个人学习计划请求
     */
    private void loadPersonalPlans() {
        MainPageApi apiService = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userId = BaseApplication.getCurrentUserId();
        String userType = BaseApplication.getUserType();
        // Unlike the full plan list, this request also sends the access token.
        Call<ActivitiesAttention> call = apiService.getPersonalPlansList(userType, userId, BaseApplication.getAccessToken());
        LogUtils.log("Call<ActivitiesAttention> call = apiService.getPlansList1,"+ userId +","+ userType );
        call.enqueue(new Callback<ActivitiesAttention>() {
            @Override
            public void onResponse(Call<ActivitiesAttention> call, Response<ActivitiesAttention> response) {
                // Retrofit gives a null body for non-2xx HTTP replies. Loading and refresh
                // indicators are stopped.
                if (response.body() == null) {
                    LogUtils.log("load personal plans failed, http " + response.code());
                    swipeLayout.setRefreshing(false);
                    hideLoadingView();//view 状态 hide
                    return;
                }
                // A non-200 status in the body is logged, and the indicators are stopped.
                if (response.body().status == 200) {
                    hideLoadingView();//view 状态 hide
                    LogUtils.log("获取我的学习计划....成功");
                    swipeLayout.setRefreshing(false);
                    // A successful reply swaps the login prompt for the list, which is how the
                    // screen switches after a LoginEvent.
                    swipeLayout.setVisibility(View.VISIBLE);//加载成功，切换布局
                    notLoginLayout.setVisibility(View.GONE);
                    showPlans(response.body().data);
                } else {
                    // Any body status other than 200 is logged, and any list already shown stays
                    // as it was.
                    LogUtils.log("load personal plans failed, status " + response.body().status);
                    swipeLayout.setRefreshing(false);
                    hideLoadingView();//view 状态 hide
                }
            }

            @Override
            public void onFailure(Call<ActivitiesAttention> call, Throwable t) {
                // Network or parse failure: the error is logged and both indicators stop.
                LogUtils.logError(t);
                swipeLayout.setRefreshing(false);
                hideLoadingView();//view 状态 hide
            }
        });
    }

    /**
     * Reloads after login; POSTING runs this on the poster's thread, while enqueue keeps the
     * request off it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        loadPersonalPlans();
        LogUtils.log("我的学习计划界面接收到了 EventBus... " + event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                BaseApplication.jumpToSignUp(getActivity());
                break;
            case R.id.all_learn_plan:
                // The switch to the full plan list is left to MyChannelActivity through a static
                // call rather than an intent started here.
                MyChannelActivity.showAllSubscribe();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the same request, and each callback path stops the indicator.
        loadPersonalPlans();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreateView; the isRegistered check there covers views
        // recreated before this runs.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
