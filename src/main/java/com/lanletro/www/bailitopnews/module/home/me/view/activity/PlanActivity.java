/*
 * Searches articles by keyword and shows the results as a paged, pull-to-refresh list, with
 * autocomplete suggestions under the search box. onCreate reads an optional "title" extra, builds
 * the suggestion adapter, binds the views and searches at once if a title was given. SearchView
 * callbacks drive the rest: typing goes to loadSuggestions, submitting goes to searchKeyword.
 * searchKeyword, onRefresh and onLoadMore all go through loadSearchResults, which uses the shared
 * keyword and page fields and appends each page to lists that the adapter holds by reference.
 * dispatchTouchEvent hides the keyboard when a press lands outside the focused EditText.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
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
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.netentities.AutoSearchWord;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.main.listener.ArticleClickListener;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewsDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.AutoCompleteAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.NewsListAdapter;
import com.lanletro.www.bailitopnews.utils.ViewUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import android.support.v7.widget.DividerItemDecoration;
import com.lanletro.www.bailitopnews.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 自定义学习计划界面
 */
public class PlanActivity extends NewsTransBaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener ,
		SearchView.SearchViewListener{

	private ImageView                                backButton;
	private SearchView                               searchView;
	private SwipeToLoadLayout                        swipeToLoadLayout;
	private RecyclerView                             recyclerView;
	private RelativeLayout                           noMessageLayout;
	private RelativeLayout                           nothingLayout;

	/**
	 * Kept parallel to imgCounts, so index i of both lists refers to the same article; the adapter
	 * receives these same list objects, so clearing or adding followed by notifyDataSetChanged
	 * updates the list.
	 */
	private ArrayList<MainNewsDetails.DataEntity.NewsData> newsList;
	private NewsListAdapter                          newsAdapter;
	private ArrayList<Integer>                       imgCounts;
	/**
	 * The suggestion adapter holds this exact list, so loadSuggestions clears and refills it in
	 * place instead of assigning a new list.
	 */
	private List<String>                             searchWords;
	private AutoCompleteAdapter                      autoCompleteAdapter;
	/**
	 * The suggestion request in flight; it is unsubscribed before a new one starts, so a late
	 * reply for an older query cannot add its words.
	 */
	private Subscription                             suggestionSubscription;

	/**
	 * Last non-empty query, reused by onRefresh and onLoadMore.
	 */
	private String  keyword;
	/**
	 * Comes from the launching intent; besides the first search, it sets the titleFlag sent with
	 * every search ("1" when present, "0" when empty).
	 */
	private String  title;
	/**
	 * One-based page to request next; totalPage is the count the last successful response
	 * reported.
	 */
	private int     page;
	private int     totalPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removes the window background so only the layout's own backgrounds are drawn.
		getWindow().setBackgroundDrawable(null);

		newsList = new ArrayList<>();
		imgCounts = new ArrayList<>();
		title = getIntent().getStringExtra("title");

		// Has to run before initViews: the first call, with searchWords still null, only creates
		// the list and autoCompleteAdapter without a request, and initViews hands that adapter to
		// the SearchView. That first call also skips the branch that touches nothingLayout, which
		// is still null here.
		loadSuggestions(null);

		initViews();

		//传入了title时，直接搜索相关结果
		if(!TextUtils.isEmpty(title)){
			// The box shows the trimmed title, while searchKeyword receives the title as passed.
			searchView.setEdittext(title.trim());
			searchKeyword(title);
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_plan;
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.iv_back);
		searchView = (SearchView) findViewById(R.id.main_search_layout);
		searchView.setSearchViewListener(this);
		searchView.setAutoCompleteAdapter(autoCompleteAdapter);
		recyclerView = (RecyclerView) findViewById(R.id.mRecycler);
		swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
		swipeToLoadLayout.setOnRefreshListener(this);
		swipeToLoadLayout.setOnLoadMoreListener(this);
		noMessageLayout = (RelativeLayout) findViewById(R.id.no_message_layout);
		nothingLayout = (RelativeLayout) findViewById(R.id.nothing_layout);

		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v==backButton){
			newsList.clear();
			imgCounts.clear();
			ViewUtils.hideSoftInput(v);
			onBackPressed();
		}
	}

	public void searchKeyword(final String words) {
		// A null or empty query does nothing and keeps the previous keyword and page.
		if (!TextUtils.isEmpty(words)) {
			keyword = words;
			// A new keyword restarts at page 1, which makes handleSearchResults clear the old
			// items before adding the new ones.
			page = 1;
			//显示加载中动画
			showLoadingDialog();

			//从服务器获取搜索数据
			loadSearchResults(words);
		}
	}

	@Override
	public void onQueryChanged(String newText) {
		loadSuggestions(newText);
	}

	@Override
	public void onSearch(String query) {
		searchKeyword(query);
	}

	@Override
	public void onSearchCancel() {
		noMessageLayout.setVisibility(View.GONE);
		nothingLayout.setVisibility(View.GONE);
	}

	private void loadSuggestions(String newTxt) {
		// The first call only creates the list. Each later call empties the list, cancels the
		// previous request and asks the server for words matching newTxt.
		if (searchWords == null) {
			searchWords = new ArrayList<>();
		} else {
			searchWords.clear();

			// 列表已存在时才向服务器请求联想词
			if (suggestionSubscription != null) {
				suggestionSubscription.unsubscribe();
			}
			// The request runs on the IO scheduler and its reply is handled on the main thread,
			// where it is safe to touch the adapter.
			suggestionSubscription = RetrofitClient.getMainPageRetrofit().create(MainPageApi.class).getAutoSearchWord(newTxt)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<AutoSearchWord>() {
						@Override
						public void onCompleted() {

						}

						// A failed suggestion request is ignored, and the list stays empty for
						// this query.
						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(AutoSearchWord autoSearchWord) {
							handleSuggestions(autoSearchWord);
						}

						public void handleSuggestions(AutoSearchWord autoSearchWord) {
							if (autoSearchWord != null) {
								// Only status 200 fills the list; each ar_arr entry adds its
								// keyword in server order.
								if (autoSearchWord.status == 200) {
									for (int i = 0; i < autoSearchWord.ar_arr.size(); i++) {
										searchWords.add(autoSearchWord.ar_arr.get(i).keyword);
									}
									autoCompleteAdapter.notifyDataSetChanged();
								}
							}
						}
					});
		}

		if (autoCompleteAdapter == null) {
			autoCompleteAdapter = new AutoCompleteAdapter(PlanActivity.this, searchWords);
		} else {
			// The adapter is refreshed at once with the now-empty list, before the reply arrives.
			autoCompleteAdapter.notifyDataSetChanged();

			// Every query change hides the result list and shows nothingLayout; showResults
			// reverses this once a search succeeds.
			nothingLayout.setVisibility(View.VISIBLE);
			noMessageLayout.setVisibility(View.GONE);
			swipeToLoadLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * Requests the page currently held in the page field, so callers must set page before calling.
	 */
	private void loadSearchResults(final String searchKeyword) {
		LogUtils.debug("searchFromServer : " + searchKeyword + "  page: " + page);
		MainPageApi mainPageApi = RetrofitClient.getMainPageRetrofit().create(MainPageApi.class);
		String userId = BaseApplication.getCurrentUserId();
		String userType = BaseApplication.getUserType();
		// "1" when the screen was opened with a title, otherwise "0".
		String titleFlag = TextUtils.isEmpty(title)?"0":"1";

		mainPageApi.getSearchList(searchKeyword, userId, userType, String.valueOf(page), titleFlag)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<MainNewsDetails>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Network or parse errors show the no-message layout, the same as a
						// non-200 status or a null body.
						showNoMessage();
					}

					@Override
					public void onNext(MainNewsDetails newsDetails) {
						handleSearchResults(newsDetails);
					}

					public void handleSearchResults(MainNewsDetails newsDetails) {
						if (newsDetails != null) {
							if (newsDetails.status == 200) {
								// The page field is read when the reply arrives: page 1 (a new
								// search or a refresh) replaces the list, and any higher page is
								// appended.
								if (page == 1) {
									//清空列表项、图片数目集合
									newsList.clear();
									imgCounts.clear();
									if (newsAdapter != null) {
										newsAdapter.notifyDataSetChanged();
									}
								}
								showResults(newsDetails, searchKeyword);
								// The loading dialog and both swipe indicators are stopped here on
								// success; every failure path stops them in showNoMessage instead.
								dismissLoadingDialog();

								swipeToLoadLayout.setRefreshing(false);
								swipeToLoadLayout.setLoadingMore(false);
							} else {
								showNoMessage();
							}
						} else {
							showNoMessage();
						}
					}
				});

	}

	/**
	 * Stops both swipe indicators, hides the list, shows only noMessageLayout and closes the
	 * loading dialog.
	 */
	private void showNoMessage() {
		swipeToLoadLayout.setRefreshing(false);
		swipeToLoadLayout.setLoadingMore(false);

		swipeToLoadLayout.setVisibility(View.GONE);
		noMessageLayout.setVisibility(View.VISIBLE);
		nothingLayout.setVisibility(View.GONE);

		dismissLoadingDialog();
	}

	/**
	 * 展示搜索结果
	 */
	public void showResults(MainNewsDetails bean, String searchKeyword) {
		// When data is null nothing changes on screen, although the caller still closes the
		// loading dialog afterwards.
		if (bean.data != null) {
			// Overwritten by every successful page, so onLoadMore always compares against the
			// latest count.
			totalPage = bean.data.totalPage;
			for (int i = 0; i < bean.data.article_list.size(); i++) {
				newsList.add(bean.data.article_list.get(i));
				imgCounts.add(bean.data.article_list.get(i).img_count);
			}
			// The adapter is built only on the first successful result; after that it shares
			// newsList and imgCounts, so a notify is enough.
			if (newsAdapter == null) {
				setupRecyclerView(newsList, imgCounts, totalPage, searchKeyword);
			} else {
				newsAdapter.notifyDataSetChanged();
			}

			if (recyclerView.getVisibility() != View.VISIBLE)
				recyclerView.setVisibility(View.VISIBLE);
			noMessageLayout.setVisibility(View.GONE);
			nothingLayout.setVisibility(View.GONE);
			if (swipeToLoadLayout.getVisibility() != View.VISIBLE) {
				swipeToLoadLayout.setVisibility(View.VISIBLE);
				nothingLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Runs only while newsAdapter is null, which keeps addItemDecoration from stacking a second
	 * divider on the RecyclerView.
	 */
	public void setupRecyclerView(ArrayList<MainNewsDetails.DataEntity.NewsData> newsList, ArrayList<Integer> imgCounts,
	                              Integer totalPage, String keyword) {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		// Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
		// rows.
		recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		newsAdapter = new NewsListAdapter(newsList, imgCounts, this);
		newsAdapter.setOnArticleClickListener(new ArticleClickListener() {

			@Override
			public void onArticleClick(String url, String aid, String labelid, String attr, String title,
			                           String add_num, String small_thumb, String isstart, String favourites,
			                           String articleTitle) {
				// Opens the article detail screen with the clicked article's fields as extras;
				// note that the favourites value goes under the key "favorites".
				Intent intent = new Intent();
				intent.setClass(PlanActivity.this, NewsDetailsActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("labelid", labelid);
				intent.putExtra("aid", aid);
				intent.putExtra("title", title);
				intent.putExtra("add_num", add_num);
				intent.putExtra("small_thumb", small_thumb);
				intent.putExtra("isstart", isstart);
				intent.putExtra("attr", attr);
				intent.putExtra("favorites", favourites);
				intent.putExtra("articleTitle", articleTitle);
				intent.putExtra("isVisiable",true);

				intent.putExtra("isLearningPlan", false);

				PlanActivity.this.startActivity(intent);
			}
		});
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setVerticalScrollBarEnabled(false);
		recyclerView.setAdapter(newsAdapter);

	}

	@Override
	public void onRefresh() {
		// Resetting to page 1 makes the reply replace the current list rather than append to it.
		page = 1;

		//获取新的新闻列表
		loadSearchResults(keyword);
	}

	@Override
	public void onLoadMore() {
		// Example: with totalPage 3 and page 1, two pulls load pages 2 and 3; a third pull finds 3
		// > 3 false, shows "已显示全部内容" ("all content shown") and stops the load-more indicator.
		if (totalPage > page) {
			page++;

			//获取新的新闻列表
			loadSearchResults(keyword);

		} else {
			Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
			swipeToLoadLayout.setLoadingMore(false);
		}
	}

	/**
	 * 当点击EditText以外的区域时，隐藏键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture; the
		// event is always passed on to super, so the touch itself still reaches its view.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = this.getCurrentFocus();
			if (isTouchOutsideEdit(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Returns true only when the focused view is an EditText and the press falls outside its
	 * bounds in window coordinates. Example: an EditText at (20, 100) that is 300 wide and 50 high
	 * contains a press at (150, 120), which gives false, but not one at (150, 200), which gives
	 * true. The bounds are exclusive, so a press exactly at x = 20 counts as outside. A null or
	 * non-EditText focus gives false.
	 */
	private boolean isTouchOutsideEdit(View v, MotionEvent event) {
		boolean result = false;
		if (v != null && (v instanceof EditText)) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0],
					top = l[1],
					bottom = top + v.getHeight(),
					right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				result = false;
			} else {
				result = true;
			}
		}
		return result;
	}

	/**
	 * A null token means the view is not attached to a window, so there is nothing to hide;
	 * HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
	 */
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
