/*
 * Draws one anti-aliased filled circle, centered in the view; setCircle stores the color and
 * radius and invalidates so that onDraw repaints.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class CircleView extends View {

    private Paint paint;
    private int radius;
    private int color;

    public CircleView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public void setCircle(int color, int radius) {
        this.color = color;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // The radius is not clamped, so a radius larger than half the view is cut off at the
        // edges.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }
}
