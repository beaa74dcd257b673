/*
 * Runs the news search screen: a tag area of hot words and stored history, a search box with
 * server autocomplete, and a paged result list with pull-to-refresh and load-more. Each search
 * path (typed query, hot-word tag, history tag, or a "title" extra at start) goes through
 * search(), which resets to page 1, moves the keyword to the front of the Realm-backed history and
 * calls searchFromServer. Responses pass through handleSearchResult, which appends to newsList and
 * imgCounts, the parallel lists handed to NewsListAdapter; page 1 builds a fresh adapter, while
 * later pages only notify it. Several methods switch the visibility of the tag scroll view, the
 * result layout and two empty layouts, and the back key returns from results to tags before
 * leaving. A Handler puts hot words into the search hint every five seconds.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.dbentities.HistoryItemHelper;
import com.lanletro.www.bailitopnews.model.netentities.AutoSearchWord;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.model.netentities.SearchEveryInfo;
import com.lanletro.www.bailitopnews.module.home.main.listener.ArticleClickListener;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.AutoCompleteAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.NewsListAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.PreferenceUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import android.support.v7.widget.DividerItemDecoration;
import com.lanletro.www.bailitopnews.widget.SearchView;
import com.lanletro.www.bailitopnews.widget.cloudtags.HistoryTagAdapter;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudAdapter;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudCustomLayout;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudLayout;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends NewsTransBaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, SearchView.SearchViewListener {
    @BindView(R.id.mRecycler)
    RecyclerView searchRecycler;
    /**
     * These three layouts are static fields, so every instance of this activity shares them;
     * initViews reassigns them on each creation.
     */
    private static ScrollView contentScroll;
    /**
     * Shown by showNoResult when a search request fails or answers with a status other than 200.
     */
    private static RelativeLayout noMessageLayout;
    /**
     * Shown by loadAutoComplete from the second call on, that is, once the user starts typing.
     */
    private static RelativeLayout nothingLayout;
    /**
     * Parallel to newsList: entry i is the img_count of article i. Both lists are cleared together
     * on a page-1 response and on the back button.
     */
    private ArrayList<Integer> imgCounts;
    private NewsListAdapter newsAdapter;
    private LinearLayoutManager layoutManager;
    private ImageView backButton;
    private SearchView searchView;
    private List<String> autoCompleteWords;
    private AutoCompleteAdapter autoCompleteAdapter;
    private TextView clearButton;
    private TextView emptyView;
    private String keyword;
    private String title;
    /**
     * page is the last requested page, starting at 1; totalPage comes from the latest response,
     * and onLoadMore compares the two.
     */
    private int page;
    private int totalPage;
    private HintRotator hintRotator;
    private Handler hintHandler;
    /**
     * Index of the next hot word to show in the hint, kept below 4 and below hotWords.size() by
     * HintRotator.
     */
    private int hintIndex = 0;
    private SwipeToLoadLayout swipeToLoadLayout;
    private final Handler handler = new Handler();
    private Realm realm;
    private HistoryItemHelper historyHelper;
    private TagCloudLayout everyTagLayout;
    private TagCloudAdapter everyTagAdapter;
    private ArrayList<String> hotWords;
    private TagCloudCustomLayout historyTagLayout;
    private HistoryTagAdapter historyTagAdapter;
    private ArrayList<String> historyWords;
    private ArrayList<MainNewsDetails.DataEntity.NewsData> newsList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        // The dialog stays up until the hot-word callback or a search response dismisses it.
        showLoadingDialog();
        ButterKnife.bind(this);
        hintRotator = new HintRotator();
        hintHandler = new Handler();
        page = 1;
        newsList = new ArrayList<>();
        imgCounts = new ArrayList<>();
        title = getIntent().getStringExtra("title");
        hotWords = new ArrayList<>();
        // This Realm is shared with HistoryItemHelper and hasData, and is closed through
        // historyHelper in onDestroy.
        realm = Realm.getInstance(this);
        // With both fields still null, this first call only creates the empty list and the
        // adapter, without a request. It must come before initViews, which hands the adapter to
        // searchView.
        loadAutoComplete(null);
        initViews();
        loadHotWords();
        // initHistory must run before updateEmptyState, which reads historyWords.
        initHistory();
        updateEmptyState();
        // A non-empty title extra starts a search at once. It also makes searchFromServer send
        // search_type "1" on every later request from this activity.
        if (!TextUtils.isEmpty(title)) {
            searchView.setEdittext(title.trim());
            search(title);
        }
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchView = (SearchView) findViewById(R.id.main_search_layout);
        searchView.setSearchViewListener(this);
        searchView.setAutoCompleteAdapter(autoCompleteAdapter);
        contentScroll = (ScrollView) findViewById(R.id.ll_content);
        clearButton = (TextView) findViewById(R.id.tv_clear);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        noMessageLayout = (RelativeLayout) findViewById(R.id.no_message_layout);
        nothingLayout = (RelativeLayout) findViewById(R.id.nothing_layout);
        everyTagLayout = (TagCloudLayout) findViewById(R.id.tag_every);
        historyTagLayout = (TagCloudCustomLayout) findViewById(R.id.tag_history);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    private void initEveryTags() {
        everyTagAdapter = new TagCloudAdapter(this, hotWords);
        everyTagLayout.setAdapter(everyTagAdapter);
        // The trimmed hot word both fills the box and is the search keyword.
        everyTagLayout.setItemClickListener(new TagCloudLayout.TagClickListener() {
            @Override
            public void onTagClick(int position) {
                searchView.setEdittext(hotWords.get(position).trim());
                search(hotWords.get(position).trim());
            }
        });
    }

    private void updateEmptyState() {
        // Exactly one of the empty text and the clear button is visible, chosen only by whether
        // any history is left.
        if (historyWords.size() > 0) {
            emptyView.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        }
    }

    private void initHistory() {
        historyHelper = new HistoryItemHelper(realm);
        historyWords = historyHelper.getAllData();
        // The list is reversed from the order getAllData returns, matching search(), which inserts
        // new keywords at index 0.
        Collections.reverse(historyWords);
        historyTagAdapter = new HistoryTagAdapter(this, historyWords);
        historyTagAdapter.setActionListener(new HistoryTagAdapter.HistoryTagActionListener() {
            @Override
            public void onAction(int position, int flag) {
                // flag 1 re-runs the tapped keyword; flag 2 deletes that one entry from the
                // adapter and from the store.
                if (flag == 1) {
                    searchView.setEdittext(historyWords.get(position).trim());
                    search(historyWords.get(position).trim());
                }
                if (flag == 2) {
                    LogUtils.debug("type == 2.......");
                    if (historyWords.size() > 0) {
                        // The keyword is read before removeItem so that the same string is then
                        // deleted from the Realm store.
                        String title = historyWords.get(position);
                        historyTagAdapter.removeItem(position);
                        historyHelper.delete(title);
                        updateEmptyState();
                        LogUtils.debug("mhositoryAdapter.notifyDataSetChanged().......");
                    }
                }
            }
        });
        historyTagLayout.setAdapter(historyTagAdapter);

    }

    @Override
    public void onClick(View v) {
        if (v == clearButton) {
            // Empties the tags and the stored history, then shows the empty text in place of the
            // clear button.
            historyTagAdapter.clearAll();
            historyHelper.clearData();
            updateEmptyState();
        } else if (v == backButton) {
            // The lists are emptied first, even though onBackPressed may only swap results for
            // tags rather than leave.
            newsList.clear();
            imgCounts.clear();
            hiddenKeyBoard(v);
            onBackPressed();
        }
    }

    public void search(String keyword) {
        LogUtils.info("进入到了search方法...");
        if (!TextUtils.isEmpty(keyword)) {
            LogUtils.info("进入到了!TextUtils.isEmpty(text)...");
            this.keyword = keyword;
            showLoadingDialog();
            // A new search starts again at page 1. Paging past it goes through onLoadMore.
            page = 1;
            searchFromServer(keyword, page);
            // A repeated keyword is removed from the list and the store first, so re-adding puts
            // it at the front instead of duplicating it. For example, history [b, a] becomes [a,
            // b] after searching "a".
            if (historyHelper.hasData(realm, keyword)) {
                historyWords.remove(keyword);
                historyHelper.delete(keyword);
            }
            // The visible list changes only when addData reports success.
            if (historyHelper.addData(keyword)) {
                historyWords.add(0, keyword);
                historyTagAdapter.notifyDataSetChanged();
                updateEmptyState();
            }
        }
    }

    private void loadHotWords() {
        LogUtils.info("进入到了getEverySearch...");
        // Uses the plain Retrofit client with a Callback rather than the Rx client used for search
        // and suggestions.
        RetrofitClient.getInstance().create(MainPageApi.class)
                .getEveryBodySearch()
                .enqueue(new Callback<SearchEveryInfo>() {
                    @Override
                    public void onResponse(@NonNull Call<SearchEveryInfo> call, @NonNull Response<SearchEveryInfo> response) {
                        SearchEveryInfo info = response.body();
                        // A null body or any status other than 200 leaves hotWords empty, builds
                        // no tags and starts no hint rotation, but the dialog is still dismissed.
                        if (info != null && info.status == 200) {

                            for (String word : info.data.search_lots) {
                                hotWords.add(word);
                            }
                            // Saved in List.toString form, e.g. "[a, b]", under the key
                            // "people_search_list".
                            PreferenceUtils.putString(BaseApplication.mAppContext, "people_search_list", hotWords.toString());
                            if (!hotWords.isEmpty()) {
                                // Rotation starts only when at least one word arrived, because
                                // HintRotator.run reads hotWords.get(hintIndex).
                                hintHandler.postDelayed(hintRotator, 5000);
                            }
                            // The hot-word tag adapter is created only here, after a successful
                            // response.
                            initEveryTags();
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<SearchEveryInfo> call, Throwable t) {
                        LogUtils.error(t);
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void onQueryChanged(String keyword) {
        loadAutoComplete(keyword);
    }

    @Override
    public void onSearch(String keyword) {
        search(keyword);
    }

    @Override
    public void onSearchCancel() {
        // Brings back the tag view and hides both empty layouts; the result layout's visibility is
        // left as it is.
        contentScroll.setVisibility(View.VISIBLE);
        noMessageLayout.setVisibility(View.GONE);
        nothingLayout.setVisibility(View.GONE);
    }

    private void loadAutoComplete(final String keyword) {
        // A null list means this is the call from onCreate. Every later call clears the list and
        // requests suggestions for keyword.
        if (autoCompleteWords == null) {
            autoCompleteWords = new ArrayList<>();
        } else {
            autoCompleteWords.clear();
            RetrofitClient.getRxInstance().create(MainPageApi.class).getAutoSearchWord(keyword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            handleAutoSearch((AutoSearchWord) o);
                        }

                        public void handleAutoSearch(AutoSearchWord autoSearchWord) {
                            if (autoSearchWord != null && autoSearchWord.status == 200) {
                                // Each ar_arr entry contributes its keyword, in server order,
                                // before the adapter is notified.
                                for (int i = 0; i < autoSearchWord.ar_arr.size(); i++) {
                                    autoCompleteWords.add(autoSearchWord.ar_arr.get(i).keyword);
                                }
                                autoCompleteAdapter.notifyDataSetChanged();

                            }
                        }
                    });

        }

        // On later calls the screen switches to nothingLayout and hides the tags, the results and
        // noMessageLayout while the request is running.
        if (autoCompleteAdapter == null) {
            autoCompleteAdapter = new AutoCompleteAdapter(this, autoCompleteWords);
        } else {
            autoCompleteAdapter.notifyDataSetChanged();
            contentScroll.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            noMessageLayout.setVisibility(View.GONE);
            swipeToLoadLayout.setVisibility(View.GONE);
        }
    }

    private void searchFromServer(final String keyword, final int page) {
        LogUtils.info("进入到了searchFromServer..." + keyword);
        MainPageApi api = RetrofitClient.getRxInstance().create(MainPageApi.class);
        String userid1 = BaseApplication.getCurrentUserId();
        String usertype = BaseApplication.getUserType();
        // The search type depends on whether the activity was opened with a title extra, not on
        // the keyword.
        String search_type = TextUtils.isEmpty(title) ? "0" : "1";
        api.getSearchList(keyword, userid1, usertype, String.valueOf(page), search_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error shows noMessageLayout.
                        showNoResult();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDetails((MainNewsDetails) o);
                    }

                    public void handleDetails(MainNewsDetails newsDetails) {
                        if (newsDetails != null) {
                            if (newsDetails.status == 200) {
                                dismissLoadingDialog();
                                // This page is the parameter captured when the request was made,
                                // so a page-1 response clears the lists even if the field has
                                // since changed.
                                if (page == 1) {
                                    newsList.clear();
                                    imgCounts.clear();
                                }
                                LogUtils.info("MainNewsDetails onResponse.... : + " + newsDetails.toString());
                                Gson gson = new Gson();
                                // The response is written to JSON and parsed again in
                                // handleSearchResult, which works on that separate copy.
                                String json = gson.toJson(newsDetails);
                                handleSearchResult(json, keyword);
                                // Both spinners are stopped because either a refresh or a
                                // load-more may have started this request.
                                swipeToLoadLayout.setRefreshing(false);
                                swipeToLoadLayout.setLoadingMore(false);
                            } else {
                                showNoResult();
                            }
                        } else {
                            showNoResult();
                        }
                    }
                });
    }

    private void showNoResult() {
        // Hides the tag view and the results, so only the no-message layout shows.
        contentScroll.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.GONE);
        noMessageLayout.setVisibility(View.VISIBLE);
        nothingLayout.setVisibility(View.GONE);
        dismissLoadingDialog();
    }

    public void handleSearchResult(String response, String keyword) {
        MainNewsDetails details = (new Gson()).fromJson(response, MainNewsDetails.class);
        // Null data appends nothing, and totalPage keeps its previous value.
        if (details.data != null) {
            totalPage = details.data.totalPage;
            for (int i = 0; i < details.data.article_list.size(); i++) {
                newsList.add(details.data.article_list.get(i));
                imgCounts.add(details.data.article_list.get(i).img_count);
            }
        }

        // This reads the page field. Page 1 builds a new adapter through showResults; later pages
        // were appended above and only notify the existing one.
        if (page == 1) {
            showResults(newsList, imgCounts, totalPage, keyword);
        } else {
            newsAdapter.notifyDataSetChanged();
        }
    }

    public void showResults(ArrayList<MainNewsDetails.DataEntity.NewsData> list, ArrayList<Integer> imgCountList, Integer totalPages, String keyword) {
        // Each call builds a new layout manager and adapter over the shared lists passed in.
        layoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(layoutManager);
        searchRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
        searchRecycler.setItemAnimator(new DefaultItemAnimator());
        newsAdapter = new NewsListAdapter(list, imgCountList, this);
        newsAdapter.setArticleClickListener(new ArticleClickListener() {
            @Override
            public void onArticleClick(String url, String aid, String labelId, String attr, String title, String addNum, String smallThumb, String isStart, String favorites, String articleTitle) {
                Intent intent = new Intent();
                intent.setClass(SearchActivity.this, NewsDetailsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("labelid", labelId);
                intent.putExtra("aid", aid);
                intent.putExtra("title", title);
                intent.putExtra("add_num", addNum);
                intent.putExtra("small_thumb", smallThumb);
                intent.putExtra("isstart", isStart);
                intent.putExtra("attr", attr);
                intent.putExtra("favorites", favorites);
                intent.putExtra("articleTitle", articleTitle);
                intent.putExtra("isVisiable", true);
                intent.putExtra("isLearningPlan", false);
                startActivity(intent);
            }
        });
        // Nested scrolling is turned off on the list.
        this.searchRecycler.setNestedScrollingEnabled(false);
        this.searchRecycler.setVerticalScrollBarEnabled(false);
        this.searchRecycler.setAdapter(newsAdapter);
        LogUtils.info("searchRecycler.setAdapter(mAdapter);");
        if (searchRecycler.getVisibility() != View.VISIBLE) {
            searchRecycler.setVisibility(View.VISIBLE);
            LogUtils.info("searchRecycler.setVisibility(View.VISIBLE)......");
        }
        // Results replace the tag view; both empty layouts are hidden along with it.
        if (contentScroll.getVisibility() == View.VISIBLE) {
            contentScroll.setVisibility(View.GONE);
            noMessageLayout.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.GONE);
        }

        // The first time results are shown, the layout appears and the keyboard is hidden.
        if (this.swipeToLoadLayout.getVisibility() != View.VISIBLE) {
            this.swipeToLoadLayout.setVisibility(View.VISIBLE);
            nothingLayout.setVisibility(View.GONE);
            hiddenKeyBoard(this.swipeToLoadLayout);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads page 1, whose response clears the lists before refilling them.
        page = 1;
        searchFromServer(keyword, page);
    }

    @Override
    public void onLoadMore() {
        // With totalPage 3, calls go from page 1 to 2 and from 2 to 3. At page 3 the toast shows
        // and the loading spinner is stopped without a request.
        if (totalPage > page) {
            page = page + 1;
            searchFromServer(keyword, page);
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void hiddenKeyBoard(View view) {
        // Uses the application context's input manager and hides the keyboard only when isActive
        // reports an active input.
        InputMethodManager imm = (InputMethodManager) BaseApplication.mAppContext.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The Realm is closed and pending hint posts are removed, so HintRotator does not run
        // after destruction.
        historyHelper.colseRealm();
        super.onDestroy();
        if (hintHandler != null) {
            hintHandler.removeCallbacks(hintRotator);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Rotation stops on pause by removing the pending post.
        if (hintHandler != null) {
            hintHandler.removeCallbacks(hintRotator);
        }
    }

    @Override
    public void onBackPressed() {
        // While results are showing, back returns to the tag view instead of leaving the activity.
        if (swipeToLoadLayout.getVisibility() == View.VISIBLE) {
            swipeToLoadLayout.setVisibility(View.GONE);
            contentScroll.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The index cycles 0, 1, 2, 3, 0, so only the first four hot words are shown, or fewer when
     * fewer came. It reposts itself every 5000 ms until removed.
     */
    public class HintRotator implements Runnable {
        @Override
        public void run() {
            // A fixed label is put in front of the trimmed hot word.
            searchView.setEdittextHint("大家正在搜:" + hotWords.get(hintIndex).trim());
            hintIndex++;
            // With two hot words, the index goes 0 to 1 and then, at 2, reaches the size and
            // resets to 0.
            if (hintIndex > 3 || hintIndex >= hotWords.size()) {
                hintIndex = 0;
            }
            // Posting again keeps the rotation going until onPause or onDestroy removes it.
            hintHandler.postDelayed(this, 5000);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isClickOutside(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isClickOutside(View v, MotionEvent ev) {
        boolean isOutside = false;
        // Only a focused EditText is tested; a null focus or any other view gives false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds come from the window location plus the view size. With left 20 and width 300,
            // right is 320, and a touch at x 320 counts as outside because the comparisons are
            // strict.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) {
                //点击的是输入框以外的区域
                isOutside = true;
            }
        }
        return isOutside;
    }

    private void hideKeyboard(IBinder token) {
        // Nothing happens without a window token.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
