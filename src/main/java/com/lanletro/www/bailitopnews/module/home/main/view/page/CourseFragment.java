/*
 * Shows one course page inside the home screen and loads its data lazily, once per fragment.
 * newInstance packs id, title and a network flag into the arguments, and initViews unpacks them
 * and sets ready. Either onActivityCreated or setUserVisibleHint then calls tryLoadData, which
 * proceeds only when the views are ready, the page is visible and nothing has been loaded yet.
 * loadData builds a CoursePresenter on first use and asks it for local or network data. The
 * presenter then updates the list, spinner, error label and search hint through the CoursePageView
 * methods.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.c.CoursePresenter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtil;

public class CourseFragment extends HomeBaseFragment implements View.OnClickListener, OnRefreshListener, CoursePageView {
	private Context context;

	private View searchView;
	private boolean loaded;
	/**
	 * Picks the presenter's source in loadData: false reads local data, true fetches from the
	 * network.
	 */
	private boolean isNet;
	/**
	 * Set by initViews, so a visibility change that arrives before the views exist loads nothing.
	 */
	private boolean ready;
	public String courseTitle;
	public String courseId;
	private RecyclerView recyclerView;
	private SwipeToLoadLayout swipeLayout;
	private TextView loadErrorView;
	private CoursePresenter presenter;
	private TextView searchHintView;

	public static CourseFragment newInstance(String courseId, String courseTitle, boolean isNet) {
		CourseFragment fragment = new CourseFragment();
		Bundle args = new Bundle();
		args.putString("id", courseId);
		args.putString("title", courseTitle);
		args.putBoolean("is_net", isNet);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.page_course;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
		title = "课程首页";
	}

	private void initViews() {
		recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
		loadErrorView = (TextView) rootView.findViewById(R.id.tv_load_error);
		swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
		swipeLayout.setOnRefreshListener(this);
		loadErrorView.setOnClickListener(this);
		searchView = rootView.findViewById(R.id.view_search);
		searchView.setOnClickListener(this);
		searchHintView = (TextView) rootView.findViewById(R.id.tv_hint);
		// The arguments are read here, so the fragment must be built by newInstance or carry the
		// same three keys.
		courseId = getArguments().getString("id");
		courseTitle = getArguments().getString("title");
		isNet = getArguments().getBoolean("is_net");
		context = getActivity();
		ready = true;

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tryLoadData();
		// The presenter exists only if tryLoadData has loaded, so the search hint is requested
		// only for a page that was visible here.
		if (presenter != null) {
			presenter.loadSearchHint();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && !loaded) {
			tryLoadData();
			// loaded turning true here means loadData just ran and presenter is set.
			if (loaded) {
				presenter.loadSearchHint();
			}
		}
	}

	private void tryLoadData() {
		if (ready && getUserVisibleHint() && !loaded) {
			LogUtil.log("懒加载..... id = " + courseId + " ; title = " + courseTitle);
			loadData();
		}
	}

	private void loadData() {
		LogUtil.log("加载数据开始.....");
		if (presenter == null) {
			presenter = new CoursePresenter(this);
			presenter.setCourseId(courseId);
		}
		if (!isNet) {
			presenter.loadLocal();
		} else {
			presenter.loadFromNet();
		}
		// Set once the presenter call returns, whatever its outcome, so tryLoadData never reloads
		// this instance; later reloads go through onRefresh.
		loaded = true;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	public void hideRefresh() {
		swipeLayout.setRefreshing(false);
	}

	@Override
	public void showRefresh() {
		swipeLayout.setRefreshing(true);
	}

	@Override
	public void showError() {
		loadErrorView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideError() {
		loadErrorView.setVisibility(View.GONE);
	}

	@Override
	public void onRefresh() {
		LogUtil.log("refresh id: " + courseId + "  title: " + courseTitle);
		loadErrorView.setVisibility(View.GONE);
		presenter.refresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_load_error:
				if (!NetworkUtil.isAvailable()) {
					ToastUtil.show("网络开会儿小差，请稍后再试");
				} else {
					// Only the refreshing state is set here; this handler makes no presenter call.
					showRefresh();
				}
				break;
			case R.id.view_search:
				// Disabled for 2000 ms so a quick second tap cannot open search twice; the cast
				// needs the host activity to be HomeActivity.
				searchView.setClickable(false);
				searchView.postDelayed(new Runnable() {
					@Override
					public void run() {
						searchView.setClickable(true);
					}
				}, 2000);
				((HomeActivity) context).openSearch();
				break;
		}
	}

	@Override
	public void setSearchHint(String title) {
		// Skipped when the view has not been created yet.
		if (searchHintView != null) {
			searchHintView.setText("大家都在搜：" + title);
		}
	}
}
