// Stand-in for NCalendar 5.x's MonthCalendar (com.necer.calendar, not on Maven Central): one month a
// page, shown as the six weeks that hold it.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.e.c_2;

import org.joda.time.LocalDate;
import org.joda.time.Months;

import java.util.List;

public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    LocalDate firstPage(LocalDate start, int firstDayOfWeek) {
        return start.withDayOfMonth(1);
    }

    @Override
    int pageOf(LocalDate firstPage, LocalDate date, int firstDayOfWeek) {
        return Months.monthsBetween(firstPage, date.withDayOfMonth(1)).getMonths();
    }

    @Override
    List<LocalDate> days(LocalDate firstPage, int position, int firstDayOfWeek) {
        return c_2.a(firstPage.plusMonths(position), firstDayOfWeek);
    }

    @Override
    boolean onPage(LocalDate date, LocalDate firstPage, int position) {
        return date.withDayOfMonth(1).equals(firstPage.plusMonths(position));
    }
}
