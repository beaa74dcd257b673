// Stand-in for NCalendar 5.x's CalendarDate (com.necer.entity, not on Maven Central), under the
// decompiled names the painter reads: b the lunar date (b.f the text drawn for it), c the solar
// term, d the solar holiday, e the lunar holiday. Lunar dates are not computed here: all are empty.
package com.necer.a;

public class a_2 {
    public final Lunar b = new Lunar();
    public String c = "";
    public String d = "";
    public String e = "";

    public static class Lunar {
        public String f = "";
    }
}
