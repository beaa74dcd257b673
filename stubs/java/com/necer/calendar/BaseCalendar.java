// Stand-in for NCalendar 5.x's BaseCalendar (com.necer.calendar, not on Maven Central): a ViewPager of
// month or week pages between a start and an end date, each page painted cell by cell through the
// CalendarPainter. One day is picked at a time: at start the initial date (today unless set), on a
// page change today if the page shows it or else the page's first day, or the day tapped; each pick
// is reported to the OnCalendarChangedListener. Decompiled names: a(start, end) is setDateInterval,
// b()/c() toNextPager/toLastPager, d() toToday, a() notifyCalendar.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.necer.e.c_2;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * A pick is staged in pending, clamped into startDate..endDate, and the pager is moved to its
 * page. The page change, or postNotify directly when that page is already current, posts one
 * runnable that commits pending to selected, repaints every child page and calls the listener, so
 * several picks in one frame give a single report of the last. All page geometry comes from the
 * four abstract methods, measured from firstPage(startDate).
 */
public abstract class BaseCalendar extends ViewPager implements a_2 {
    private final com.necer.e.a_2 attrs;
    private final int rowHeight;
    private com.necer.d.a_2 painter;
    private com.necer.c.a_2 listener;
    private com.necer.b.c_2 selectedModel;
    private LocalDate startDate = new LocalDate(1901, 2, 1), endDate = new LocalDate(2099, 12, 31);
    private LocalDate selected = new LocalDate(), pending;
    private boolean notifyPosted;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = new com.necer.e.a_2(context);
        rowHeight = (int) c_2.a(context, 50);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pending == null) {
                    LocalDate today = new LocalDate();
                    for (LocalDate day : pageDays(position)) {
                        if (pending == null && onPage(day, position)) pending = day;
                    }
                    if (onPage(today, position)) pending = today;
                    if (pending.isBefore(startDate)) pending = startDate;
                    if (pending.isAfter(endDate)) pending = endDate;
                }
                postNotify();
            }
        });
        setUp();
    }

    /** The first day shown on page 0. */
    abstract LocalDate firstPage(LocalDate start, int firstDayOfWeek);

    /** The page that holds date, counted from page 0. */
    abstract int pageOf(LocalDate firstPage, LocalDate date, int firstDayOfWeek);

    /** The days shown on the page that starts at or holds pivot. */
    abstract List<LocalDate> days(LocalDate firstPage, int position, int firstDayOfWeek);

    /** Whether date belongs to the page (a day of another month shown beside it does not). */
    abstract boolean onPage(LocalDate date, LocalDate firstPage, int position);

    private boolean onPage(LocalDate date, int position) {
        return onPage(date, firstPage(startDate, attrs.v), position);
    }

    private List<LocalDate> pageDays(int position) {
        return days(firstPage(startDate, attrs.v), position, attrs.v);
    }

    private int pageOf(LocalDate date) {
        return pageOf(firstPage(startDate, attrs.v), date, attrs.v);
    }

    private void setUp() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageOf(endDate) + 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PageView page = new PageView(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pick(selected);
    }

    private void pick(LocalDate date) {
        pending = date.isBefore(startDate) ? startDate : date.isAfter(endDate) ? endDate : date;
        int page = pageOf(pending);
        if (page != getCurrentItem()) {
            setCurrentItem(page, false);
        } else {
            postNotify();
        }
    }

    private void postNotify() {
        if (notifyPosted) return;
        notifyPosted = true;
        post(new Runnable() {
            @Override
            public void run() {
                notifyPosted = false;
                if (pending != null) selected = pending;
                pending = null;
                a();
                if (listener != null) listener.a(BaseCalendar.this, selected.getYear(), selected.getMonthOfYear(), selected);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int rows = days(firstPage(startDate, attrs.v), 0, attrs.v).size() / 7;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(rows * rowHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stored: nothing reads selectedModel, so picking stays single-day whatever mode is
     * passed.
     */
    public void setSelectedMode(com.necer.b.c_2 selectedModel) {
        this.selectedModel = selectedModel;
    }

    public void setCalendarPainter(com.necer.d.a_2 painter) {
        this.painter = painter;
        a();
    }

    public void setOnCalendarChangedListener(com.necer.c.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public com.necer.e.a_2 getAttrs() {
        return attrs;
    }

    public List<LocalDate> getCurrectDateList() {
        return pageDays(getCurrentItem());
    }

    public void setInitializeDate(String date) {
        selected = new LocalDate(date);
        setUp();
    }

    public void a(String start, String end) {
        startDate = new LocalDate(start);
        endDate = new LocalDate(end);
        setUp();
    }

    public void b() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    public void c() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void d() {
        pick(new LocalDate());
    }

    @Override
    public void a() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }

    private class PageView extends View implements com.necer.view.a_2 {
        private final int position;
        private final List<LocalDate> days;

        PageView(int position) {
            super(BaseCalendar.this.getContext());
            this.position = position;
            days = pageDays(position);
        }

        private RectF cell(int index) {
            float width = getWidth() / 7f, height = (float) getHeight() / (days.size() / 7);
            float left = index % 7 * width, top = index / 7 * height;
            return new RectF(left, top, left + width, top + height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (painter == null) return;
            List<LocalDate> picked = Collections.singletonList(selected);
            painter.a(this, canvas, new RectF(0, 0, getWidth(), getHeight()), days.get(0), getHeight(), getHeight());
            LocalDate today = new LocalDate();
            for (int i = 0; i < days.size(); i++) {
                LocalDate day = days.get(i);
                if (day.isBefore(startDate) || day.isAfter(endDate)) {
                    painter.a(canvas, cell(i), day);
                } else if (day.equals(today)) {
                    painter.a(canvas, cell(i), day, picked);
                } else if (onPage(day, position)) {
                    painter.b(canvas, cell(i), day, picked);
                } else {
                    painter.c(canvas, cell(i), day, picked);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                for (int i = 0; i < days.size(); i++) {
                    LocalDate day = days.get(i);
                    // Taps outside the date range are ignored; a tap on a neighbouring month's day
                    // picks it and so turns the pager to that month's page.
                    if (cell(i).contains(event.getX(), event.getY()) && !day.isBefore(startDate) && !day.isAfter(endDate)) {
                        pick(day);
                    }
                }
                performClick();
            }
            return true;
        }
    }
}
