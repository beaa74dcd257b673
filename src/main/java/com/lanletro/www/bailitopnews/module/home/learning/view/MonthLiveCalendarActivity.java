/*
 * Full-month live timetable: a LearningCalendar picks a date, sessions for the visible range load
 * through LiveCalendarPresenter, and the chosen day's sessions list below. The date callback
 * either reloads the range when a new page appears or re-filters the cached liveDataMap. showLives
 * rebuilds that map keyed by LocalDate and passes it to the calendar. Tapping a session checks
 * canStudyIn, asks for a choice through PlayNetworkGuard, then opens a live or replay through
 * LivePlayHelper. The visibility of the error text and loading view serves as load state for
 * updateLiveList.
 */
package com.lanletro.www.bailitopnews.module.home.learning.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarEntity;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarItem;
import com.lanletro.www.bailitopnews.module.home.learning.adapter.LiveCalendarAdapter;
import com.lanletro.www.bailitopnews.module.home.learning.presenter.LiveCalendarPresenter;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.LivePlayHelper;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PlayNetworkGuard;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;
import com.lanletro.www.bailitopnews.widget.learning_calendar.DateSelectedListener;
import com.lanletro.www.bailitopnews.widget.learning_calendar.LearningCalendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.umeng.analytics.MobclickAgent;

import org.joda.time.LocalDate;

