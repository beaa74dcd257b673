/*
 * Shows a single pull-to-refresh list of enterprises, loaded once when the fragment is first
 * created and visible. On that load, a cached JSON array of the list items is parsed and shown,
 * and refreshing starts only if nothing was cached. onRefresh then fetches the list. A status of
 * 200 updates the list and overwrites the cache with just the item array. setupList adopts the
 * first list it receives as enterpriseList, and later calls copy new items into that same list.
 * Tapping an item opens the details screen and sends a history record.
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
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.config.DiscoverApi;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.DiscoverEnterprise;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.EnterpriseAdapter;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.EnterpriseClickListener;
import com.lanletro.www.bailitopnews.module.home.discover.view.activity.ActivitiesDetailsActivity;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.GsonUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发现页 - 企业
 */

public class EnterpriseFragment extends HomeBaseFragment implements OnRefreshListener {
    /**
     * Together with needsLoad, keeps the cache-and-start sequence in loadDataIfVisible to a single
     * run.
     */
    private boolean hasLoaded;
    private RecyclerView.LayoutManager layoutManager;

    private EnterpriseAdapter mEnterpriseAdapter;
    /**
     * The adapter is built on this list. After the first setupList call it is only cleared and
     * refilled, never reassigned.
     */
    private List<DiscoverEnterprise.DataBean.ContentBean> enterpriseList;

