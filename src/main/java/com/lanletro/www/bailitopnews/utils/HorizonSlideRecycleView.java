/*
 * A horizontal RecyclerView that, once snapping is on, centers the child nearest its middle after
 * a drag comes to rest, and scrolls a tapped off-center child into the middle. A scroll listener
 * records drag, settle and idle transitions in shared fields (pendingSnap, dragging, scrollState),
 * and the touch overrides read those fields to decide whether to snap or pass the event on. Child
 * lookup assumes every child is as wide as the first one. Flings are always cut to 80% of their
 * horizontal speed.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Describe:  自适应滚动视图 （当列表内item大小相同时， 中间那个item始终位于最中间， 惯性滑动速度取原速度的 80%）
 */

public class HorizonSlideRecycleView extends RecyclerView {

    private boolean snapEnabled = false; // 自适应滚动是否开启

    private boolean pendingSnap = false; // 是否有待执行的自适应滚动，为true时滚动停止后定位到中心View
    /**
     * Set on SETTLING and cleared on IDLE, so it is true only while a fling started by this
     * listener's view is still running.
     */
    private boolean dragging = false; // 是否已进入惯性滑动状态
    private int scrollState; // 滚动状态

    private long lastTouchTime = 0; // 上次执行touch的时间，用于判断滑动速度

    public HorizonSlideRecycleView(Context context) {
        this(context, null);
    }

    public HorizonSlideRecycleView(Context context,
                                   @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置自适应滚动是否开启，开启后滚动视图将始终定位到距离其中心最近的View上
     *
     * @param snapEnabled 是否开启
     */
    public void setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
        if (snapEnabled) {
            // Each call with true registers one more listener.
            addOnScrollListener(new OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView,
                                                 int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == SCROLL_STATE_DRAGGING && !dragging) {
                        // 拖动且尚未惯性滑动，停止时开始自适应
                        pendingSnap = true;
                    } else if (newState == SCROLL_STATE_SETTLING) {
                        // 惯性滑动
                        dragging = true;
                    } else if (newState == SCROLL_STATE_IDLE) {
                        // 停止
                        if (pendingSnap) {
                            // At rest, the child whose center is closest to the list's middle is
                            // scrolled into the exact middle.
                            snapToView(getCenterView());
                        }
                        pendingSnap = false;
                        dragging = false;
                    }
                    scrollState = newState;
                }

            });
        } else {
            // Removes every scroll listener on this view, including any added elsewhere.
            clearOnScrollListeners();
        }
    }

    /**
     * 抬起事件落在非中心View上且没有待执行的自适应滚动时，直接自适应滚动到该View；
     * 惯性滑动后再次拖动且两次touch间隔小于20ms时，标记为待自适应滚动
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean flag = true;
        if (!snapEnabled) {
            flag = super.dispatchTouchEvent(event);
        } else {
            long currentTouchTime = System.currentTimeMillis();

            // A new drag that starts during a fling, with less than 20 ms since the previous touch
            // event, marks a snap so the listener centers a child once scrolling stops.
            if (dragging && scrollState == SCROLL_STATE_DRAGGING
                    && currentTouchTime - lastTouchTime < 20) {
                // 快速touch
                pendingSnap = true;
            }
            lastTouchTime = currentTouchTime;

            View view = getViewAtX((int) event.getX());
            // On a tap release over an off-center child, the event is not dispatched at all and
            // the method returns true, so children never see that ACTION_UP.
            if (!pendingSnap && event.getAction() == MotionEvent.ACTION_UP
                    && view != getCenterView()) {
                snapToView(view);
            } else {
                flag = super.dispatchTouchEvent(event);
            }
        }
        return flag;
    }

    /**
     * 触摸点不在中心View上则拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean flag;
        if (!snapEnabled) {
            flag = super.onInterceptTouchEvent(event);
        } else {
            View view = getViewAtX((int) event.getX());
            if (view != getCenterView()) {
                // Intercepting keeps touches on off-center children from reaching those children;
                // this view handles them instead.
                return true;
            } else {
                flag = super.onInterceptTouchEvent(event);
            }
        }
        return flag;
    }


    /**
     * 根据水平坐标获取子view
     *
     * @param x 横坐标
     * @return 中心距离横坐标最近的view，没有子view则返回null
     */
    private View getViewAtX(int x) {
        if (getChildCount() > 0) {
            // Starting value for the search; a child whose center lies 9999 px or more from x is
            // never chosen.
            int closestOffset = 9999;
            View closestView = null;

            // Every child's center is computed with the first child's width, which matches the
            // real centers only when all items are the same size.
            int view_width = getChildAt(0).getMeasuredWidth();
            // 询问所有子view
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childX = (int) child.getX() + view_width / 2;
                int childOffset = childX - x;
                if (Math.abs(childOffset) < Math.abs(closestOffset)) {
                    closestOffset = childOffset;
                    closestView = child;
                }
            }
            return closestView;
        }
        return null;
    }

    // 获取中心view
    private View getCenterView() {
        // For a list 400 px wide this picks the child whose center is nearest x = 200.
        return getViewAtX(getMeasuredWidth() / 2);
    }

    /**
     * 自适应滚动到View的位置（在动画中）
     *
     * @param view view
     */
    private void snapToView(View view) {
        if (view != null) {
            // Halts any running fling first so the smooth scroll starts from a still position.
            stopScroll();
            int offset = getViewOffset(view);
            if (offset != 0) {
                smoothScrollBy(offset, 0);
            }
        }
    }

    /**
     * @param view view
     * @return view在滚动容器中的偏移距离
     */
    private int getViewOffset(View view) {
        // Scrolling by this amount moves the child's center, less its own scrollX, to the list's
        // center.
        return (int) view.getX() - view.getScrollX() + view.getWidth() / 2 - getWidth() / 2;
    }

    /**
     * 缩小滚动速度
     *
     * @param velocityX X轴速度
     * @param velocityY Y轴速度
     * @return 是否消耗了此滑动事件
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // A horizontal velocity of 1000 becomes 800; vertical velocity is passed through
        // unchanged.
        return super.fling((int) (velocityX * 0.8), velocityY);
    }
}
