/*
 * Shows a paged list of search results for the base class's searchText and opens an article's
 * detail screen when one is tapped. A reset clears the list and the page counters. A pull to
 * refresh asks for page 1, and a pull to load more asks for the page after the last one stored.
 * Each request carries a sequence number, and a response whose number no longer matches requestSeq
 * is dropped. A successful reply goes through bindData, which fills two parallel lists shared with
 * the adapter, builds the RecyclerView on the first data and afterwards only notifies it.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.SearchBaseFragment;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.main.listener.ArticleClickListener;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewsDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.NewsListAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchNewsFragment extends SearchBaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener {

    private ArrayList<MainNewsDetails.DataEntity.NewsData> newsList;
    /**
     * Runs parallel to newsList: entry i holds the img_count of article i, and the adapter
     * receives both lists together.
     */
    private ArrayList<Integer> newsIds;
    private TextView errorView;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private NewsListAdapter adapter;
    private int page; //下一页
    private int totalPage; //总页数
    /**
     * Last page bound successfully. Load more asks for loadedPage + 1, and this value advances
     * only inside bindData, so a failed page is requested again on the next pull.
     */
    private int loadedPage; //已加载页数
    private boolean loadingMore; //上拉加载标志
    /**
     * Raised by each reset and each request. Callbacks capture the value when they are sent and
     * ignore their result once it has moved on.
     */
    private int requestSeq; //当前请求序号


    public static SearchNewsFragment newInstance() {
        return new SearchNewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list_layout;
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        errorView = (TextView) view.findViewById(R.id.tv_load_error);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        // Reset first so the list and counters start from page 1, then put the layout into its
        // refreshing state.
        onSearchReset();
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadingMore = false;
        LogUtils.d("onRefresh....");
        requestSearchPage();
    }

    @Override
    public void onLoadMore() {
        LogUtils.d("onLoadMore....");
        // Example: with totalPage 3, a loadedPage of 3 ends here with a toast, while a loadedPage
        // of 2 asks for page 3.
        if (loadedPage >= totalPage) {
            ToastUtils.show("已加载全部内容");
            stopRefreshAndLoad();
        } else {
            page = loadedPage;
            page++;
            loadingMore = true;
            requestSearchPage();
        }
    }

    @Override
    protected void onSearchReset() {
        // Both are created only by the first successful bind, so before that there is nothing to
        // clear.
        if (newsList != null && adapter != null) {
            newsList.clear();
            adapter.notifyDataSetChanged();
        }
        totalPage = 1;
        loadedPage = 1;
        page = 1;
        // Raising the number makes any reply still in flight for the previous search return early
        // in its callbacks.
        requestSeq++;
        stopRefreshAndLoad();
    }

    protected void stopRefreshAndLoad() {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
    }


    protected void requestSearchPage() {
        LogUtils.d("search news from server : " + searchText);
        MainPageApi mainPageApi = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userId = BaseApplication.getUserIdString();
        String userType = BaseApplication.getUserType();
        // Pre-increment so this request owns a fresh number. A later reset or request raises
        // requestSeq past it and silences these callbacks.
        final int seq = ++requestSeq;
        // The page number is sent as a string; searchText comes from the base class.
        mainPageApi.getSearchList(searchText, userId, userType, String.valueOf(page), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MainNewsDetails>() {
                    @Override
                    public void onNext(MainNewsDetails entity) {
                        // This is a stale reply from an older search or request, so it is dropped
                        // and cannot overwrite the current list.
                        if (seq != requestSeq) {
                            return;
                        }
                        handleDetails(entity);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        showError(e.getMessage());
                    }

                    // Only status 200 binds data and stops the indicators. Any other status, or a
                    // null body, goes to showError, which also stops them.
                    public void handleDetails(MainNewsDetails entity) {
                        if (entity != null) {
                            switch (entity.status) {
                                case 200:
                                    bindData(entity);
                                    stopRefreshAndLoad();
                                    break;
                                default:
                                    showError("status: " + entity.status);
                                    break;
                            }

                        } else {
                            showError("Search Result is null");
                        }
                    }
                });
    }

    private void showError(String errorMsg) {
        LogUtils.d("搜索资讯出错啦...." + errorMsg);
        stopRefreshAndLoad();
        // A failed load more leaves the existing items on screen; the error text appears only when
        // nothing is listed.
        if (newsList == null || newsList.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void bindData(MainNewsDetails dataEntity) {
        if (dataEntity.data != null) {
            // Page 1 replaces the contents and creates the lists on first use; any later page
            // appends to what is already there.
            if (page == 1) {
                if (newsList == null) {
                    newsList = new ArrayList<>();
                }
                if (newsIds == null) {
                    newsIds = new ArrayList<>();
                }
                newsList.clear();
                newsIds.clear();
            }

            // Read from every successful reply, so onLoadMore compares against the server's latest
            // count.
            totalPage = dataEntity.data.totalPage;

            for (int i = 0; i < dataEntity.data.article_list.size(); i++)
            {
                newsList.add(dataEntity.data.article_list.get(i));
                newsIds.add(dataEntity.data.article_list.get(i).img_count);
            }

            // The adapter holds references to newsList and newsIds, so after the first bind it
            // only needs to be notified that their contents changed.
            if (adapter == null) {
                initRecyclerView();
            } else {
                adapter.notifyDataSetChanged();
            }
            loadedPage = page;
        }
        // Runs even when data is null, so an empty reply with no earlier items shows the error
        // text.
        if (newsList == null || newsList.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    public void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Built from the same list objects that bindData mutates, so clears and appends made there
        // show up here without passing in new lists.
        adapter = new NewsListAdapter(newsList, newsIds, context);
        adapter.setArticleClickListener(new ArticleClickListener() {
            @Override
            public void onArticleClick(String url, String aid, String labelid, String attr, String title, String add_num, String small_thumb, String isstart, String favorites, String articleTitle) {
                // Passes every field the adapter reports for the tapped article as extras, plus
                // two fixed flags: isVisiable true and isLearningPlan false.
                Intent details = new Intent();
                details.setClass(context, NewsDetailsActivity.class);
                details.putExtra("url", url);
                details.putExtra("labelid", labelid);
                details.putExtra("aid", aid);
                details.putExtra("title", title);
                details.putExtra("add_num", add_num);
                details.putExtra("small_thumb", small_thumb);
                details.putExtra("isstart", isstart);
                details.putExtra("attr", attr);
                details.putExtra("favorites", favorites);
                details.putExtra("articleTitle", articleTitle);
                details.putExtra("isVisiable", true);
                details.putExtra("isLearningPlan", false);
                context.startActivity(details);
            }
        });
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        LogUtils.d("newsRecyclerView.setAdapter(mAdapter);");
        if (recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
            LogUtils.d("newsRecyclerView.setVisibility(View.VISIBLE)......");
        }
    }

}
