// Stand-in for NCalendar 5.x's ICalendar (com.necer.calendar, not on Maven Central): getAttrs, and
// a() is notifyCalendar (repaint the pages).
package com.necer.calendar;

public interface a_2 {
    com.necer.e.a_2 getAttrs();

    void a();
}
