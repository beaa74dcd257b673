/*
 * Lists the courses the signed-in user is studying, fetched page by page into a pull-to-refresh,
 * load-more list. onRefresh resets pageNum to 1, and onLoadMore advances it while it is below
 * totalCount. Both call loadCourses, which requests that page on an io thread and handles the
 * reply on the main thread. showCourses turns each returned item into a CourseItemEntity in
 * courseList, which backs the adapter, and a failed page steps pageNum back. A row's cancel action
 * opens a dialog that collects a quit reason; quitCourse posts it and removes the row on success.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CourseItemEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.LearningCourseEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.LearningCourseAdapter;
import com.lanletro.www.bailitopnews.module.home.me.c.CancelReasonListener;
import com.lanletro.www.bailitopnews.utils.CacheUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描    述：在学课程
 */
public class LearningCourseActivity extends MeTransBaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
	@Override
	protected int getLayoutId() {
		return R.layout.learning_course;
	}

	@Override
	protected void setupTitle() {
		((TextView) headerView.findViewById(R.id.tv_title)).setText("在学课程");
	}

	private RecyclerView recyclerView;
	private TextView loadErrorView;
	private SwipeToLoadLayout swipeLayout;
	private LearningCourseAdapter courseAdapter;
	/**
	 * Last page requested; never below 1, because restorePageNum only steps back from values above
	 * 1.
	 */
	private int pageNum = 1;
	/**
	 * Compared with pageNum in onLoadMore, so it acts as a page count; stays 1 until the first
	 * reply replaces it.
	 */
	private int totalCount = 1;
	/**
	 * Null until the first successful reply; the adapter is built on this list, and later pages
	 * only trigger notifyDataSetChanged.
	 */
	private List<CourseItemEntity> courseList;
	private Dialog reasonDialog;
	/**
	 * Shared by every reason dialog; each new dialog resets it to 其他 by checking the matching
	 * radio button.
	 */
	private String quitReason = "其他";
	private LayoutInflater inflater;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		bindViews();
		initSwipeLayout();
		// Putting the layout into refreshing state is what starts the first load; onCreate makes
		// no direct request.
		swipeLayout.setRefreshing(true);
	}

	private void bindViews() {
		recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
		loadErrorView = (TextView) findViewById(R.id.tv_load_error);
		loadErrorView.setOnClickListener(this);
	}

	private void initSwipeLayout() {
		swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setOnLoadMoreListener(this);
	}

	private void loadCourses(int pageNum) {
		String userId = BaseApplication.getUserUcid();
		// The request runs on an io thread while the callbacks below run on the main thread, so
		// they can touch views directly.
		ApiManager.getInstance().getCourseApi().getLearningCourseList(userId, String.valueOf(pageNum))
				.observeOn(AndroidSchedulers.mainThread())//请求之后主线程现实提示信息
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<LearningCourseEntity>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						LogUtil.log("learningCourse errorInfo:" + e.toString());
						// A failed page steps pageNum back so the next load-more asks for it
						// again, e.g. a failed page 3 leaves pageNum at 2.
						restorePageNum();
						swipeLayout.setRefreshing(false);
						swipeLayout.setLoadingMore(false);
						updateEmptyView();
					}

					@Override
					public void onNext(LearningCourseEntity learningCourseEntity) {
						handleCourses(learningCourseEntity);
					}

					/**
					 * 处理课程信息
					 * @param entity
					 */
					public void handleCourses(LearningCourseEntity entity) {
						if (entity != null) {
							// Only status 200 is shown. A null entity or any other status leaves
							// the current list as it is, steps pageNum back and updates the empty view.
							if (entity.status == 200) {
								showCourses(entity);
							} else {
								restorePageNum();
								updateEmptyView();
							}
						} else {
							restorePageNum();
							updateEmptyView();
						}
						swipeLayout.setRefreshing(false);
						swipeLayout.setLoadingMore(false);
					}

				});
	}

	private void restorePageNum() {
		if (pageNum > 1) {
			pageNum--;
		}
	}

	/**
	 * 在没有数据的时候，更新页面显示
	 */
	private void updateEmptyView() {
		// The list stays visible whenever it holds items; only an empty or missing list shows the
		// error label and writes the learning_course cache entry.
		if (courseList != null && courseList.size() > 0) {
			loadErrorView.setVisibility(View.GONE);
		} else {
			loadErrorView.setVisibility(View.VISIBLE);
			String value = "";
			CacheUtils.save("learning_course", value, BaseApplication.mAppContext);
		}
	}

	/**
	 * 展示数据
	 */
	private void showCourses(LearningCourseEntity entity) {
		if (entity != null) {
			totalCount = entity.data.totalCount;
			if (courseList == null) {
				courseList = new ArrayList<>();
			}
			// Page 1 comes from a refresh, so it replaces the list; later pages are appended.
			if (pageNum == 1) {
				courseList.clear();
			}
			for (SetCourseItemEntity bean : entity.data.lists) {
				// 每条课程单独初始化，状态未匹配时为 0
				int liveStatus = 0;
				CourseItemEntity courseItemEntity = new CourseItemEntity(bean.id, bean.courseTitle, bean.largePicture, bean.courseType,
						bean.price, bean.studentNum);
				// Only live courses get a status: 回放 and 回看 both map to 2, and unmatched text
				// keeps 0.
				if ("live".equals(bean.courseType)) {
					//直播课程，1 直播报名, 2 直播回放, 3 正在直播
					if ("直播回放".equals(bean.status) || "直播回看".equals(bean.status)) {
						liveStatus = 2;
					} else if ("正在直播".equals(bean.status)) {
						liveStatus = 3;
					} else if ("直播报名".equals(bean.status)) {
						liveStatus = 1;
					}
					//设置直播课程相关信息
					courseItemEntity.setLiveInfo(liveStatus, bean.startTime * 1000L, bean.endTime * 1000L);
				}
				courseList.add(courseItemEntity);
			}
			// The adapter is created once, on the first successful page, and is only told to
			// redraw after that.
			if (courseAdapter == null) {
				initRecyclerView();
			} else {
				courseAdapter.notifyDataSetChanged();
			}
			updateEmptyView();
		}
	}

	public void initRecyclerView() {
		LogUtil.log("初始化 recycler view");
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		courseAdapter = new LearningCourseAdapter(this, courseList);
		//退出课程
		courseAdapter.setCancelReasonListener(new CancelReasonListener() {
			@Override
			public void onCancelClick(final int position) {
				// Each tap builds a fresh dialog view, and position stays fixed to the tapped row
				// for this dialog.
				View view = inflater.inflate(R.layout.reason_of_out, null);
				Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
				Button btnOut = (Button) view.findViewById(R.id.btn_out);
				RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

				radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
						switch (checkedId) {
							case R.id.bad_content:
								quitReason = "课程内容质量差";
								break;
							case R.id.bad_teacher:
								quitReason = "老师服务态度差";
								break;
							case R.id.other_reason:
								quitReason = "其他";
								break;
							default:
								break;
						}
					}
				});
				// Checking the default fires the listener above, so quitReason starts as 其他 in
				// every dialog, whatever the previous one chose.
				radioGroup.check(R.id.other_reason);
				btnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						reasonDialog.dismiss();
					}
				});
				btnOut.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						quitCourse(quitReason, position);
						reasonDialog.dismiss();
					}
				});
				// reasonDialog keeps only the latest dialog, which the buttons above and onDestroy
				// dismiss.
				reasonDialog = new Dialog(LearningCourseActivity.this, R.style.DialogStyle);
				reasonDialog.setContentView(view);
				if (reasonDialog != null && !reasonDialog.isShowing()) {
					reasonDialog.show();
				}
			}
		});
		recyclerView.setVerticalScrollBarEnabled(false);
		recyclerView.setAdapter(courseAdapter);
	}

	private void quitCourse(String quitReason, final int position) {
		String ucid = BaseApplication.getUserUcid();
		// The course id is looked up by position when the request starts; the row is removed only
		// after the server answers with status 200.
		ApiManager.getInstance().getCourseApi().deleteLearningCourse(courseList.get(position).courseId,
				ucid, quitReason)
				.observeOn(AndroidSchedulers.mainThread())//请求之后主线程现实提示信息
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<CommonEntity>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						ToastUtil.show(BaseApplication.mAppContext, "退出学习失败");
					}

					@Override
					public void onNext(CommonEntity entity) {
						handleResult(entity);
					}

					public void handleResult(CommonEntity entity) {
						if (entity.status == 200) {
							ToastUtil.show(BaseApplication.mAppContext, "退出学习成功");
							courseAdapter.removeItem(position);
							updateEmptyView();
						} else {
							// Any other status shows the server's message and leaves the row in
							// place.
							ToastUtil.show(BaseApplication.mAppContext, entity.message);
						}
					}
				});
	}

	/**
	 * 初始加载数据
	 */
	@Override
	public void onRefresh() {
		/**
		 * 刷新的时候，隐藏掉载入错误的表示
		 */
		loadErrorView.setVisibility(View.GONE);
		// A refresh always restarts at page 1, which showCourses treats as replacing the list.
		pageNum = 1;
		loadCourses(pageNum);
	}

	/**
	 * 加载更多数据
	 */
	@Override
	public void onLoadMore() {
		// With totalCount 3 and pageNum 2, page 3 is loaded; at pageNum 3 the toast reports
		// everything loaded and the spinner stops.
		if (totalCount > pageNum) {
			pageNum++;
			loadCourses(pageNum);
		} else {
			ToastUtil.show("已加载全部");
			swipeLayout.setLoadingMore(false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == loadErrorView) {
			// Tapping the error label retries by putting the layout back into refreshing state.
			swipeLayout.setRefreshing(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start here and page end in onPause are reported as a pair for analytics.
		com.umeng.analytics.MobclickAgent.onPageStart("在学课程页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("在学课程页面");
	}

	@Override
	protected void onDestroy() {
		// Closes a dialog still on screen so it isn't left attached to a destroyed activity.
		if (reasonDialog != null && reasonDialog.isShowing()) {
			reasonDialog.dismiss();
		}
		super.onDestroy();
	}
}
