// Stand-in for NCalendar 5.x's CalendarUtil (com.necer.utils, not on Maven Central), under the
// decompiled names the code calls: a(context, dp) is dp2px, a(date, firstDayOfWeek) the six weeks of
// days that show date's month, d(date) the CalendarDate of a day (no lunar data here).
package com.necer.e;

import android.content.Context;
import android.util.TypedValue;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public static float a(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static LocalDate weekStart(LocalDate date, int firstDayOfWeek) {
        return date.minusDays((date.getDayOfWeek() - firstDayOfWeek + 7) % 7);
    }

    public static List<LocalDate> a(LocalDate date, int firstDayOfWeek) {
        return days(weekStart(date.withDayOfMonth(1), firstDayOfWeek), 42);
    }

    public static List<LocalDate> days(LocalDate first, int count) {
        List<LocalDate> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) days.add(first.plusDays(i));
        return days;
    }

    public static com.necer.a.a_2 d(LocalDate date) {
        return new com.necer.a.a_2();
    }
}