    private Call<DiscoverEnterprise> enterpriseCall;
    private Call<CommonEntity> addHistoryCall;
    private TextView errorView;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private Gson gson;
    /**
     * Stays false until onCreate runs, so a visibility hint before then does nothing and
     * onActivityCreated tries again.
     */
    private boolean needsLoad;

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.log("....EnterpriseFragment" + "  ...setUserVisibleHint" );
        // Either this call or the one in onActivityCreated may come last. The flags make the later
        // one do nothing.
        loadDataIfVisible();
    }

    private void loadDataIfVisible() {
        if (needsLoad && getUserVisibleHint() && !hasLoaded){

            /** 加载缓存数据*/
            if (gson == null)gson = GsonUtils.getGson();
            String cacheUrl = "http://api.lanletro.com/appsite/v5/companies";
            String cacheStr = CacheFileUtils.readCache(cacheUrl, BaseApplication.mAppContext);
            if (!TextUtils.isEmpty(cacheStr)){
                // The cache holds a bare JSON array of content items, which is what
                // requestEnterprises writes. A TypeToken is needed to parse that generic list
                // type.
                enterpriseList = gson.fromJson(cacheStr, new TypeToken<List<DiscoverEnterprise.DataBean.ContentBean>>() {}.getType());
                setupList(enterpriseList);
            }
            if (NetworkUtils.isNetworkConnected()){
                // A null enterpriseList means no cache was found, so refreshing is started
                // automatically only in that case.
                if (enterpriseList == null) swipeLayout.setRefreshing(true);
            }
            else {
                // When offline, the error text appears only if the cache supplied nothing.
                showErrorIfEmpty();
            }

            /** 标志 已加载*/
            needsLoad = false;
            hasLoaded = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.log(" EnterpriseFragment  __onActivityCreated");
        loadDataIfVisible();
    }

    private void initViews() {

        recyclerView = rootView.findViewById(R.id.swipe_target);
        errorView = rootView.findViewById(R.id.tv_error);
        swipeLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise;
    }

    private void requestEnterprises() {

        DiscoverApi discoverApi = RetrofitClient.getRetrofit().create(DiscoverApi.class);
        enterpriseCall = discoverApi.getEnterpriseList();
        enterpriseCall.enqueue(new Callback<DiscoverEnterprise>() {
            @Override
            public void onResponse(@NonNull Call<DiscoverEnterprise> call, @NonNull Response<DiscoverEnterprise> response) {
                DiscoverEnterprise body = response.body();
                if (body != null) {
                    if (body.status == 200) {
                        LogUtils.log("DiscoverEnterprise onResponse.... : + " + body.toString());
                        // On the first build the adapter adopts this response list. Later builds
                        // copy its items into enterpriseList instead.
                        setupList(body.data.content);
                        swipeLayout.setRefreshing(false);

                        String url = "http://api.lanletro.com/appsite/v5/companies";
                        // Only the item array is cached, not the whole response, which matches how
                        // loadDataIfVisible parses it. This relies on gson having been set by
                        // loadDataIfVisible.
                        String jsonStr = gson.toJson(body.data.content);
                        CacheFileUtils.writeCache(url, jsonStr, BaseApplication.mAppContext);

                    }
                    else {
                        // Any status other than 200 keeps the current list and only shows the
                        // error if that list is empty.
                        showErrorIfEmpty();
                        LogUtils.log("load DiscoverEnterprise error status.... : + " + body.status + body.message);
                    }

                }else{
                    showErrorIfEmpty();
                }
            }
            @Override
            public void onFailure(@NonNull Call<DiscoverEnterprise> call, @NonNull Throwable t) {
                showErrorIfEmpty();
            }
        });

    }

    private void showErrorIfEmpty() {
        swipeLayout.setRefreshing(false);
        // Stops the spinner in every case. The error text appears only when there is nothing to
        // show, so cached items stay visible after a failed request.
        if (enterpriseList == null || enterpriseList.size() <= 0) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * enterpriseList is assigned when the adapter is built; later calls replace its contents in
     * place, since the adapter draws the list it was built with.
     */
    private void setupList(List<DiscoverEnterprise.DataBean.ContentBean> mEnterpriseList) {
        if (mEnterpriseAdapter == null) {
            enterpriseList = mEnterpriseList;
            /** Recycler Layout*/
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The context must be a HomeActivity; otherwise this cast throws a ClassCastException.
            mEnterpriseAdapter = new EnterpriseAdapter(enterpriseList, context,((HomeActivity) context).getAdapterResource());

            mEnterpriseAdapter.setOnEnterpriseClickListener(new EnterpriseClickListener() {
                @Override
                public void onEnterpriseClick(View view, String url, String title, String actId) {
                    Intent intent = new Intent();
                    intent.setClass(context, ActivitiesDetailsActivity.class);
                    intent.putExtra("layout_title", "enterpriseFragment");
                    intent.putExtra("articleTitle", title);
                    intent.putExtra("url", url);
                    intent.putExtra("activityId", actId);
                    context.startActivity(intent);
                    ((HomeActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // The history request is sent after the details screen has been started.
                    recordHistory(actId);
                }
            });
            recyclerView.setAdapter(mEnterpriseAdapter);
        } else {
            enterpriseList.clear();
            // An empty response clears the visible list. No error text is shown here, because
            // showErrorIfEmpty runs only on failed or non-200 responses.
            enterpriseList.addAll(mEnterpriseList);
            mEnterpriseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each click replaces addHistoryCall, so onDestroy cancels only the latest one. A successful
     * status is only logged.
     */
    private void recordHistory(String cid) {
        String userId = BaseApplication.getCurrentUserId();
        String userType = BaseApplication.getUserType();
        DiscoverApi api = RetrofitClient.getRetrofit().create(DiscoverApi.class);
        // These three fixed string arguments differ from those that ActivitiesFragment passes.
        addHistoryCall = api.addHistory(userId, userType, cid, "99", "13", "893");
        addHistoryCall.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity body = response.body();
                if (body == null) return;
                if (body.status == 200) {
                    LogUtils.log("发送历史请求成功...");
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh() {
        errorView.setVisibility(View.GONE);
        // Hides any previous error first. showErrorIfEmpty shows it again if the request fails and
        // the list is still empty.
        requestEnterprises();
    }

    @Override
    public void onDestroy() {
        // Cancels the list request if it was enqueued, so its callback cannot reach the views
        // after destruction.
        if (enterpriseCall != null){
            if (enterpriseCall.isExecuted()){
                enterpriseCall.cancel();
            }
            enterpriseCall = null;
        }
        if (addHistoryCall != null){
            if (addHistoryCall.isExecuted()){
                addHistoryCall.cancel();
            }
            addHistoryCall = null;
        }
        if (swipeLayout != null){
            if (swipeLayout.c()){
                swipeLayout.setRefreshing(false);
                swipeLayout.clearAnimation();
                swipeLayout.clearChildFocus(swipeLayout.getFocusedChild());
                swipeLayout.removeAllViews();
                swipeLayout.removeAllViewsInLayout();
                swipeLayout = null;
            }
        }

        super.onDestroy();

    }
}
