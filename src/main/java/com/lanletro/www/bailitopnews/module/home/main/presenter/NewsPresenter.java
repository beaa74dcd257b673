/*
 * Loads one channel's articles page by page into two parallel lists that the adapter reads in
 * place. init must run first, because every response calls adapter.notifyDataSetChanged. refresh
 * and loadData request page 1, which replaces the lists. loadMore requests page + 1, which
 * appends, or it only ends the load-more state once the last known page is reached. Each callback
 * updates page and totalPage only when the response is valid. finish then ends either the spinner
 * or the load-more state, depending on which page was requested.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.lanletro.www.bailitopnews.app.BasePresenter;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.main.listener.ArticleClickListener;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewsDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.NewsListAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.NewsView;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One channel's article list: pages of articles for the view's channel id, shown through
 * NewsListAdapter; a tap opens NewsDetailsActivity.
 */
public class NewsPresenter extends BasePresenter<NewsView> {

    /**
     * Both lists are handed to the adapter by reference in init and changed in place, so they must
     * stay the same objects. The entries at index i belong together: imgCounts[i] is
     * articles[i].img_count.
     */
    private final ArrayList<MainNewsDetails.DataEntity.NewsData> articles = new ArrayList<>();
    private final ArrayList<Integer> imgCounts = new ArrayList<>();
    private NewsListAdapter adapter;
    /**
     * page is the last page that loaded successfully, and totalPage comes from the last valid
     * response. Both start at 1, so a loadMore before any load stops at once.
     */
    private int page = 1;
    private int totalPage = 1;

    public void init() {
        adapter = new NewsListAdapter(articles, imgCounts, view.getContext());
        adapter.setArticleClickListener(new ArticleClickListener() {
            @Override
            public void onArticleClick(String url, String aid, String labelId, String attr, String title, String addNum, String smallThumb, String isStart, String favorites, String articleTitle) {
                Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                intent.putExtra("url", url);
                // When the tapped article has no label id, the id of the channel this view shows
                // is sent instead.
                intent.putExtra("labelid", labelId == null ? view.getNewsId() : labelId);
                intent.putExtra("aid", aid);
                intent.putExtra("title", title);
                intent.putExtra("attr", attr);
                intent.putExtra("small_thumb", smallThumb);
                intent.putExtra("articleTitle", articleTitle);
                intent.putExtra("isVisiable", true);
                intent.putExtra("isLearningPlan", false);
                view.getContext().startActivity(intent);
            }
        });
        view.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.getRecyclerView().setAdapter(adapter);
    }

    public void loadData() {
        refresh();
    }

    public void refresh() {
        view.showLoading();
        load(1);
    }

    public void loadMore() {
        // Example: with page 3 and totalPage 3, no request is sent and only the load-more state
        // ends. A reported totalPage of 0 also stops here.
        if (page >= totalPage) {
            view.onLoadComplete();
            return;
        }
        // page is not advanced here. It changes only when the response is valid, so a failed page
        // is asked for again on the next loadMore.
        load(page + 1);
    }

    private void load(final int pageToLoad) {
        RetrofitClient.getRetrofit().create(MainPageApi.class)
                .getNewsList(view.getNewsId(), String.valueOf(pageToLoad))
                .enqueue(new Callback<MainNewsDetails>() {
                    @Override
                    public void onResponse(@NonNull Call<MainNewsDetails> call, @NonNull Response<MainNewsDetails> response) {
                        // A reply can arrive after the view is gone. The callback then returns
                        // without touching the lists or the paging state.
                        if (view == null) return;
                        MainNewsDetails body = response.body();
                        // If any check fails, the lists and paging are left as they were. Only a
                        // bad page 1 shows the error; a bad later page just ends load-more through
                        // finish.
                        if (body != null && body.status == 200 && body.data != null && body.data.article_list != null) {
                            // Page 1 replaces the content, as on refresh. Any later page is
                            // appended to what is already shown.
                            if (pageToLoad == 1) {
                                articles.clear();
                                imgCounts.clear();
                            }
                            for (MainNewsDetails.DataEntity.NewsData item : body.data.article_list) {
                                articles.add(item);
                                imgCounts.add(item.img_count);
                            }
                            page = pageToLoad;
                            totalPage = body.data.totalPage;
                            adapter.notifyDataSetChanged();
                        } else if (pageToLoad == 1) {
                            view.showError();
                        }
                        // This runs for valid and invalid bodies alike, so the spinner or the
                        // load-more state always ends.
                        finish(pageToLoad);
                    }

                    @Override
                    public void onFailure(@NonNull Call<MainNewsDetails> call, @NonNull Throwable t) {
                        // The error is logged before the view check, so it is recorded even when
                        // no view is left.
                        LogUtils.logError(t);
                        if (view == null) return;
                        // Unlike an invalid body, a network failure shows the error for every
                        // page, not only page 1.
                        view.showError();
                        finish(pageToLoad);
                    }
                });
    }

    /**
     * Page 1 was started with showLoading in refresh, so it ends with hideLoading. Later pages end
     * the load-more state instead.
     */
    private void finish(int pageToLoad) {
        if (pageToLoad == 1) {
            view.hideLoading();
        } else {
            view.onLoadComplete();
        }
    }
}
