// Stand-in for NCalendar 5.x's WeekCalendar (com.necer.calendar, not on Maven Central): one week a
// page.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.e.c_2;

import org.joda.time.LocalDate;
import org.joda.time.Weeks;

import java.util.List;

/**
 * With v = 7 and a Wednesday start date, page 0 begins three days earlier, on Sunday.
 */
public class WeekCalendar extends BaseCalendar {
    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    LocalDate firstPage(LocalDate start, int firstDayOfWeek) {
        return c_2.weekStart(start, firstDayOfWeek);
    }

    @Override
    int pageOf(LocalDate firstPage, LocalDate date, int firstDayOfWeek) {
        return Weeks.weeksBetween(firstPage, c_2.weekStart(date, firstDayOfWeek)).getWeeks();
    }

    @Override
    List<LocalDate> days(LocalDate firstPage, int position, int firstDayOfWeek) {
        return c_2.days(firstPage.plusWeeks(position), 7);
    }

    @Override
    boolean onPage(LocalDate date, LocalDate firstPage, int position) {
        return !date.isBefore(firstPage.plusWeeks(position)) && date.isBefore(firstPage.plusWeeks(position + 1));
    }
}
