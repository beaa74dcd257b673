// Stand-in for NCalendar 5.x's OnCalendarChangedListener (com.necer.listener, not on Maven Central):
// a(calendar, year, month, date) reports the date picked.
package com.necer.c;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface a_2 {
    void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate);
}
