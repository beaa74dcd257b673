/*
 * Shows a paged list of pushed news items for this device and lets the user refresh or load more
 * through a SwipeToLoadLayout. onCreate first renders the last successful response cached in
 * preferences, then requests page 1. Every response goes through parseData, which fills newsList
 * (clearing it on page 1) and builds the RecyclerView the first time data arrives. The page field
 * is advanced before a request and rolled back to lastPage when the request fails or returns a
 * non-200 status. Every outcome of a request ends in finishLoading, which closes the spinners and
 * toggles the empty-state text.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.NewsPushAdapter;
import com.lanletro.www.bailitopnews.module.launch.JpushActivity;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PreferenceHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPushActivity extends MeTransBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private RecyclerView recyclerView;
    private NewsPushAdapter adapter;
    /**
     * parseData changes this list in place and then calls notifyDataSetChanged on the adapter that
     * was given it, and the click listener indexes it by adapter position.
     */
    private List<MainNewsDetails.DataEntity.NewsData> newsList;
    Gson gson;
    /**
     * Number of the page being requested or last shown; it starts at 1, and page 1 means parseData
     * replaces the list instead of appending to it.
     */
    private int page;
    /**
     * Taken from the last parsed response; it stays 0 until data arrives, so an early load more
     * only shows the "all shown" toast.
     */
    private int totalPage;
    /**
     * Last page that came back with status 200. For example, while on page 2, load more sets page
     * to 3; if that call fails, page returns to 2, so the next load more asks for page 3 again.
     */
    private int lastPage = 1;
    private SwipeToLoadLayout swipeToLoadLayout;
    private TextView tvBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsList = new ArrayList<>();
        gson = new Gson();
        page = 1;
        initEmptyView();
        // The dialog stays up until a network callback reaches finishLoading.
        showLoadingDialog();
        // The swipe layout has to be found here because every network callback ends in
        // finishLoading, which stops its spinners.
        initSwipeLayout();
        // Show the cached list first, then reload from the network
        String result = PreferenceHelper.getString("appsite/v5/channels/contentnewPush",
                BaseApplication.mAppContext);
        // With no cache the screen waits on the network alone; otherwise the cached list is shown
        // at once and then replaced by the fresh page 1.
        if (result == null) {
            loadData();
        } else {
            parseData(gson.fromJson(result, MainNewsDetails.class));
            loadData();
        }
    }

    private void initEmptyView() {
        tvBackground = (TextView) findViewById(R.id.tv_background);
    }

    private void initSwipeLayout() {
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void loadData() {
        LogUtil.logObject("进入到了 initData page : " + page);
        // The device id selects whose push list the server returns.
        String deviceId = DeviceUtils.getUniqueDeviceId(getApplicationContext());
        ApiManager.getInstance().getMeApi().getNewsPushList(deviceId, page).enqueue(new
                Callback<MainNewsDetails>() {
                    @Override
                    public void onResponse(@NonNull Call<MainNewsDetails> call,
                                           @NonNull Response<MainNewsDetails> response) {
                        // Retrofit gives a null body for a non-2xx HTTP reply, which is treated
                        // like a failure.
                        MainNewsDetails result = response.body();
                        if (result == null) {
                            finishLoading();
                            // a failed load goes back to the last page that loaded
                            page = lastPage;
                        } else {
                            // Status 200 in the body is the success code; only then is the list
                            // updated, the page committed and the response cached under the key
                            // onCreate reads.
                            if (result.status == 200) {
                                parseData(result);
                                lastPage = page;
                                // Only the latest successful response is kept, overwriting the
                                // previous one.
                                PreferenceHelper.putString("appsite/v5/channels/contentnewPush",
                                        gson.toJson(result), BaseApplication.mAppContext);
                                finishLoading();
                            } else {
                                finishLoading();
                                page = lastPage;
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MainNewsDetails> call, @NonNull
                            Throwable t) {
                        // Reached on network errors or when the body cannot be converted.
                        LogUtil.logObject(t);
                        finishLoading();
                        page = lastPage;
                    }
                });
    }

    /**
     * Data that is null leaves the list and views untouched. Page 1 replaces the list, later pages
     * append to it, and the RecyclerView is created only when the first data arrives.
     */
    private void parseData(MainNewsDetails result) {
        if (result.data != null) {
            if (page == 1) newsList.clear();
            totalPage = result.data.totalPage;
            newsList.addAll(result.data.article_list);
            // The recycler and adapter exist only after the first non-null data, so later calls
            // just notify.
            if (recyclerView != null && adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                initRecyclerView();
            }
        }
        LogUtil.logObject("parseData page: " + page);
    }

    public void initRecyclerView() {
        LogUtil.logObject("初始化 recycler view");
        recyclerView = (RecyclerView) findViewById(R.id.news_push_recycle);
        recyclerView.hasFixedSize();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new NewsPushAdapter(newsList, getApplicationContext());
        adapter.setOnItemClickListener(new NewsPushAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked item's url, title and location_flag are passed to JpushActivity,
                // which opens the article.
                Intent intent = new Intent(NewsPushActivity.this, JpushActivity.class);
                intent.putExtra("url", newsList.get(position).url);
                intent.putExtra("title", newsList.get(position).title);
                intent.putExtra("location_flag", newsList.get(position).location_flag);
                startActivity(intent);
            }
        });
        // Nested scrolling is turned off so the list scrolls by itself inside the swipe layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    /**
     * The empty-state text is judged on newsList after the response is applied, so a failed
     * refresh keeps the cached items visible and the text hidden.
     */
    private void finishLoading() {
        if (newsList.size() > 0) {
            LogUtil.logObject("newsList.size() = " + newsList.size() + " 不展示 tv");
            tvBackground.setVisibility(View.GONE);
        } else {
            LogUtil.logObject("newsList.size() = " + newsList.size() + " 展示 tv");
            tvBackground.setText("暂无数据");
            tvBackground.setVisibility(View.VISIBLE);
        }
        dismissLoadingDialog();
        // Both spinners are stopped because this method does not know whether a refresh or a load
        // more started the request.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_push;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleView.setText(R.string.me_news_push);
    }

    @Override
    public void onLoadMore() {
        // With totalPage 3 and page 2, page 3 is requested; with page 3 no request is made and the
        // spinner is stopped here, since finishLoading will not run.
        if (totalPage > page) {
            page++;
            loadData();
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes parseData clear the list; if the refresh fails, page falls
        // back to lastPage and the shown list stays as it was.
        page = 1;
        loadData();
    }
}
