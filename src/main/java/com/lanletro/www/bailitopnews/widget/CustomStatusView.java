/*
 * Draws one of three marks chosen by startLoading, loadSuccess or loadFailure. Each call stores
 * the state and invalidates, and onDraw paints from the stored state alone. Until the first call
 * the status is 0, which matches no branch, so nothing is drawn. Shapes are placed as fractions of
 * the view's width and height.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round status mark: an open grey arc while loading, then a green tick or a red cross.
 */
public class CustomStatusView extends View {

    /**
     * Status codes; 0, the field's default, draws nothing.
     */
    private static final int LOADING = 1, SUCCESS = 2, FAILURE = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int status;

    public CustomStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 3 dp stroke, at density 2.0 that is 6 px; onDraw also uses it as the inset that keeps
        // the stroke inside the view.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void startLoading() {
        setStatus(LOADING);
    }

    public void loadSuccess() {
        setStatus(SUCCESS);
    }

    public void loadFailure() {
        setStatus(FAILURE);
    }

    private void setStatus(int status) {
        this.status = status;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), inset = paint.getStrokeWidth();
        if (status == LOADING) {
            paint.setColor(Color.GRAY);
            // Starting at -90 (the top) and sweeping 270 degrees clockwise leaves the upper-left
            // quarter open; the arc is drawn still, not spun.
            canvas.drawArc(inset, inset, w - inset, h - inset, -90, 270, false, paint);
        } else if (status == SUCCESS) {
            paint.setColor(Color.rgb(0x2E, 0x9E, 0x4F));
            // The radius is half the shorter side minus the inset, so on a non-square view the
            // circle sits centred with room for the stroke.
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - inset, paint);
            // The tick is two strokes meeting at (0.45w, 0.68h); on a 100 x 100 view they run from
            // (28,52) to (45,68) and then up to (74,36).
            canvas.drawLine(w * 0.28f, h * 0.52f, w * 0.45f, h * 0.68f, paint);
            canvas.drawLine(w * 0.45f, h * 0.68f, w * 0.74f, h * 0.36f, paint);
        } else if (status == FAILURE) {
            paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - inset, paint);
            // The cross is drawn as the two diagonals of the box from 35% to 65% of each side.
            canvas.drawLine(w * 0.35f, h * 0.35f, w * 0.65f, h * 0.65f, paint);
            canvas.drawLine(w * 0.65f, h * 0.35f, w * 0.35f, h * 0.65f, paint);
        }
    }
}
