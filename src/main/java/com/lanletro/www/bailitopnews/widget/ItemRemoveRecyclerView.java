/*
 * Lets one row at a time slide left to reveal a delete button, and reports a tap on that button
 * through ItemClickListener. On a press while idle, onInterceptTouchEvent picks the row under the
 * finger and measures its button. onTouchEvent then drags that row's content sideways and, on
 * release, starts a 200 ms Scroller animation toward fully open or closed. computeScroll plays the
 * animation and advances swipeState when it ends; while the row rests open, the next press closes
 * it instead of reaching the list. contentView, menuWidth, swipeState and adapterPosition are
 * shared by all of these and describe the current row only.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.module.home.me.view.adapter.ItemClickListener;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.SwipeItemViewHolder;

/**
 * Item 侧滑点击删除的RecyclerView
 */
public class ItemRemoveRecyclerView extends RecyclerView implements View.OnClickListener {
    /**
     * swipeState cycle: a release sets OPEN_RIGHT (settling open) or OPEN_LEFT (settling closed).
     * When the animation ends, computeScroll turns these into CLOSE (menu resting open, next press
     * closes it) or IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_OPEN_LEFT = 1;
    private static final int STATE_OPEN_RIGHT = 2;
    private static final int STATE_CLOSE = 3;

    private Scroller scroller;
    private TextView deleteView;
    private LinearLayout contentView;

    private boolean scrollDragging;
    private int swipeState;
    private VelocityTracker velocityTracker;
    private int downX;
    private int downY;
    /**
     * Set when a release starts an animation, so computeScroll advances swipeState once after it
     * finishes.
     */
    private boolean scrollerRunning;
    private int menuWidth;
    private int scrollOffset;
    private ItemClickListener itemClickListener;
    private Context context;
    private boolean horizontalScrolling;
    private int adapterPosition;

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        scroller = new Scroller(context, new LinearInterpolator());
        // A tracker is held while attached; it is recycled in onDetachedFromWindow and obtained again on attach.
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean handled = false;
        // Every event goes to the tracker, so the velocity read on ACTION_UP covers the gesture
        // since the last clear.
        velocityTracker.addMovement(e);
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // Only records the start point; the press is not passed on to RecyclerView's own
                // handling.
                return handled;
            case MotionEvent.ACTION_MOVE:
                // downX/downY are reset after each handled event below, so dx is the step since
                // the previous move. It is positive when the finger moves left, which scrolls the
                // content left to uncover the button.
                int dx = (downX - x);
                int dy = (downY - y);
                scrollOffset = contentView.getScrollX();
                // Only mostly horizontal steps move the row; other steps fall through to
                // RecyclerView's own scrolling.
                if (Math.abs(dx) > Math.abs(dy)) {
                    horizontalScrolling = true;
                    // Clamps the scroll to 0..menuWidth. Returning here also skips the downX/downY
                    // update, so the next step is measured from the last point that moved the row.
                    if (scrollOffset + dx <= 0) {
                        contentView.scrollTo(0, 0);
                        return true;
                    } else if (scrollOffset + dx >= menuWidth) {
                        contentView.scrollTo(menuWidth, 0);
                        return true;
                    }
                    contentView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                horizontalScrolling = false;
                velocityTracker.computeCurrentVelocity(1000);//unit px/s
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                int offset = contentView.getScrollX();
                int targetScrollX;
                // A fast horizontal fling decides the direction. With menuWidth 200 and offset
                // 120, xVelocity -300 gives a distance of 80 (open) and +300 gives -120 (closed).
                // Speeds of 50 to 100 leave the row where it is.
                if (Math.abs(xVelocity) > 50 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    if (xVelocity <= -100) {
                        targetScrollX = menuWidth - offset;
                        swipeState = STATE_OPEN_RIGHT;
                    } else if (xVelocity > 100) {
                        targetScrollX = 0 - offset;
                        swipeState = STATE_OPEN_LEFT;
                    } else {
                        targetScrollX = 0;
                    }
                } else {
                    // On a slow release the row snaps to the nearer end, with exactly half of
                    // menuWidth counting as open; offset 120 of 200 opens by 80.
                    if (offset >= menuWidth / 2) {
                        targetScrollX = menuWidth - offset;
                        swipeState = STATE_OPEN_RIGHT;
                    } else if (offset < menuWidth / 2) {
                        targetScrollX = 0 - offset;
                        swipeState = STATE_OPEN_LEFT;
                    } else {
                        targetScrollX = 0;
                    }
                }
                // targetScrollX is a distance, not a position. invalidate leads to computeScroll,
                // which plays the animation.
                scroller.startScroll(offset, 0, targetScrollX, 0, 200);
                scrollerRunning = true;
                invalidate();
                // Cleared so the next gesture's velocity starts fresh.
                velocityTracker.clear();
                break;
        }
        downX = x;
        downY = y;
        handled = super.onTouchEvent(e);
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean handled = false;

