/*
 * Shows a floating frame that holds one content view and moves itself inside its parent by
 * rewriting its left and top margins. setContentView takes the given view out of any earlier
 * parent and adds it at index 0, filling the frame. setPosition places the frame directly. A touch
 * drag shifts the margins by the finger's offset from where it went down, clamped so the frame
 * keeps edgeMargin from the parent's edges. The parent reference is captured by a runnable posted
 * at construction, so drags that arrive before it runs are ignored.
 */
package com.lanletro.www.bailitopnews.module.player.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatView extends FrameLayout {

    /**
     * Set only when the runnable posted in init runs; while it is null, ACTION_MOVE does nothing.
     */
    private ViewGroup parentView;
    /**
     * Touch point from ACTION_DOWN in this view's own coordinates: captureParent holds the x and
     * downY holds the y.
     */
    private int downY;
    private int captureParent;


    public FloatView(@NonNull Context context) {
        this(context,null);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int marginLeft;
    private int marginTop;

    public void setContentView(View contentView) {
        if (contentView == null) return;
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        addView(contentView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPosition(int marginLeft, final int marginTop) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        // Requires the frame to already sit in a parent whose layout params are
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        params.leftMargin = marginLeft;
        params.topMargin = marginTop;
        setLayoutParams(params);
    }

    private int edgeMargin;

    public void setEdgeMargin(int margin) {
        this.edgeMargin = margin;
    }

    private void init() {
        post(new Runnable() {
            @Override
            public void run() {
                Log.e("FloatView", "View 加载完成. 可以这时候获取宽高");
                parentView = (ViewGroup) getParent();
            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                captureParent = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentView == null) {
                    Log.e("FloatView", "父控件 null .");
                    break;
                }
                // Event coordinates are relative to this view, so subtracting the down point gives
                // how far the finger has moved from where it grabbed the frame. Adding getLeft and
                // getTop turns that offset into the parent-relative position the frame should
                // take.
                int moveX = x - captureParent;
                int moveY = y - downY;
                int l = moveX + getLeft();
                int t = moveY + getTop();
                marginLeft = l;
                marginTop = t;
                if (marginLeft < edgeMargin) {
                    marginLeft = edgeMargin;
                }
                // Example: parent 1080 wide, frame 300 wide, edgeMargin 20 and marginLeft 800
                // gives 800 + 300 > 1080, so marginLeft becomes 760. This check runs after the
                // left clamp, so a frame wider than its parent ends up with this value.
                if (marginLeft + getWidth() > parentView.getWidth()) {
                    marginLeft = parentView.getWidth() - getWidth() - edgeMargin;
                }

                if (marginTop < edgeMargin) {
                    marginTop = edgeMargin;
                }
                if (marginTop + getHeight() > parentView.getHeight()) {
                    marginTop = parentView.getHeight() - getHeight() - edgeMargin;
                }
                ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
                params.leftMargin = marginLeft;
                params.topMargin = marginTop;
                setLayoutParams(params);
                break;
        }
        // Consuming every event keeps the rest of the gesture's MOVE events coming to this view.
        return true;
    }
}
