/*
 * Shows a horizontal strip of recent activities above a vertical list of activities, inside a
 * pull-to-refresh layout. The data loads once, the first time the fragment has been created and is
 * visible. On that first load, a cached copy of the last good response is parsed and shown, and
 * the refresh spinner is started only when there was no cache. The network request runs from
 * onRefresh. The two list fields are shared with the adapters, so later responses refill those
 * same lists in place and the adapters are notified. Tapping an item in either list opens the
 * details screen and sends a history record for that activity.
 */
package com.lanletro.www.bailitopnews.module.home.discover.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.config.DiscoverApi;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.DiscoverActicityRecent;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.ActivityListAdapter;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.ActivityListClickListener;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.RecentActivityAdapter;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.RecentActivityClickListener;
import com.lanletro.www.bailitopnews.module.home.discover.view.activity.ActivitiesDetailsActivity;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.GsonUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动
 */

public class ActivitiesFragment extends HomeBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Created lazily in loadDataIfVisible. requestActivities also uses it to serialize the
     * response for the cache, so it must be set before a refresh completes.
     */
    private Gson mGson;
    private Call<DiscoverActicityRecent> activityCall;
    private Call<CommonEntity> historyCall;
    /**
     * Together with needsLoad, makes sure the cache-and-start sequence in loadDataIfVisible runs
     * at most once per fragment instance.
     */
    private boolean hasLoaded;
    private RecentActivityAdapter mRecentActivityAdapter;
    private ActivityListAdapter mActivityListAdapter;
    private TextView errorView;
    /**
     * The recent adapter holds a reference to this list. It must be refilled in place and never
     * reassigned once the adapter exists, or the adapter keeps drawing the old list.
     */
    private List<DiscoverActicityRecent.DataBean.RecentBean> recentList;
    private List<DiscoverActicityRecent.DataBean.ActivityBean> activityList;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView bottomRecyclerView;
    private RecyclerView topRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays false until onCreate runs. A visibility hint that arrives before onCreate is therefore
     * ignored, and onActivityCreated tries again later.
     */
    private boolean needsLoad;
    private RecyclerView.LayoutManager bottomLayoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsLoad = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.log("   4__onActivityCreated");
        // Paired with the call in setUserVisibleHint because either callback may come last. The
        // guard flags stop the second call from loading again.
        loadDataIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.log("懒加载.....ActivitiesFragment  ...setUserVisibleHint");
        loadDataIfVisible();
    }

    private void loadDataIfVisible() {
        // Runs only when all three conditions hold: onCreate has run, the fragment is visible, and
        // the load has not happened yet.
        if (needsLoad && getUserVisibleHint() && !hasLoaded) {
            if (mGson == null) mGson = GsonUtils.getGson();

            String cacheUrl = "http://api.lanletro.com/appsite/v5/campaigns";
            // The same key string is used by writeCache in requestActivities, so this reads back
            // the last successful response.
            String cacheStr = CacheFileUtils.readCache(cacheUrl, BaseApplication.mAppContext);

            if (!TextUtils.isEmpty(cacheStr)) {
                DiscoverActicityRecent discoverActicityRecent = mGson.fromJson(cacheStr, DiscoverActicityRecent.class);
                activityList = discoverActicityRecent.data.activity;
                recentList = discoverActicityRecent.data.recent;
                // Building the adapters from the cached lists makes those lists the ones later
                // refills must modify.
                setupActivityList(activityList);
                setupRecentList(recentList);
            }
            if (NetworkUtils.isNetworkConnected()) {
                // A null recentList means no cache was read. Only then is refreshing started
                // automatically; with a cache, the user has to pull to refresh.
                if (recentList == null) {
                    swipeLayout.setRefreshing(true);
                }
            } else {
                // When offline, the error text appears only if nothing came from the cache.
                showErrorIfEmpty();
            }
            needsLoad = false;
            hasLoaded = true;
        }
    }

    private void initViews() {
        topRecyclerView = rootView.findViewById(R.id.discover_activity_top_recycle_view);
        bottomRecyclerView = rootView.findViewById(R.id.discover_activity_buttom_recycle_view);
        swipeLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        errorView = rootView.findViewById(R.id.tv_error);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activities;
    }


    private void setupRecentList(List<DiscoverActicityRecent.DataBean.RecentBean> list) {

        // The adapter is built once. Later calls only notify it, which relies on the list passed
        // the first time being the same object that has since been refilled.
        if (mRecentActivityAdapter == null) {
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            WindowManager manager = ((HomeActivity) context).getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            // Centres the strip near its middle item. For example, with 10 recent items on a
            // 1080-pixel-wide screen, item 5 starts 270 pixels from the left edge.
            linearLayoutManager.scrollToPositionWithOffset(recentList.size() / 2, widthPixels / 4);
            topRecyclerView.setLayoutManager(linearLayoutManager);
            topRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecentActivityAdapter = new RecentActivityAdapter(list, context);
            mRecentActivityAdapter.setOnRecentClickListener(new RecentActivityClickListener() {
                @Override
                public void onRecentClick(String url, String title, String actId) {
                    Intent intent = new Intent();
                    intent.setClass(context, ActivitiesDetailsActivity.class);
                    intent.putExtra("layout_title", "activityFragment");
                    intent.putExtra("articleTitle", title);
                    intent.putExtra("url", url);
                    intent.putExtra("activityId", actId);
                    context.startActivity(intent);
                    ((HomeActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // The history record is sent after the details screen is launched, and its
                    // result is not awaited.
                    recordHistory(actId);
                }
            });
            topRecyclerView.setHorizontalScrollBarEnabled(false);
            topRecyclerView.setAdapter(mRecentActivityAdapter);
        } else {
            mRecentActivityAdapter.notifyDataSetChanged();
        }
    }

    private void setupActivityList(List<DiscoverActicityRecent.DataBean.ActivityBean> list) {
        if (mActivityListAdapter == null) {
            bottomLayoutManager = new LinearLayoutManager(context);
            bottomRecyclerView.setLayoutManager(bottomLayoutManager);
            bottomRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mActivityListAdapter = new ActivityListAdapter(list, context);
            mActivityListAdapter.setOnActivityClickListener(new ActivityListClickListener() {
                @Override
                public void onActivityClick(String url, String title, String actId) {
                    Intent intent = new Intent();
                    intent.setClass(context, ActivitiesDetailsActivity.class);
                    intent.putExtra("layout_title", "activityFragment");
                    intent.putExtra("articleTitle", title);
                    intent.putExtra("url", url);
                    intent.putExtra("activityId", actId);
                    context.startActivity(intent);
                    ((HomeActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    recordHistory(actId);
                }
            });
            bottomRecyclerView.setNestedScrollingEnabled(false);
            bottomRecyclerView.setHorizontalScrollBarEnabled(false);
            bottomRecyclerView.setAdapter(mActivityListAdapter);
        } else {
            mActivityListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call replaces historyCall, so onDestroy can cancel only the most recent history
     * request. Both callbacks ignore the outcome.
     */
    private void recordHistory(String cid) {
        String userId = BaseApplication.getCurrentUserId();
        String userType = BaseApplication.getUserType();
        DiscoverApi api = RetrofitClient.getRetrofit().create(DiscoverApi.class);
        // The three fixed string arguments differ from the ones EnterpriseFragment sends for the
        // same endpoint.
        historyCall = api.addHistory(userId, userType, cid, "98", "13", "891");
        historyCall.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
            }

            @Override
            public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {

            }
        });
    }


    private void requestActivities() {
        // New lists are created only when neither list exists, meaning there was no cache. If a
        // cache was read, the parsed lists are kept because the adapters already reference them.
        if (recentList == null && activityList == null) {
            recentList = new ArrayList<>();
            activityList = new ArrayList<>();
        }
        DiscoverApi discoverApi = RetrofitClient.getRetrofit().create(DiscoverApi.class);
        activityCall = discoverApi.getActivityList();

        activityCall.enqueue(new Callback<DiscoverActicityRecent>() {

            @Override
            public void onResponse(@NonNull Call<DiscoverActicityRecent> call, @NonNull Response<DiscoverActicityRecent> response) {
                DiscoverActicityRecent discoverActicity = response.body();
                if (discoverActicity != null) {
                    // A status of 200 is the only case that replaces the data. Any other status, a
                    // missing body or a failure leaves the current lists untouched.
                    if (discoverActicity.status == 200) {
                        // Clearing and refilling, rather than assigning new lists, keeps the
                        // adapters' references valid.
                        recentList.clear();
                        recentList.addAll(discoverActicity.data.recent);
                        activityList.clear();
                        activityList.addAll(discoverActicity.data.activity);
                        setupRecentList(recentList);
                        setupActivityList(activityList);
                        swipeLayout.setRefreshing(false);
                        String url = "http://api.lanletro.com/appsite/v5/campaigns";
                        // The whole response is cached under the key read by loadDataIfVisible, so
                        // the next cold start can parse it with the same class.
                        String jsonData = mGson.toJson(discoverActicity);
                        CacheFileUtils.writeCache(url, jsonData, BaseApplication.mAppContext);
                    } else {
                        showErrorIfEmpty();
                    }
                } else {
                    showErrorIfEmpty();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DiscoverActicityRecent> call, @NonNull Throwable t) {
                showErrorIfEmpty();
            }
        });
    }

    /**
     * Always stops the spinner. The error text appears only when no activities are held, so a
     * failed refresh over cached content still shows that content.
     */
    private void showErrorIfEmpty() {
        swipeLayout.setRefreshing(false);
        if (activityList == null || activityList.size() <= 0) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Hides any previous error before the new request. showErrorIfEmpty shows it again if the
        // request leaves the list empty.
        errorView.setVisibility(View.GONE);
        requestActivities();
        LogUtils.log("Activity Fragment onRefreshing !!! initData");
        bottomRecyclerView.setClickable(false);
        topRecyclerView.setClickable(false);
    }

    @Override
    public void onDestroy() {

        // Cancels the list request if it was enqueued, so its callback does not touch the views
        // after destruction.
        if (activityCall != null) {
            if (activityCall.isExecuted()) {
                activityCall.cancel();
            }
            activityCall = null;
        }

        if (historyCall != null) {
            if (historyCall.isExecuted()) {
                historyCall.cancel();
            }
            historyCall = null;
        }
        if (swipeLayout != null && swipeLayout.c()) {
            swipeLayout.setRefreshing(false);
        }
        super.onDestroy();
    }
}
