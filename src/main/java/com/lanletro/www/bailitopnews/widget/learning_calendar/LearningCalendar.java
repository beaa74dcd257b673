/*
 * Combines a title bar, previous and next arrows and one library calendar, week or month as a
 * styled attribute chooses, drawn by a LiveCalendarPainter that shows per-day live-event counts.
 * Construction reads the attributes, inflates the layout and one calendar stub, attaches the
 * painter and binds listeners. Each change callback updates the title and passes the selected
 * date, with the page's first and last dates, to the DateSelectedListener.
 */
package com.lanletro.www.bailitopnews.widget.learning_calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.AppResources;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarItem;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.necer.calendar.BaseCalendar;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class LearningCalendar extends FrameLayout implements View.OnClickListener, com.necer.c.a_2 {

    /**
     * Dates of the calendar's current page. They are refreshed on each page change and filled in
     * the change callback if still null.
     */
    private List<LocalDate> selectedDates;
    private ImageView lastPageView;
    private ImageView nextPageView;
    private TextView dateTitleView;
    private BaseCalendar calendar;
    private LiveCalendarPainter calendarPainter;
    private CalendarType calendarType;
    /**
     * True until the first change callback after construction or after a page switch, and passed
     * to the listener so it can tell those reports apart.
     */
    private boolean firstLoad = true;
    private DateSelectedListener dateSelectedListener;
    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // A page switch re-arms firstLoad and recaches the page's dates, so the next report
            // carries the new page's first and last dates.
            firstLoad = true;
            selectedDates = calendar.getCurrectDateList();
        }
    };

    public LearningCalendar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LearningCalendar(@NonNull Context context) {
        this(context, null);
    }

    public LearningCalendar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index: 0 is the mode, 1 and 2 the arrow visibility, 3 the
        // count-circle colour and 4 the count-text colour. Missing ones fall back to MONTH, hidden
        // arrows, light gray and white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.LearningCalendar);
        int calendarTypeValue = typedArray.getInt(0,CalendarType.MONTH.getValue());
        LogUtil.logObject("calendarTypeValue: " + calendarTypeValue);
        calendarType = CalendarType.fromValue(calendarTypeValue);
        boolean showLastMonth = typedArray.getBoolean(1, false);
        boolean showNextMonth = typedArray.getBoolean(2, false);
        int calendarCircleColor = typedArray.getColor(3, Color.LTGRAY);
        int textCircleColor = typedArray.getColor(4, Color.WHITE);
        // Recycled only after every value has been read.
        typedArray.recycle();

        View view = View.inflate(context,R.layout.layout_learning_calendar,null);
        dateTitleView = (TextView) view.findViewById(R.id.tv_date_title);
        lastPageView = (ImageView) view.findViewById(R.id.iv_last_page);
        nextPageView = (ImageView) view.findViewById(R.id.iv_next_page);
        // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
        lastPageView.setVisibility(showLastMonth ? VISIBLE : INVISIBLE);
        nextPageView.setVisibility(showNextMonth ? VISIBLE : INVISIBLE);

        if (calendar == null) {
            ViewStub viewStub;
            View subView;
            // Only the stub for the chosen mode is inflated, so the other calendar is never
            // created.
            if (calendarType == CalendarType.WEEK) {
                LogUtil.logObject("calendarTypeValue: week");
                viewStub = (ViewStub) view.findViewById(R.id.stub_week);
                subView = viewStub.inflate();
                calendar = (BaseCalendar) subView.findViewById(R.id.week_calendar);
            } else {
                LogUtil.logObject("calendarTypeValue: month");
                viewStub = (ViewStub) view.findViewById(R.id.stub_month);
                subView = viewStub.inflate();
                calendar = (BaseCalendar) subView.findViewById(R.id.month_calendar);
            }
        }
        calendar.setSelectedMode(com.necer.b.c_2.SINGLE_SELECTED);
        // The painter must be built after the calendar exists, because its constructor reads the
        // calendar's attributes.
        calendarPainter = new LiveCalendarPainter(context,calendar);
        calendarPainter.setCircleColor(calendarCircleColor);
        calendarPainter.setCountTextColor(textCircleColor);
        calendar.setCalendarPainter(calendarPainter);
        addView(view);
        bindListeners();
    }

    private void bindListeners() {
        lastPageView.setOnClickListener(this);
        nextPageView.setOnClickListener(this);
        calendar.setOnCalendarChangedListener(this);
        calendar.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
        dateTitleView.setText(String.format("%s年%s月", year, month));
        if (dateSelectedListener != null) {
            // No page change has happened yet, so the cache is filled here on the first report.
            if (selectedDates == null) {
                selectedDates = calendar.getCurrectDateList();
            }
            if (selectedDates != null) {
                dateSelectedListener.onDateSelected(localDate, selectedDates.get(0), selectedDates.get(selectedDates.size() - 1),firstLoad);
            }
        }
        // Cleared after the first report, so later selections on the same page pass false.
        if (firstLoad) firstLoad = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_last_page:
                calendar.c();
                break;
            case R.id.iv_next_page:
                calendar.b();
                break;
            default:
        }
    }

    public void setOnDateSelectedListener(DateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setInitDate(String startDate) {
        calendar.setInitializeDate(startDate);
    }

    public void refresh() {
        calendar.d();
    }

    /**
     * The painter ignores a null map and keeps the previous one.
     */
    public void setLiveDataMap(Map<LocalDate, List<LiveCalendarItem>> liveDataMap) {
        calendarPainter.setLiveDataMap(liveDataMap);
    }

    public void setDateRange(LocalDate startDate, LocalDate endDate) {
        // Both bounds are required, or the call does nothing. They are passed as the strings that
        // LocalDate.toString produces.
        if (startDate != null && endDate != null) {
            calendar.a(startDate.toString(), endDate.toString());
        }
    }

    public int getCalendarHeight() {
        return calendar.getAttrs().v;
    }
}
