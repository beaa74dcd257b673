/*
 * Shows the learning centre tab: a week calendar marking days that have live classes, a card for
 * one live class on the selected day, and a pager holding the course list. When the user is logged
 * in, it builds these views once. It then asks LiveCalendarPresenter for lives over a range
 * widened around the calendar and stores them by day in liveMap; choosing a day or receiving new
 * data redraws the card. Login, course and message events arrive through EventBus, and visibility
 * reported by trackPage decides when a deferred refresh runs. Tapping the study button asks for a
 * duration through PlayNetworkGuard and then opens the live or its replay.
 */
package com.lanletro.www.bailitopnews.module.home.learning.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarEntity;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarItem;
import com.lanletro.www.bailitopnews.model.event.CourseJoinEvent;
import com.lanletro.www.bailitopnews.model.event.CourseQuitEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.MessageEvent;
import com.lanletro.www.bailitopnews.module.home.learning.presenter.LiveCalendarPresenter;
import com.lanletro.www.bailitopnews.module.home.message.view.MessageActivity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.CacheUtils;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.LivePlayHelper;
import com.lanletro.www.bailitopnews.utils.PlayNetworkGuard;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;
import com.lanletro.www.bailitopnews.widget.WechatPublicDialog;
import com.lanletro.www.bailitopnews.widget.learning_calendar.DateSelectedListener;
import com.lanletro.www.bailitopnews.widget.learning_calendar.LearningCalendar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class LearningCenterFragment extends HomeBaseFragment implements AppBarLayout.OnOffsetChangedListener,
        View.OnClickListener, OnRefreshListener,LiveCalendarView {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.learning_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_icon)
    ImageView ivMessage;
    @BindView(R.id.week_learning_calendar)
    LearningCalendar learningCalendar;
    @BindView(R.id.tv_num_of_live)
    TextView tvNumOfLive;
    @BindView(R.id.tv_month)
    TextView tvMonthShow;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.layout_live_num)
    View layoutLiveNums;
    @BindView(R.id.live_loading_dot)
    DotLoadingView loadingView;
    @BindView(R.id.layout_has_course)
    View layoutHasCourse;
    @BindView(R.id.layout_no_course)
    View layoutNoCourse;
    @BindView(R.id.tv_error_reload)
    TextView tvErrorReload;
    @BindView(R.id.learning_view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_show_wechat_public)
    TextView tvShowWeChatPublic;
    Unbinder unbinder;
    private LiveCalendarPresenter presenter;
    /**
     * Lives per calendar day from the latest successful response, shared with the calendar widget;
     * cleared before each refill.
     */
    private Map<LocalDate, List<LiveCalendarItem>> liveMap = new HashMap<>();
    /**
     * Whether the tab is currently shown, as reported by trackPage.
     */
    private boolean visible;
    /**
     * Set once the logged-in views and listeners are set up, so later refreshes only reload data.
     */
    private boolean initialized;
    /**
     * Set by login or course-join events and consumed by refreshIfNeeded the next time the tab is
     * visible.
     */
    private boolean pendingRefresh;
    private WechatPublicDialog wechatDialog;
    private PlayNetworkGuard durationDialog;
    private int studyDuration = 3;
    private LivePlayHelper studyTaskRecorder;
    /**
     * The live shown on the card; enterLive and reportStudyTask act on it.
     */
    private LiveCalendarItem currentLive;
    private LocalDate selectedDate;
    private LearningCourseFragment courseFragment;
    
    /**
     * Request range computed by initCalendar; null until then, which makes reloadLiveCalendar do
     * nothing.
     */
    private LocalDate startDate, endDate;

    public static LearningCenterFragment newInstance() {
        return new LearningCenterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learning_center;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tag = "学习中心";
        // Views must be bound before refreshLoginState touches them.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(tag);
        studyTaskRecorder = new LivePlayHelper(getActivity());
        refreshLoginState();
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its views exist.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        // Set before the check so that a login seen while the tab is hidden is applied when it
        // next becomes visible.
        pendingRefresh = true;
        refreshIfNeeded();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CourseJoinEvent event){//如果加入了新的课程必须刷新
        // Only marks the refresh; it runs on the next visible trackPage or on a login event.
        pendingRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CourseQuitEvent event){//如果退出了课程 重新获取直播日历
        // Reloads at once without waiting for visibility; does nothing if the calendar range is
        // not set yet.
        reloadLiveCalendar();
    }

    @Override
    protected void trackPage(boolean visible) {
        super.trackPage(visible);
        this.visible = visible;
        refreshIfNeeded();
    }

    private void refreshIfNeeded() {
        // The flag is cleared before refreshing, so each pending request triggers one refresh.
        if (visible && pendingRefresh) {
            pendingRefresh = false;
            refreshLoginState();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is hidden at once and the dot loading view shows progress instead.
        // While the dot view is visible, a second pull is ignored.
        swipeToLoadLayout.setRefreshing(false);
        if (loadingView.getVisibility() == View.VISIBLE)
            return;
        reloadLiveCalendar();
        if (courseFragment != null)
            courseFragment.loadCourses();
    }

    private void refreshLoginState() {
        if (BaseApplication.isLogined()) {
            LogUtil.logObject("已登录");
            tvLogin.setVisibility(View.GONE);
            // The first logged-in pass builds the calendar, the pager and the listeners. Later
            // passes, for example after another login event, only reload data through onRefresh.
            if (!initialized) {
                LogUtil.logObject("初始化日历和学习 View");
                updateMessageIcon();
                initCalendar();
                setupViewPager();
                swipeToLoadLayout.setOnRefreshListener(this);
                appBarLayout.addOnOffsetChangedListener(this);

                ivMessage.setOnClickListener(this);
                tvStudy.setOnClickListener(this);
                tvMonthShow.setOnClickListener(this);
                tvErrorReload.setOnClickListener(this);
                tvShowWeChatPublic.setOnClickListener(this);
                initialized = true;
            }else{
                LogUtil.logObject("已初始化 View，重新加载直播数据");
                onRefresh();//重新加载直播数据
            }
        } else {
            LogUtil.logObject("未登录");
            String loginPrompt = "请登录后开始学习";
            SpannableStringBuilder spannable = new SpannableStringBuilder(loginPrompt);
            // The span runs from index 1 to 3 (exclusive) of the prompt, covering exactly the two
            // characters of the login word.
            spannable.setSpan(new LoginPromptSpan(), loginPrompt.indexOf("登"), loginPrompt.indexOf("录") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight hides the tap highlight on the prompt.
            tvLogin.setHighlightColor(getResources().getColor(android.R.color.transparent));
            tvLogin.setText(spannable);
            tvLogin.setOnClickListener(this);
            tvLogin.setVisibility(View.VISIBLE);
            // The message icon gets the click listener even when logged out; onClick then sends
            // the user to sign in.
            ivMessage.setOnClickListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //完全展开状态，允许刷新
        if (verticalOffset == 0) {
            swipeToLoadLayout.setRefreshEnabled(true);
        } else {//折叠状态，禁用刷新
            swipeToLoadLayout.setRefreshEnabled(false);
        }
    }

    private void reloadLiveCalendar() {
        if (startDate != null && endDate != null)
            requestLiveCalendar(startDate.toString(), endDate.toString());
    }

    private void setupViewPager() {
        // The child fragment manager ties the course page to this fragment's lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        courseFragment = new LearningCourseFragment();
        adapter.addFragment(courseFragment);
        viewPager.setAdapter(adapter);
    }

    private void updateMessageIcon() {
        // The cached unread flag sets the initial icon; MessageEvent and message clicks change it
        // later.
        if (CacheUtils.getBoolean5(BaseApplication.mAppContext,"has_unread_notice"))
            ivMessage.setImageResource(R.drawable.icon_has_message);
        else
            ivMessage.setImageResource(R.drawable.icon_no_message);
        ivMessage.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MessageEvent event) {
        // Types 1 and 2 show the unread icon and -1 and -2 the read icon; any other type leaves
        // the icon unchanged.
        if (event.type == 1 || event.type == 2)
            ivMessage.setImageResource(R.drawable.icon_has_message);
        else if (event.type == -1 || event.type == -2)
            ivMessage.setImageResource(R.drawable.icon_no_message);
    }

    private void initCalendar() {
        // Only the first and last dates of the returned list are used, as the span the calendar
        // covers.
        List<LocalDate> dates = com.necer.e.c_2.a(new LocalDate(), learningCalendar.getCalendarHeight());
        LocalDate firstDate = dates.get(0);
        LocalDate lastDate = dates.get(dates.size() - 1);
        // 请求范围向两侧扩展
         startDate =  firstDate.plusMonths(-1);
         endDate = lastDate.plusMonths(1);
        learningCalendar.setDateRange(startDate,endDate);
        learningCalendar.setOnDateSelectedListener(new DateSelectedListener() {
            @Override
            public void onDateSelected(LocalDate localDate, LocalDate startDate, LocalDate endDate, boolean isShowNaturalMonth) {
                LogUtil.logObject("选中日期：" + localDate);
                // The selection is stored before drawing, so data that arrives later redraws the
                // same day.
                selectedDate = localDate;
                showSelectedDay();
            }
        });
        requestLiveCalendar(startDate.toString(), endDate.toString());
    }

    private void requestLiveCalendar(String startDate, String endDate) {
        // Hides the count, both course layouts and the error text while the dot animation runs,
        // leaving only the loading state.
        layoutLiveNums.setVisibility(View.GONE);
        loadingView.startAnimation();
        layoutHasCourse.setVisibility(View.INVISIBLE);
        layoutNoCourse.setVisibility(View.INVISIBLE);
        tvErrorReload.setVisibility(View.GONE);
        // The presenter is created lazily and reused, so its cancel drops any request still
        // running.
        if (presenter == null)
            presenter = new LiveCalendarPresenter(this);
        presenter.loadLiveCalendar(startDate, endDate);
    }

    // 直播日历成功的数据返回
    @Override
    public void showLives(LiveCalendarEntity entity) {

        loadingView.stopAnimation();
        // Cleared first so that days missing from the new response show no lives.
        liveMap.clear();
        if (entity.data != null) {
            List<LiveCalendarEntity.DayLive> dates = entity.data;
            try {
                for (LiveCalendarEntity.DayLive date : dates) {
                    // LocalDate.parse expects yyyy-MM-dd. A bad day ends the loop, keeping the
                    // days already added and skipping the rest. A repeated day keeps its last
                    // list.
                    LocalDate calendarDate = LocalDate.parse(date.day);
                    liveMap.put(calendarDate, date.child);
                }
            } catch (Exception e) {
                LogUtil.logObject("LocalDate 的参数需要 yyyy-MM-dd 格式的日期");
            }
        }
        // The calendar receives the same map instance even when it is empty or only partly filled.
        learningCalendar.setLiveDataMap(liveMap);
        showSelectedDay();
    }

    @Override
    public void showError(String error) {//各个错误，直接显示错误提示
        // The visible error text also makes showSelectedDay return early until a reload hides it.
        tvErrorReload.setVisibility(View.VISIBLE);
        layoutHasCourse.setVisibility(View.INVISIBLE);
        layoutNoCourse.setVisibility(View.INVISIBLE);
        loadingView.stopAnimation();
        if (!TextUtils.isEmpty(error))
            ToastUtils.showToast(error);
    }

    private void showSelectedDay() {
        // Skips drawing while an error or the loading view is visible, so a date tap during
        // loading does not show old data.
        if (tvErrorReload.getVisibility() == View.VISIBLE || loadingView.getVisibility() == View.VISIBLE)
            return;
        List<LiveCalendarItem> selectedDateLives = null;
        if (selectedDate != null)
            selectedDateLives = liveMap.get(selectedDate);
        // No selected day, a day absent from liveMap, or a day with an empty list all fall through
        // to the no-course branch.
        if (selectedDateLives != null && !selectedDateLives.isEmpty()) {//selectedDateLives 可能为 null
            //显示 layoutHasCourse
            layoutHasCourse.setVisibility(View.VISIBLE);
            layoutNoCourse.setVisibility(View.INVISIBLE);
            layoutLiveNums.setVisibility(View.VISIBLE);
            //挑选直播
            currentLive = pickCurrentLive(selectedDateLives);
            // The count covers all lives on the day, while the card shows only the picked one.
            tvNumOfLive.setText(String.format("当天共有%s节直播课程", selectedDateLives.size()));
            tvCourseTitle.setText(currentLive.title);
            tvLiveTitle.setText(currentLive.event);
            tvStartTime.setText(DateUtils.formatTimeRange(currentLive.start * 1000L, currentLive.end * 1000L));
            if (1 == currentLive.liveStatus() || 4 == currentLive.liveStatus()) {
                tvStudy.setText("进入直播");
            } else {
                tvStudy.setText("查看回放");
            }

            // The style follows canStudyIn, independent of the label chosen above, using the same
            // rules as the LiveCalendarAdapter rows.
            if (currentLive.canStudyIn()) {
                tvStudy.setBackgroundResource(R.drawable.bg_live_study);
                tvStudy.setTextColor(Color.WHITE);
            } else {
                tvStudy.setBackgroundResource(R.drawable.bg_live_study_unable);
                tvStudy.setTextColor(Color.parseColor("#ADB4BE"));
            }
        } else {
            layoutHasCourse.setVisibility(View.INVISIBLE);
            layoutNoCourse.setVisibility(View.VISIBLE);
            layoutLiveNums.setVisibility(View.VISIBLE);
            tvNumOfLive.setText("当天共有0节直播课程");
        }
    }

    /**
     * 从列表中挑选要显示的直播：
     * 优先选取第一个状态为 1 或 4 的直播，不存在时选中第一个
     */
    private LiveCalendarItem pickCurrentLive(List<LiveCalendarItem> selectedDateLives) {
        // The list must be non-empty, as showSelectedDay checks; otherwise get(0) throws. For
        // example, statuses 5, 4, 1 pick the second item, and statuses 5, 5 fall back to the
        // first.
        LiveCalendarItem result = null;
        for (int i = 0; i < selectedDateLives.size(); i++) {
            LiveCalendarItem liveCalendarItem = selectedDateLives.get(i);
            if (1 == liveCalendarItem.liveStatus() || 4 == liveCalendarItem.liveStatus()) {
                result = liveCalendarItem;
                break;
            }
        }
        //如果不存在合适的直播选中第一个
        if (result == null) {
            result = selectedDateLives.get(0);
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_icon:
                if (BaseApplication.isLogined()) {
                    MessageActivity.startMessageActivity(activity);
                    // The icon is reset to read as soon as the message screen is opened.
                    ivMessage.setImageResource(R.drawable.icon_no_message);
                } else {
                    activity.startActivity(new Intent(activity, SignActivity.class));
                }
                break;
            case R.id.tv_login://跳转登录界面
                activity.startActivity(new Intent(activity, SignActivity.class));
                break;
            case R.id.tv_study:
                enterLive();
                break;
            case R.id.tv_month:
                // Passes the selected day in yyyy-MM-dd form, or null when no day has been chosen.
                MonthLiveCalendarActivity.start(activity,selectedDate!= null ? selectedDate.toString(): null);
                break;
            case R.id.tv_show_wechat_public:
                showWeChatDialog();
                break;
            case R.id.tv_error_reload:
                // Retries with the stored range.
                reloadLiveCalendar();
                break;
            default:
                break;
        }
    }

    private void showWeChatDialog() {
        // The dialog is created on first use and reused afterwards.
        if (wechatDialog == null) {
            wechatDialog = new WechatPublicDialog(activity);
        }
        wechatDialog.show();
    }


    private void enterLive() {
        // Null until a day with lives has been shown.
        if (currentLive == null) {
            return;
        }
        if (currentLive.canStudyIn()) {//进入直播
            showDurationDialog();
        } else {
            ToastUtils.showToast("直播尚未开始");
        }
    }

    private void showDurationDialog() {
        // The guard and its listener are made once; later taps reuse it and only call
        // tryPlayVideo.
        if (durationDialog == null) {
            durationDialog = new PlayNetworkGuard(activity);
            durationDialog.setChoiceListener(new PlayNetworkGuard.PlayChoiceListener() {
                @Override
                public void onChoice(int duration) {
                    // Stored before reporting because reportStudyTask reads the duration from this
                    // field.
                    LearningCenterFragment.this.studyDuration = duration;
                    reportStudyTask();
                }
            });
        }
        durationDialog.tryPlayVideo();
    }

    private void reportStudyTask() {
        // Builds the play request from the current live's task id and title, with type "live" and
        // the chosen duration.
        LivePlayHelper.PlayInfo playInfo = new LivePlayHelper.PlayInfo(currentLive.taskId, currentLive.title, "live", "", studyDuration);
        // Status 5 is played as a replay; every other status goes to openLive.
        if (5 == currentLive.liveStatus()) {
            studyTaskRecorder.openReplay(playInfo);
        } else {
            studyTaskRecorder.openLive(playInfo);
        }
    }

    /**
     * Colours the login word in the logged-out prompt; attached by refreshLoginState.
     */
    private class LoginPromptSpan extends CharacterStyle {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#FF5B33"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The pending calendar request and the study recorder are cancelled, so no callback
        // reaches the views just released.
        if (presenter != null)
            presenter.cancel();
        if (studyTaskRecorder != null)
            studyTaskRecorder.cancelRequest();
        EventBus.getDefault().unregister(this);
    }
}