        int x = (int) e.getX();
        int y = (int) e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only an idle list picks a new row and its delete button.
                if (swipeState == STATE_IDLE) {
                    //opening horizontally
                    View view = findChildViewUnder(x, y);
                    // A press on empty space is intercepted and goes no further.
                    if (view == null) {
                        return true;
                    }
                    SwipeItemViewHolder holder = (SwipeItemViewHolder) getChildViewHolder(view);

                    // View types 0, 1 and 3 each expose an itemLayout. It becomes the row to drag,
                    // and its adapter position is kept for the delete tap.
                    if (holder.getItemViewType() == 0) {
                        SwipeItemViewHolder.SwipeContentViewHolder contentViewHolder = (SwipeItemViewHolder.SwipeContentViewHolder) getChildViewHolder(view);
                        contentView = contentViewHolder.itemLayout;
                        adapterPosition = contentViewHolder.getAdapterPosition();
                    } else if (holder.getItemViewType() == 1) {
                        SwipeItemViewHolder.SwipeActionViewHolder normalViewHolder = (SwipeItemViewHolder.SwipeActionViewHolder) getChildViewHolder(view);
                        contentView = normalViewHolder.itemLayout;
                        adapterPosition = normalViewHolder.getAdapterPosition();
                    } else if (holder.getItemViewType() == 3) {
                        SwipeItemViewHolder.SwipeEmptyViewHolder emptyViewHolder = (SwipeItemViewHolder.SwipeEmptyViewHolder) getChildViewHolder(view);
                        contentView = emptyViewHolder.itemLayout;
                        adapterPosition = emptyViewHolder.getAdapterPosition();
                    }
                    // menuWidth, used both as the clamp limit and as the open distance, comes from
                    // the laid-out width of deleteView, the row's second child that the swipe
                    // reveals.
                    deleteView = (TextView) contentView.getChildAt(1);
                    menuWidth = deleteView.getWidth();
                    deleteView.setOnClickListener(this);
                } else if (swipeState == STATE_CLOSE) {
                    // Animates back by menuWidth to 0 and intercepts the press, so the press
                    // closes the row rather than reaching it. scrollerRunning is not set, so the
                    // state becomes IDLE here.
                    scroller.startScroll(contentView.getScrollX(), 0, -menuWidth, 0, 200);
                    invalidate();
                    swipeState = STATE_IDLE;
                    return true;
                } else {
                    // A press while a row is still settling is intercepted and dropped.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                horizontalScrolling = false;
                break;
        }
        handled = super.onInterceptTouchEvent(e);
        return handled;
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's position to the row and requests another frame until
        // the animation ends.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (scrollerRunning) {
            scrollerRunning = false;
            if (swipeState == STATE_OPEN_LEFT) {
                swipeState = STATE_IDLE;
            }
            if (swipeState == STATE_OPEN_RIGHT) {
                swipeState = STATE_CLOSE;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        velocityTracker.recycle();
        velocityTracker = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrollDragging = (state == SCROLL_STATE_DRAGGING);
    }

    /**
     * 设置item点击事件监听器
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Reports the swiped row's adapter position, if it still has one, then snaps it shut
        // without animation.
        if (adapterPosition != RecyclerView.NO_POSITION) itemClickListener.onItemClick(adapterPosition);
        contentView.scrollTo(0, 0);
        swipeState = STATE_IDLE;
    }

    /**
     * Returns swipeState, one of the constants above, rather than RecyclerView's own scroll state.
     */
    @Override
    public int getScrollState() {
        return swipeState;
    }
}
