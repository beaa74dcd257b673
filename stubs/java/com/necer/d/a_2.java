// Stand-in for NCalendar 5.x's CalendarPainter (com.necer.painter, not on Maven Central), under the
// decompiled names the app's painter overrides: a(view, canvas, rect, date, total, current) draws the
// background, a(canvas, rect, date, selected) today, b(...) a day of the month or week shown, c(...) a
// day of the months beside it, a(canvas, rect, date) a day outside the date range.
package com.necer.d;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

public interface a_2 {
    void a(com.necer.view.a_2 calendarView, Canvas canvas, RectF rect, LocalDate localDate, int totalDistance, int currentDistance);

    void a(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> selectedDates);

    void b(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> selectedDates);

    void c(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> selectedDates);

    void a(Canvas canvas, RectF rect, LocalDate localDate);
}
