// Stand-in for NCalendar 5.x's ICalendarView (com.necer.view, not on Maven Central): one page of a
// calendar, handed to the painter.
package com.necer.view;

public interface a_2 {
}
