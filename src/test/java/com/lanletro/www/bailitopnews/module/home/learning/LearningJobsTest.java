/*
 * Drives two Learn-tab flows against the per-test stub server. In the first, a seeded user's
 * course list shows its progress; a long press quits one course with a reason, and a tap opens
 * another. In the second, the week calendar and then the month calendar show the live classes of
 * chosen days. Days are picked relative to the current time, and pickDay works by turning the
 * calendar's pages and then sending a touch at the day's cell in its seven-column grid.
 */
package com.lanletro.www.bailitopnews.module.home.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.learning.view.MonthLiveCalendarActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;

import com.necer.calendar.BaseCalendar;

import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs J23, J24: my courses with their progress, quitting one; the live-class calendar. */
public class LearningJobsTest extends JobTest {

    /** Home, on the Learn tab. */
    private static HomeActivity learnTab() {
        // launch has already waited for Home's update offer and any daily-login reward. Only after
        // that is the tab switched, and idle lets the switch's posted work run.
        HomeActivity home = launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_message).performClick();
        idle();
        return home;
    }

    @Test
    public void trackMyCoursesAndQuitOne() {
        signIn("13510000023", "quit2024a");
        HomeActivity home = learnTab();
        View tab = home.getWindow().getDecorView();
        // The course list comes from a request, so the test waits for the "共2门" count rather than
        // reading the tab at once.
        waitFor("my courses", () -> texts(tab).contains("共2门"));
        assertTrue(texts(tab).containsAll(Arrays.asList("零基础Python编程入门 · 入门篇", "已学0%", "雅思7分全程班 · 基础班", "已学11%")));

        // a long press offers to quit, with a reason
        View row = find(tab, "零基础Python编程入门 · 入门篇");
        // The title's own text view takes no long press, so the test climbs to the row that holds
        // it.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        idle();
        // dialog() is the last dialog shown: the reason is chosen first, then the quit is
        // confirmed.
        tap(dialog(), "课程内容质量差");
        tap(dialog(), "退出学习");
        // Quitting sends a request, and the count dropping to one shows the list was reloaded.
        waitFor("course quit", () -> texts(tab).contains("共1门"));
        assertEquals("退出学习成功", ShadowToast.getTextOfLatestToast());
        assertTrue(find(tab, "零基础Python编程入门 · 入门篇") == null);

        // a tap opens the course
        tap(tab, "雅思7分全程班 · 基础班");
        CourseDetailsActivity course = nextStarted(CourseDetailsActivity.class);
        // The course details screen gets the tapped course's id ("11") as the "current_course_id"
        // extra.
        assertEquals("11", course.getIntent().getStringExtra("current_course_id"));
    }

    /** The day of a moment so many seconds from now. */
    private static LocalDate day(long seconds) {
        // Converts in the default time zone, for example day(-172800) is two days before today.
        // day(600) can be tomorrow if run within ten minutes of midnight.
        return new LocalDate(System.currentTimeMillis() + seconds * 1000);
    }

    /** Taps a day on the calendar, turning its pages first when the day is on another. */
    private static void pickDay(View calendarView, LocalDate day) {
        BaseCalendar calendar = first(calendarView, BaseCalendar.class);
        // Pages turn one at a time, forward when the day is after the page's first date and back
        // otherwise, without animation, until the day is on the current page.
        while (!calendar.getCurrectDateList().contains(day)) {
            boolean later = day.isAfter(calendar.getCurrectDateList().get(0));
            calendar.setCurrentItem(calendar.getCurrentItem() + (later ? 1 : -1), false);
            idle();
        }
        List<LocalDate> days = calendar.getCurrectDateList();
        View page = null;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            // The page on screen is the child whose left edge matches the calendar's scroll
            // offset.
            if (calendar.getChildAt(i).getLeft() == calendar.getScrollX()) {
                page = calendar.getChildAt(i);
            }
        }
        int index = days.indexOf(day);
        // Cells are 7 per row, and rows = days / 7. For example, index 9 on a 42-day page is
        // column 2, row 1: x = 2.5·width/7, y = 1.5·height/6.
        float x = (index % 7 + 0.5f) * page.getWidth() / 7, y = (index / 7 + 0.5f) * page.getHeight() / (days.size() / 7);
        // A down and an up at the same point act as a tap on that cell.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void checkTheLiveCalendar() {
        signIn("13510000015", "live2024a");
        HomeActivity home = learnTab();
        View tab = home.getWindow().getDecorView();
        View week = home.findViewById(R.id.week_learning_calendar);
        waitFor("this week's lives", () -> texts(tab).toString().contains("节直播课程"));
        // the week: a day with a recorded live class, then the day of the next one
        pickDay(week, day(-172800));
        assertTrue(texts(tab).containsAll(Arrays.asList("当天共有1节直播课程", "雅思7分全程班--口语评分标准直播课", "查看回放")));
        pickDay(week, day(600));
        assertTrue(texts(tab).containsAll(Arrays.asList("雅思7分全程班--口语模拟实战直播", "进入直播")));

        // the month, opened on that day; a class days away cannot be entered yet
        click(home.findViewById(R.id.tv_month));
        MonthLiveCalendarActivity month = nextStarted(MonthLiveCalendarActivity.class);
        waitFor("the day's lives", () -> texts(month).contains("雅思7分全程班--口语模拟实战直播"));
        // day(259200) is three days ahead: its class is listed, but entering it only shows a
        // toast.
        pickDay(month.findViewById(R.id.month_learning_calendar), day(259200));
        waitFor("that day's lives", () -> texts(month).contains("雅思7分全程班--考前冲刺直播答疑"));
        tap(month.getWindow().getDecorView(), "进入直播");
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
    }
}
