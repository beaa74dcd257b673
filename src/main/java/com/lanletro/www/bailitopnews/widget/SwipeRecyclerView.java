/*
 * Coordinates the swipe menus of SwipeItemLayout rows: it re-enables swiping on the touched row,
 * closes open menus on outside presses, and leaves horizontal drags to the row. dispatchTouchEvent
 * runs first on each press. When a menu is open, it consumes the press to close menus unless the
 * press lands on that open menu. onInterceptTouchEvent then watches moves: a horizontal move past
 * the touch slop is left to the row for the rest of the gesture, and other moves close menus and
 * go to RecyclerView's own scrolling. downX, downY and dragging carry each press into these later
 * moves.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可以侧滑删除的RecyclerView
 */
public class SwipeRecyclerView extends RecyclerView {
    private String TAG = "SwipeRecyclerView";
    private Context context;
    /**
     * Reused by getChildIndexAt, so no new Rect is made per press.
     */
    private Rect hitRect;
    private float downX;
    private float downY;
    private float deltaX;
    private float deltaY;
    private boolean dragging;
    private View currentItemView;
    private int touchSlop;

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                deltaX = 0;
                deltaY = 0;
                dragging = false;
                // getChildIndexAt returns -1 when no child is hit, and getChildAt gives null for
                // that index.
                currentItemView = getChildAt(getChildIndexAt((int) downX, (int) downY));
                // Each press re-enables swiping on the touched row.
                if (currentItemView != null && (currentItemView instanceof SwipeItemLayout)) {  //有侧滑菜单的Item
                    if (!((SwipeItemLayout) currentItemView).getCanSwipe()) {
                        ((SwipeItemLayout) currentItemView).setCanSwipe(true);
                    }
                }
                if (hasOpenMenu()) {    //有侧滑菜单打开
                    if (currentItemView != null && (currentItemView instanceof SwipeItemLayout)) {  //有侧滑菜单的Item
                        SwipeItemLayout item = (SwipeItemLayout) currentItemView;
                        if (item.isMenuOpen()) {   //点击的 Item 是打开的菜单
                            //判断点击位置是否在菜单以外，如果在菜单以外则关闭菜单
                            Rect rect = item.getMenuRect();
                            // The menu rect's left and right are compared with the press x, and
                            // the row's top and bottom with its y. A point exactly on an edge
                            // counts as outside.
                            if (downX > rect.left && downX < rect.right && downY > currentItemView.getTop() && downY < currentItemView.getBottom()) {
                                //point in menu rect
                            } else {
                                //point in item content rect
                                item.closeMenu();
                                // Returning false for the press ends this gesture here, so it only
                                // closes the menu and neither clicks nor scrolls.
                                return false;
                            }
                        } else {          //要点击的 Item 没有打开
                            //关闭所有有菜单的 Item 菜单
                            closeMenus();
                            return false;
                        }
                    } else {              //点击的 Item 没有菜单
                        //关闭已经打开的 Item 菜单
                        closeMenus();
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Extra fingers are not dispatched, which keeps the gesture single-pointer.
                return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean handled = false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Direction is decided once per gesture; dragging is reset on each press.
                if (!dragging) {
                    float dx = e.getX();
                    float dy = e.getY();
                    deltaX = Math.abs(dx - downX);
                    deltaY = Math.abs(dy - downY);
                    // With a touch slop of 8 px, a move of 12 px across and 5 down marks a row
                    // drag and is never intercepted. A move of 6 across closes any open menus and
                    // lets RecyclerView decide.
                    if (deltaX > touchSlop && deltaX > deltaY) {
                        dragging = true;
                        return false;
                    }else {
                        closeMenus();
                    }
                } else {
                    // Once dragging, the list leaves every later move to the row.
                    return false;
                }
                break;
        }
        handled = super.onInterceptTouchEvent(e);
        return handled;
    }

    /**
     * Returns the index of the first visible child whose hit rectangle, in this list's
     * coordinates, contains the point, or -1.
     */
    private int getChildIndexAt(int x, int y) {
        Rect hitRect = this.hitRect;
        if (hitRect == null) {
            hitRect = this.hitRect = new Rect();
        }
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                view.getHitRect(hitRect);
                if (hitRect.contains(x, y)) {
                    Log.d(TAG, "点击的 Item : " + i);
                    return i;
                }
            }
        }
        return -1;
    }

    // 判断当前 Item 是否有菜单被打开
    public boolean hasOpenMenu() {
        // Checks only the currently attached children.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != null && child instanceof SwipeItemLayout) {
                if (((SwipeItemLayout) child).isMenuOpen()) {
                    return true;
                }
            }
        }
        return false;
    }

    // 关闭 Item 菜单
    private void closeMenus() {
        // Calls closeMenu on every attached SwipeItemLayout row, open or not.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != null && child instanceof SwipeItemLayout) {
                ((SwipeItemLayout) child).closeMenu();
            }
        }
    }
}
