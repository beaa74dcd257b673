/*
 * Shows a paged list of reviews for one course with its average rating, and lets a logged-in user
 * who has joined the course open a dialog to post a review. onCreate reads the set and course ids
 * from the intent, registers on the event bus and loads page 1. Pull-to-refresh, a submitted
 * review, a course switch and a login all lead to refreshEvaluates, while load-more asks for the
 * page after currentPage. bindEvaluates merges each response into one shared list and records the
 * page count that limits further load-more calls. onDestroy releases the event bus registration
 * and any pending request.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.EvaluateEntity;
import com.lanletro.www.bailitopnews.model.event.EvaluateStatusEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.SubmitEvaluateEvent;
import com.lanletro.www.bailitopnews.model.event.SwitchCourseIdEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.EvaluateAdapter;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.DialogBuilder2;
import com.lanletro.www.bailitopnews.widget.EvaluateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluateActivity extends MeTransBaseActivity implements View.OnClickListener, OnLoadMoreListener ,OnRefreshListener{

  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;

  @BindView(R.id.swipe_target)
  RecyclerView mRecyclerView;

  @BindView(R.id.tv_do_evaluate)
  TextView tvEvaluate;

  @BindView(R.id.rating_bar)
  AppCompatRatingBar ratingBar;

  @BindView(R.id.tv_load_error)
  TextView tvError;

  /**
   * requestPage is the page being asked for, while currentPage only moves once that page has been
   * bound, so a failed load-more leaves currentPage unchanged and the next attempt asks for the
   * same page again.
   */
  private int requestPage;
  private int currentPage;
  private int totalPages;
  /**
   * The adapter is given this same list instance, so it is cleared and refilled in place rather
   * than replaced.
   */
  private List<EvaluateEntity.Data.Review> evaluates;
  private EvaluateAdapter evaluateAdapter;
  private LinearLayoutManager layoutManager;
  private EvaluateDialog evaluateDialog;

  private String setId;
  private String courseId;
  /**
   * Controls the evaluate button: when it is false, a toast is shown instead of the dialog.
   */
  private boolean hasJoined;

  /**
   * Holds the latest request so that a refresh or onDestroy can cancel it before its results reach
   * a reset list or a destroyed screen.
   */
  private Subscription subscription;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    Intent intent = getIntent();
    if(intent != null){
      setId = intent.getStringExtra("set_id");
      courseId = intent.getStringExtra("course_id");
      hasJoined = intent.getBooleanExtra("has_join", false);
    }

    requestPage = 1;
    currentPage = 1;
    totalPages = 1;


    // Registering here, and unregistering in onDestroy, keeps the subscriber methods active for
    // the whole life of the activity.
    EventBus.getDefault().register(this);

    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
    refreshEvaluates();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_evaluate;
  }

  @Override
  protected void initViews() {
    titleView = (TextView)includeTitleView.findViewById(R.id.tv_title);
    titleView.setText("课程评价");
  }

  @OnClick({
      R.id.tv_do_evaluate
  })
  @Override
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.tv_do_evaluate:
        if(hasJoined){
          onEvaluateClick();
        } else{

          ToastUtils.showToast("请先加入课程");
        }

        break;

    }
  }

  private void onEvaluateClick() {
    //检查登录空状态, 否则先去登录
    showEvaluateDialog();
  }

  public void showEvaluateDialog(){
    if(!BaseApplication.isLogined()){
      redirectToSignIn("请登录后发表评论");
      return;
    }
    // The dialog is created once and reused, and the isShowing check stops repeated taps from
    // showing it twice. The ids are set before each show, so a course switch is picked up.
    if(evaluateDialog == null){
      evaluateDialog = new EvaluateDialog(this, R.style.DialogStyle);
    }
    if(!evaluateDialog.isShowing()){
      evaluateDialog.setEvaluateInfo(setId, courseId);
      evaluateDialog.show();
    }
  }

  private void redirectToSignIn(String message) {
    if(!TextUtils.isEmpty(message)){
      ToastUtils.showToast(message);
    }
    startActivity(new Intent(this, SignActivity.class));
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  private void refreshEvaluates(){
    requestPage = 1;
    // Cancelling first means a slower earlier request, such as a load-more for page 3, cannot
    // append its rows after page 1 has cleared the list.
    if(subscription != null && !subscription.isUnsubscribed()){
      subscription.unsubscribe();
    }
    loadEvaluates();
  }

  private void loadEvaluates(){
    // No request is made unless both ids are non-empty, and in that case the list stays as it is.
    // Each page asks for 20 reviews.
    if(!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(setId)){
      // The network call runs on IO threads and the callbacks run on the main thread, so they may
      // update views directly.
      subscription = ApiManager.getInstance().getCourseApi().getEvaluateList(courseId, requestPage, 20)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new Subscriber<EvaluateEntity>() {
            @Override
            public void onCompleted() {
              swipeToLoadLayout.setRefreshing(false);
              swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onError(Throwable e) {
              LogUtil.logObject("获取评价失败 --> ");
              e.printStackTrace();
              updateErrorView();
              swipeToLoadLayout.setRefreshing(false);
              swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onNext(EvaluateEntity response) {
              if(response != null){
                if(response.status == 200 && response.data != null){
                  bindEvaluates(response);
                  updateErrorView();

                  ratingBar.setRating(response.data.courseRating);
                  // A courseReview of 1 means the user has already reviewed. The button is enabled
                  // only when the value is not 1, and that status is posted to other subscribers.
                  boolean isCommented = response.data.courseReview == 1;

                  setEvaluateButtonState(!isCommented);

                  EventBus.getDefault().post(new EvaluateStatusEvent(isCommented));

                } else{
                  updateErrorView();
                }

              } else{
                updateErrorView();
              }
              swipeToLoadLayout.setRefreshing(false);
              swipeToLoadLayout.setLoadingMore(false);
            }
          });
    }
  }


  private void updateErrorView() {
    // The error text appears only when no rows are held, so a failed load-more leaves the rows
    // already shown in place.
    if(evaluates == null || evaluates.size() == 0){
      tvError.setVisibility(View.VISIBLE);
    } else{
      tvError.setVisibility(View.GONE);
    }
  }

  private void bindEvaluates(EvaluateEntity data) {
    if(evaluates == null){
      evaluates = new ArrayList<>();
    }
    // Page 1 replaces the rows and later pages append to them, so page 1 followed by page 2 gives
    // up to 40 rows.
    if(requestPage == 1){
      evaluates.clear();
    }

    if(data.data.data != null){
      evaluates.addAll(data.data.data);
    }

    // The first successful response creates the adapter and sets up the RecyclerView. Later
    // responses only notify the adapter, because it already shares this list.
    if(evaluateAdapter == null){
      evaluateAdapter = new EvaluateAdapter(this, evaluates);
      layoutManager = new LinearLayoutManager(this);
      mRecyclerView.setLayoutManager(layoutManager);
      mRecyclerView.setAdapter(evaluateAdapter);
      evaluateAdapter.setOnReplyClickListener(new EvaluateAdapter.OnReplyClickListener() {
        @Override
        public void onReplyClick(String message) {
          new DialogBuilder2(EvaluateActivity.this).create().setTitle("评论详情").setMessage(message).show();
        }
      });
    } else{
      evaluateAdapter.notifyDataSetChanged();
    }

    // The page is recorded only here, after a successful bind.
    currentPage = requestPage;
    totalPages = data.data.paging.totalPage;
  }


  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(SubmitEvaluateEvent event) {
    LogUtil.logObject("收到发表评价事件: " + event);
    // Disables the button straight after a submit, before the refresh returns the server's flag.
    setEvaluateButtonState(false);
    refreshEvaluates();
  }

  /**
   * Passing true enables the button with red text and the prompt label. Passing false disables it
   * with grey text and the label showing that a review was already given.
   */
  private void setEvaluateButtonState(boolean isCommented) {
    if(tvEvaluate != null){
      tvEvaluate.setText(isCommented ? "我来点评" : "您已点评");
      tvEvaluate.setTextColor(isCommented ? 0xffec1f2f : 0xff808080);
      tvEvaluate.setEnabled(isCommented);
    }
  }


  @Subscribe
  public void onEvent(final SwitchCourseIdEvent event) {
    // Only the course id changes and setId is kept. The old rows are cleared at once so the
    // previous course's reviews are not shown while the new ones load.
    courseId = event.courseProject.courseId;
    if(evaluates != null){
      evaluates.clear();
    }
    if(evaluateAdapter != null){
      evaluateAdapter.notifyDataSetChanged();
    }

    refreshEvaluates();
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(LoginEvent event) {
    LogUtil.logObject("评价页 receive LoginEvent: " + event.getMessage());
    // Reloads so the reviewed flag and button state match the user who just logged in.
    refreshEvaluates();
  }


  @Override
  public void onRefresh() {
    refreshEvaluates();
  }

  @Override
  public void onLoadMore() {

    // For example, with currentPage 2 and totalPages 3, page 3 is requested. With currentPage 3
    // the toast is shown and the spinner stops. A totalPages of 0 also stops here, because 1 >= 0.
    if(currentPage >= totalPages){
      ToastUtils.showToast("已加载全部");
      swipeToLoadLayout.setLoadingMore(false);
    } else{
      requestPage = currentPage + 1;
      loadEvaluates();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Page timing for analytics, paired with onPageEnd in onPause.
    MobclickAgent.onPageStart("课程评价");
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("课程评价");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);

    // Cancelling the pending request stops its callbacks from touching views after the activity is
    // destroyed.
    if(subscription != null && !subscription.isUnsubscribed()){
      subscription.unsubscribe();
    }
  }
}
