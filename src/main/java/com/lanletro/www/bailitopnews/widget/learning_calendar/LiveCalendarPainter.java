/*
 * Draws each day cell for the library calendar: a day number or the 今 label, a second text line
 * taken from a date lookup, a selection circle, and a top-right badge that counts the live items
 * mapped to that day. The library calls the overridden a, b and c methods for each cell with the
 * list of selected dates. Each one picks the circle style and alpha, then calls the shared draw
 * helpers. Two Paint objects are reused, so each helper sets colour, size and alpha before it
 * draws.
 */
package com.lanletro.www.bailitopnews.widget.learning_calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.model.course.LiveCalendarItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class LiveCalendarPainter implements com.necer.d.a_2 {

    private Paint textPaint;
    private Paint circlePaint;
    private int alpha = 255;

    private int circleColor;
    private int countTextColor;
    private com.necer.e.a_2 attrs;
    private com.necer.calendar.a_2 calendar;
    /**
     * Never null: it starts empty and setLiveDataMap ignores null.
     */
    private Map<LocalDate, List<LiveCalendarItem>> liveDataMap;
    private float textSize;
    /**
     * Vertical offset from the top of the badge circle to the baseline of the count text.
     */
    private float countBaseline;
    private float radius;
    private float margin;

    public LiveCalendarPainter(Context context, com.necer.calendar.a_2 calendar) {
        this.calendar = calendar;
        attrs = calendar.getAttrs();
        textPaint = createPaint();
        circlePaint = createPaint();

        // The int cast truncates the radius to a whole number, while margin and textSize keep
        // their fractions.
        radius = (int) com.necer.e.c_2.a(context, 7);
        margin = com.necer.e.c_2.a(context, 4);
        textSize = com.necer.e.c_2.a(context,10);

        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Baseline is radius minus descent plus half the font height, less a small adjustment. For
        // example, radius 14, descent 3, top -11 and bottom 3 give 11 + 7 = 18 before the
        // adjustment.
        float baseline1 = radius - fontMetrics.descent;
        float baseline2 = (fontMetrics.bottom - fontMetrics.top) / 2;
        countBaseline = baseline1 + baseline2 - com.necer.e.c_2.a(context, 1);

        liveDataMap = new HashMap<>();
    }

    /**
     * 创建画笔
     */
    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    public void a(com.necer.view.a_2 calendarView, Canvas canvas, RectF rect, LocalDate localDate, int x, int y) {

    }

    @Override
    public void a(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> localDateList) {
        // Passes isSignActually true, so the cell shows the 今 label and, if selected, a filled
        // circle. The b and c overloads show the day number with an outline circle.
        if (localDateList.contains(localDate)) {
            drawCircleBackground(canvas, rect, alpha, true);
            drawDayText(canvas, rect, localDate, alpha, true, true);
            drawLunarText(canvas, rect, localDate, alpha, true, true);
        } else {
            drawDayText(canvas, rect, localDate, alpha, false, true);
            drawLunarText(canvas, rect, localDate, alpha, false, true);
        }
        drawEventCount(canvas, rect, localDate);
    }

    @Override
    public void b(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> localDateList) {
        if (localDateList.contains(localDate)) {
            drawCircleBackground(canvas, rect, alpha, false);
            drawDayText(canvas, rect, localDate, alpha, true, false);
            drawLunarText(canvas, rect, localDate, alpha, true, false);
        } else {
            drawDayText(canvas, rect, localDate, alpha, false, false);
            drawLunarText(canvas, rect, localDate, alpha, false, false);
        }
        drawEventCount(canvas, rect, localDate);
    }

    /**
     * Same as b, but with alpha from attrs.G.
     */
    @Override
    public void c(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> localDateList) {
        if (localDateList.contains(localDate)) {
            drawCircleBackground(canvas, rect, attrs.G, false);
            drawDayText(canvas, rect, localDate, attrs.G, true, false);
            drawLunarText(canvas, rect, localDate, attrs.G, true, false);
        } else {
            drawDayText(canvas, rect, localDate, attrs.G, false, false);
            drawLunarText(canvas, rect, localDate, attrs.G, false, false);
        }
        drawEventCount(canvas, rect, localDate);
    }

    /**
     * Draws only the text lines, with alpha from attrs.H, so there is no circle and no count
     * badge.
     */
    @Override
    public void a(Canvas canvas, RectF rect, LocalDate localDate) {
        drawDayText(canvas, rect, localDate, attrs.H, false, false);
        drawLunarText(canvas, rect, localDate, attrs.H, false, false);
    }

    /**
     * 绘画选中的背景圆
     *
     * @param isSignActually 是否为今天（实心圆）
     */
    private void drawCircleBackground(Canvas canvas, RectF rect, int alpha, boolean isSignActually) {
        circlePaint.setStyle(isSignActually ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        circlePaint.setStrokeWidth(attrs.u);
        circlePaint.setColor(attrs.h);
        // setAlpha must follow setColor, because setColor replaces the alpha channel as well.
        circlePaint.setAlpha(alpha);
        canvas.drawCircle(rect.centerX(), rect.centerY(), attrs.n, circlePaint);
    }

    /**
     * 绘画日期
     *
     * @param isSign    是否被选中
     * @param isSignActually 是否为今天
     */
    private void drawDayText(Canvas canvas, RectF rect, LocalDate localDate, int alpha, boolean isSign, boolean isSignActually) {
        if (isSign) {
            textPaint.setColor(isSignActually ? attrs.c : attrs.i);
        } else {
            textPaint.setColor(isSignActually ? attrs.b : attrs.a);
        }
        textPaint.setAlpha(alpha);
        textPaint.setTextSize(attrs.k);
        // The ternary binds looser than +, so the text is either 今 or the day number. When attrs.o
        // is set, the text sits at the centre to leave room for the second line below it;
        // otherwise it is centred vertically.
        canvas.drawText(isSignActually ? "今" : "" + localDate.getDayOfMonth(), rect.centerX(), attrs.o ? rect.centerY() : getTextBaseline(rect), textPaint);
    }

    /**
     * 绘画中文
     *
     * @param isSign    是否被选中
     * @param isSignActually 是否为今天
     */
    private void drawLunarText(Canvas canvas, RectF rect, LocalDate localDate, int alpha, boolean isSign, boolean isSignActually) {
        String text;
        if (!attrs.o) {
            return;
        }
        boolean isSignToday = isSign && isSignActually;
        com.necer.a.a_2 calendarDate = com.necer.e.c_2.d(localDate);
        // Takes the first non-empty value of the lookup's d, e and c fields, else b.f, and each
        // has its own colour.
        if (!TextUtils.isEmpty(calendarDate.d)) {
            textPaint.setColor(isSignToday ? attrs.J : attrs.f);
            text = calendarDate.d;
        } else if (!TextUtils.isEmpty(calendarDate.e)) {
            textPaint.setColor(isSignToday ? attrs.J : attrs.g);
            text = calendarDate.e;
        } else if (!TextUtils.isEmpty(calendarDate.c)) {
            textPaint.setColor(isSignToday ? attrs.J : attrs.e);
            text = calendarDate.c;
        } else {
            textPaint.setColor(isSignToday ? attrs.J : attrs.d);
            text = calendarDate.b.f;
        }
        // For selected cells this replaces the colour picked above, so the per-field colours show
        // only on unselected cells.
        if (isSign) {
            textPaint.setColor(isSignActually ? attrs.J : attrs.j);
        }
        textPaint.setTextSize(attrs.l);
        textPaint.setAlpha(alpha);
        canvas.drawText(text, rect.centerX(), rect.centerY() + attrs.m, textPaint);
    }

    private void drawEventCount(Canvas canvas, RectF rect, LocalDate localDate) {
        // Draws nothing until a non-empty map that contains this date has been set.
        if (liveDataMap != null && !liveDataMap.isEmpty()) {
            if (liveDataMap.containsKey(localDate)) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setFakeBoldText(true);
                circlePaint.setColor(circleColor);
                // Size and colour are reset here because the text helpers leave their own values
                // on the shared paint.
                textPaint.setColor(countTextColor);
                textPaint.setTextSize(textSize);
                // The badge centre sits margin plus radius in from the top-right corner. With
                // right 100, top 0, margin 8 and radius 14 it is at (78, 22), and the label is the
                // size of that day's item list.
                canvas.drawCircle(rect.right - margin - radius, rect.top + margin + radius, radius, circlePaint);
                canvas.drawText("" + liveDataMap.get(localDate).size(), rect.right - margin - radius, rect.top + margin + countBaseline, textPaint);
            }
        }
    }

    /**
     * 文本的baseline
     */
    private int getTextBaseline(RectF rect) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Shifts the centre by half of top plus bottom, where top is negative. With centre 50, top
        // -30 and bottom 8 the baseline is 50 + 15 - 4 = 61, truncated by the cast.
        return (int) (rect.centerY() - top / 2 - bottom / 2);
    }

    public void setLiveDataMap(Map<LocalDate, List<LiveCalendarItem>> liveDataMap) {
        if (liveDataMap != null) {
            this.liveDataMap = liveDataMap;
            calendar.a();
        }
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCountTextColor(int countTextColor) {
        this.countTextColor = countTextColor;
    }

}
