/*
 * The whole state is one float, position, which touch, smoothScrollTo and setCurrentPosition all
 * write before invalidating. onDraw places each item by its distance from that value, one row per
 * item. A drag moves the wheel one item per row height, clamped to the list's range, and lifting
 * the finger rounds it to the nearest item. smoothScrollTo neither clamps nor rounds, so its
 * target should be a valid index.
 */
package com.lanletro.www.bailitopnews.widget.wheel_picker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items, five rows high: the item in the middle row is the current one. Dragging turns
 * the wheel (unless touch is off) and it settles on the nearest item.
 */
public class WheelPicker<T> extends View {

    /**
     * Row height is the view height over this; a 250 px view gets 50 px rows.
     */
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept by reference, so the wheel reflects later changes to the list only on the next redraw.
     */
    private List<T> dataList = new ArrayList<>();
    /** the item in the middle row; fractional while the wheel turns */
    private float position;
    private boolean touchEnable = true;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // Re-clamps the old selection to the new list; a position of 7 with a 3-item list becomes
        // 2.
        setCurrentPosition(Math.round(position));
    }

    public void setCurrentPosition(int currentPosition) {
        // With an empty list, min gives -1 and max lifts it to 0, so position is 0 though there is
        // no item.
        position = Math.max(0, Math.min(currentPosition, dataList.size() - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        // Rounds the fractional value, so mid-turn at 2.6 this reports 3.
        return Math.round(position);
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /** Turns the wheel to the given item over the given time in milliseconds. */
    public void smoothScrollTo(int target, int duration) {
        // Starts from the current, possibly fractional, position, so the wheel does not jump
        // before it turns.
        ValueAnimator animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means the rest of the gesture is not delivered here
        // either.
        if (!touchEnable || dataList.isEmpty()) {
            return false;
        }
        float rowHeight = getHeight() / (float) VISIBLE_ROWS;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up turns to later items; with 50 px rows, a 75 px upward move
                // adds 1.5, clamped between 0 and the last index.
                position = Math.max(0, Math.min(position + (lastY - event.getY()) / rowHeight, dataList.size() - 1));
                // Updated on each move so the next step adds only the new distance.
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest item at once, without animation.
                setCurrentPosition(Math.round(position));
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) VISIBLE_ROWS;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < dataList.size(); i++) {
            float offset = i - position;
            // VISIBLE_ROWS / 2 is integer division (2), so items up to 3 rows from the middle are
            // drawn, which covers items half-visible at the edges while the wheel turns.
            if (Math.abs(offset) > VISIBLE_ROWS / 2 + 1) {
                continue;
            }
            // The item within half a row of the middle is drawn black and larger; all the others
            // are grey.
            boolean current = Math.abs(offset) < 0.5f;
            paint.setColor(current ? Color.BLACK : Color.GRAY);
            paint.setTextSize(rowHeight * (current ? 0.5f : 0.4f));
            // Row offset from the centre plus a baseline shift that centres the glyphs; with 50 px
            // rows, offset -1 lands 50 px above the centre.
            float y = centerY + offset * rowHeight - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(dataList.get(i)), getWidth() / 2f, y, paint);
        }
    }
}
