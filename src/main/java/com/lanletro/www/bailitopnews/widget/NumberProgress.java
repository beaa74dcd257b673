/*
 * The style is fixed to horizontal and the maximum to 100, so the progress value reads directly as
 * a percent. The label is drawn after the bar so it sits on top.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (0-100) with its percentage written in the middle.
 */
public class NumberProgress extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp in pixels, so the label follows the user's font scale.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ascent is negative, so this baseline centres the glyphs vertically; with height 40,
        // ascent -10 and descent 3, the baseline is at 23.5.
        canvas.drawText(getProgress() + "%", getWidth() / 2f,
                (getHeight() - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
    }
}
