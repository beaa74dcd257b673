// Stand-in for NCalendar 5.x's Attrs (com.necer.utils, not on Maven Central), with the fields the
// painter reads under their decompiled names, and their defaults here: colours a day text, b today's
// text, c today's text when picked, i a picked day's text, h the picked circle, d/e/f/g lunar, solar
// term, holiday and lunar-holiday text, j a picked day's lunar text, J today's when picked; k and l
// the day and lunar text sizes, m the lunar text's offset, n the circle radius, u its stroke; o shows
// lunar text; G and H the alpha of days of other months and of days outside the date range; v the
// first day of the week (joda numbering, 7 Sunday).
package com.necer.e;

import android.content.Context;
import android.graphics.Color;

public class a_2 {
    public int a = Color.parseColor("#333333");
    public int b = Color.parseColor("#E04646");
    public int c = Color.WHITE;
    public int d = Color.parseColor("#999999");
    public int e = Color.parseColor("#999999");
    public int f = Color.parseColor("#999999");
    public int g = Color.parseColor("#999999");
    public int h = Color.parseColor("#E04646");
    public int i = Color.parseColor("#E04646");
    public int j = Color.parseColor("#E04646");
    public int J = Color.WHITE;
    public float k, l, m, n, u;
    public boolean o;
    public int G = 90, H = 50;
    public int v = 7;

    public a_2(Context context) {
        k = c_2.a(context, 14);
        l = c_2.a(context, 9);
        m = c_2.a(context, 12);
        n = c_2.a(context, 16);
        u = c_2.a(context, 1);
    }
}