public class MonthLiveCalendarActivity extends BaseTransActivity implements LiveCalendarView {
    @BindView(R.id.all)
    TextView tvToday;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.month_learning_calendar)
    LearningCalendar learningCalendar;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_has_course)
    View layoutHasCourse;
    @BindView(R.id.layout_no_course)
    View layoutNoCourse;
    @BindView(R.id.live_loading_dot)
    DotLoadingView loadingView;
    @BindView(R.id.tv_error_reload)
    TextView tvErrorReload;

    /**
     * Cleared and refilled on each response, and also handed to the calendar.
     */
    private Map<LocalDate, List<LiveCalendarItem>> liveDataMap = new HashMap<>();
    private LiveCalendarPresenter livePresenter;
    private LiveCalendarAdapter liveAdapter;
    /**
     * The adapter's list, refilled in place for each selected day.
     */
    private List<LiveCalendarItem> dayCourses = new ArrayList<>(5);
    /**
     * rangeStart and rangeEnd stay null until the first calendar callback, so the reload button
     * does nothing before then.
     */
    private LocalDate selectedDate, rangeStart, rangeEnd; // 当前选中的日期和月份 的首尾日期
    /**
     * Replaced by the picker's choice and passed into PlayInfo.
     */
    private int selectedDuration = 3;            // 根据弹窗选中的网络类型
    private PlayNetworkGuard durationPicker;
    private LivePlayHelper liveLauncher;         // 直播间初始化
    private LiveCalendarItem selectedItem;       // 选中的直播课程

    /**
     * The date must parse with LocalDate.parse, the same way as the server's day strings. The parse failure
     * log below asks for yyyy-MM-dd.
     */
    public static void start(Context context, String date) {
        Intent intent = new Intent(context, MonthLiveCalendarActivity.class);
        // Read back under the same key in initCalendar.
        intent.putExtra("selectDate", date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_live_calendar);
        ButterKnife.bind(this);

        initCalendar();
    }

    private void initCalendar() {
        tvTitle.setText("全部课表");
        tvToday.setText("今天");
        tvToday.setBackgroundResource(R.drawable.bg_live_today);
        // Horizontal padding is 8dp, vertical a quarter of the pixel value by integer division:
        // 24px at 3x density gives 6px.
        int padding = DeviceUtils.dipToPx(8.0F);
        tvToday.setPadding(padding, padding / 4, padding, padding / 4);
        tvToday.setTextColor(getResources().getColor(R.color.calendar_title_text_color));
        tvToday.setVisibility(View.VISIBLE);

        liveLauncher = new LivePlayHelper(this);

        String inputDate = getIntent().getStringExtra("selectDate");
        if (inputDate != null) {
            // Setting selectedDate here gives updateLiveList a date before the user taps anything.
            selectedDate = LocalDate.parse(inputDate);
            learningCalendar.setInitDate(inputDate);
        }
        learningCalendar.setOnDateSelectedListener(new DateSelectedListener() {
            @Override
            public void onDateSelected(LocalDate curr, LocalDate start, LocalDate end, boolean isNextMonth) {
                LogUtil.logObject("选中日期：" + curr + " 区间：" + start + " ~ " + end + "   是否为新的一页: " + isNextMonth);
                selectedDate = curr;
                rangeStart = start;
                rangeEnd = end;
                // A new calendar page needs a fetch for its start to end range; the same page only
                // needs the cached map re-filtered.
                if (isNextMonth) {
                    loadLives(start.toString(), end.toString());
                } else {
                    updateLiveList();
                }
                // Month and day come from Joda fields and are not zero-padded.
                tvDate.setText(String.format("%s年%s月%s日", curr.getYear(), curr.getMonthOfYear(), curr.getDayOfMonth()));
            }
        });
    }

    /**
     * 加载 直播场次
     *
     * @param start 开始日期
     * @param end   结束日期
     */
    private void loadLives(String start, String end) {
        // All content panels are hidden during the load, and updateLiveList treats visible loading
        // or error views as not ready.
        loadingView.startAnimation();
        tvErrorReload.setVisibility(View.GONE);
        layoutHasCourse.setVisibility(View.GONE);
        layoutNoCourse.setVisibility(View.GONE);
        // Created on the first load and reused for later ones.
        if (livePresenter == null) {
            livePresenter = new LiveCalendarPresenter(this);
        }
        livePresenter.loadLiveCalendar(start, end);
    }

    @Override
    public void showLives(LiveCalendarEntity data) {
        loadingView.stopAnimation();
        // Cleared first so days from the previous range do not linger.
        liveDataMap.clear();
        if (data.data != null) {
            // 转换为所需结构的 数据源
            List<LiveCalendarEntity.DayLive> source = data.data;
            // The try wraps the whole loop, so one unparseable day stops the rest; days parsed
            // before it stay in the map.
            try {
                for (LiveCalendarEntity.DayLive item : source) {
                    LocalDate day = LocalDate.parse(item.day);
                    // A repeated day string overwrites the earlier entry.
                    liveDataMap.put(day, item.child);
                }
            } catch (Exception e) {
                LogUtil.logObject("LocalDate 的参数需要 yyyy-MM-dd 格式的日期");
            }
        }
        learningCalendar.setLiveDataMap(liveDataMap);
        updateLiveList();
    }

    @Override
    public void showError(String errorMsg) {
        // While this text is visible, updateLiveList returns early until a reload succeeds.
        tvErrorReload.setVisibility(View.VISIBLE);
        layoutHasCourse.setVisibility(View.GONE);
        layoutNoCourse.setVisibility(View.GONE);
        loadingView.stopAnimation();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }
    }

    /**
     * 显示选中日期 的直播场次
     */
    private void updateLiveList() {
        // 获取失败、正在加载 情况不显示直播场次
        if (tvErrorReload.getVisibility() == View.VISIBLE || loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        // selectedDate is null when no extra was passed and no date callback has run yet.
        if (selectedDate == null || !liveDataMap.containsKey(selectedDate)) {
            // 无直播场次
            layoutHasCourse.setVisibility(View.GONE);
            layoutNoCourse.setVisibility(View.VISIBLE);

        } else {
            layoutHasCourse.setVisibility(View.VISIBLE);
            layoutNoCourse.setVisibility(View.GONE);
            dayCourses.clear();
            // Copies the day's item references into the adapter's list.
            dayCourses.addAll(liveDataMap.get(selectedDate));
            // The adapter and its click listener are set up once; later days only notify.
            if (liveAdapter == null) {
                liveAdapter = new LiveCalendarAdapter(this, dayCourses);
                liveAdapter.setOnItemClickListener(new LiveCalendarAdapter.OnLiveItemClickListener() {
                    @Override
                    public void onItemClick(LiveCalendarItem item) {
                        selectedItem = item;
                        enterLive();
                    }
                });
                rvLive.setLayoutManager(new LinearLayoutManager(this));
                rvLive.setAdapter(liveAdapter);
            } else {
                liveAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 进入直播间
     */
    private void enterLive() {
        // Only the last tapped item is used; items that fail canStudyIn get a toast instead.
        if (selectedItem != null) {
            if (selectedItem.canStudyIn()) {
                showDurationPicker();
            } else {
                ToastUtils.showToast("直播尚未开始");
            }
        }
    }

    /**
     * 弹窗选择网络类型
     */
    private void showDurationPicker() {
        // Created lazily; startLive runs only from its onChoice callback, with the chosen value.
        if (durationPicker == null) {
            durationPicker = new PlayNetworkGuard(this);
            durationPicker.setChoiceListener(new PlayNetworkGuard.PlayChoiceListener() {
                @Override
                public void onChoice(int duration) {
                    selectedDuration = duration;
                    startLive();
                }
            });
        }
        durationPicker.tryPlayVideo();
    }

    private void startLive() {
        // The fourth argument is an empty string and the fifth is the duration from the picker.
        LivePlayHelper.PlayInfo playInfo = new LivePlayHelper.PlayInfo(selectedItem.taskId,
                selectedItem.title, "live", "", selectedDuration);
        // A liveStatus of 5 goes through openReplay. Every other status goes through openLive.
        if (5 == selectedItem.liveStatus()) {
            liveLauncher.openReplay(playInfo);
        } else {
            liveLauncher.openLive(playInfo);
        }
    }

    @OnClick({R.id.iv_back, R.id.all, R.id.tv_error_reload})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            // 返回
            onBackPressed();
        } else if (view.getId() == R.id.all) {
            // 回到今天
            learningCalendar.refresh();
            // Scrolls back to the top so the calendar is in view.
            nestedScrollView.smoothScrollTo(0, 0);

        } else if (view.getId() == R.id.tv_error_reload) {
            // 重新加载数据
            if (rangeStart != null && rangeEnd != null) {
                loadLives(rangeStart.toString(), rangeEnd.toString());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("全部课表页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("全部课表页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests of both helpers when the activity goes away.
        if (liveLauncher != null) {
            liveLauncher.cancelRequest();
        }
        if (livePresenter != null) {
            livePresenter.cancel();
        }
    }
}
