/*
 * A GridView whose items can be long-pressed and dragged to a new place, except those at positions
 * 0 and 1. Each press seen in onInterceptTouchEvent installs a long-click listener. On long click,
 * that listener snapshots the cell into a floating ImageView in the WindowManager and hides the
 * real cell. While the finger moves, onTouchEvent moves the floating image, and reorderItems
 * slides the cells between the dragged item and the target with translate animations. When the
 * target cell's animation ends, ChannelAdapter swaps the items; on release or cancel the floating
 * image is removed and the adapter shows the dropped item again.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity.channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;

public class DragGrid extends GridView {

    /**
     * Floating ImageView attached to the WindowManager while a drag runs; null otherwise, and
     * onTouchEvent only handles a drag while it is set.
     */
    private View dragView = null;
    private ViewGroup dragItemView = null;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams = null;
    /**
     * Adapter position being dragged; set back to originPosition at each reorder step and moved to
     * dropPosition when a swap animation ends.
     */
    public int dragPosition;
    private int dropPosition;
    /**
     * Position the dragged item holds in the adapter data; exchangeItems swaps from here.
     */
    private int originPosition;
    /**
     * Touch point minus the cell's top-left corner; subtracting it from screen coordinates keeps
     * the same grab point under the finger.
     */
    private int dragOffsetX;
    private int dragOffsetY;
    private int itemHeight;
    private int itemWidth;
    private int itemCount;
    /**
     * Row count rounded up, e.g. 10 items in 4 columns give 2 full rows plus a remainder of 2, so
     * 3 rows.
     */
    private int rowCount;
    private int remainderCount;
    /**
     * Column count used for row arithmetic in reorderItems; the row-wrap checks there use a
     * literal 4 as well.
     */
    private int numColumns = 4;
    /**
     * Raised when a shift animation starts and cleared when the target cell's animation ends;
     * while raised, moves do not start a new reorder.
     */
    private boolean isAnimating = false;
    int dragRawOffsetX;
    int dragRawOffsetY;
    public int touchStartX;//拖动开始是触点横坐标
    public int touchStartY;//拖动开始时触点纵坐标
    public int touchDownX;//触摸消息到达时触点横坐标
    public int touchDownY;//触摸消息到达时触点纵坐标
    /**
     * The floating image is 1.2 times the snapshot, e.g. a 200x80 bitmap gets a 240x96 window.
     */
    private double scaleFactor = 1.2;
    /**
     * Extra gap added to one cell step in reorderItems; it starts at 0, so a step is exactly one
     * cell width or height.
     */
    private int scrollOffsetX = 0;
    private int scrollOffsetY = 0;
    private int tempPosition;
    /**
     * toString of the animation started on the target cell; onAnimationEnd compares against it so
     * only that animation triggers the swap.
     */
    private String lastAnimationTag;

    public DragGrid(Context context) {
        super(context);
        init(context);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        // Converts the dip gap to pixels; with the initial 0 it stays 0.
        scrollOffsetX = DeviceUtils.dipToPx(scrollOffsetX);
    }

    /**
     * 保存触摸开始消息的坐标，并设置长按拖动监听
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Each new press records its coordinates and reinstalls the long-click listener with them,
        // so a long click works from the latest press.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = (int) ev.getX();
            touchDownY = (int) ev.getY();
            touchStartX = (int) ev.getX();
            touchStartY = (int) ev.getY();
            setOnItemClickListener(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drag handling only runs once a long click has created the floating view; otherwise the
        // event goes straight to GridView.
        if (dragView != null && dragPosition != AdapterView.INVALID_POSITION) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = (int) event.getX();
                    touchStartX = (int) event.getX();
                    touchDownY = (int) event.getY();
                    touchStartY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release or cancel ends the drag: the floating window goes first, then the
                    // adapter redraws with the dropped item shown, and the parent may intercept
                    // touches again.
                    removeDragView();//移除拖动view
                    finishDrag(x, y);//结束拖动
                    requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    updateDragView(x, y,
                            (int) event.getRawX(),
                            (int) event.getRawY());
                    // No new reorder starts while cells are still sliding, so positions are not
                    // recomputed against moving cells.
                    if (!isAnimating) {
                        reorderItems(x, y);
                    }
                    int movePosition = pointToPosition(x, y);
                    if (movePosition != AdapterView.INVALID_POSITION) {
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * 根据移动位置更新拖动view位置
     */
    private void updateDragView(int x, int y, int rawX, int rawY) {
        if (dragView != null) {
            // A window's x and y are screen coordinates, so the raw event position is used rather
            // than the grid-relative one.
            layoutParams.alpha = 0.6f;
            layoutParams.x = rawX - dragOffsetX;
            layoutParams.y = rawY - dragOffsetY;
            windowManager.updateViewLayout(dragView, layoutParams);
        }
    }

    /**
     * 结束拖动
     */
    private void finishDrag(int x, int y) {
        // The data order was already changed by exchangeItems in reorderItems; this only makes the
        // adapter show the dropped item again and redraw.
        dropPosition = pointToPosition(x, y);
        ChannelAdapter dragAdapter = (ChannelAdapter) getAdapter();
        dragAdapter.setShowDropItem(true);
        dragAdapter.notifyDataSetChanged();
    }

    /**
     * 设置长按开始拖动的监听
     */
    public void setOnItemClickListener(final MotionEvent motionEvent) {
        // The press coordinates are copied into final locals so the later long-click callback uses
        // this press's values.
        final int downX = (int) motionEvent.getX();
        final int downY = (int) motionEvent.getY();
        final float downRawX = motionEvent.getRawX();
        final float downRawY = motionEvent.getRawY();
        this.setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long arg3) {
                        int x = downX;
                        int y = downY;
                        originPosition = position;
                        dragPosition = position;

                        //已经分类的条目，不可移动。

                        if (originPosition <= 1) {
                            // Positions 0 and 1 never start a drag, and reorderItems likewise
                            // ignores targets at 0 or 1.
                            return false;
                        }

                        // getChildAt counts visible children, so the adapter position is shifted
                        // by the first visible position.
                        ViewGroup dragViewGroup = (ViewGroup) getChildAt(dragPosition - getFirstVisiblePosition());
                        TextView dragTextView = (TextView) dragViewGroup.findViewById(R.id.text_item);
                        dragTextView.setSelected(true);
                        dragTextView.setEnabled(false);
                        itemHeight = dragViewGroup.getHeight();
                        itemWidth = dragViewGroup.getWidth();
                        itemCount = getCount();
                        rowCount = itemCount / numColumns;
                        remainderCount = itemCount % numColumns;
                        if (remainderCount != 0) {
                            rowCount++;
                        }

                        if (dragPosition == AdapterView.INVALID_POSITION) {
                            return false;
                        }
                        // Grab offset inside the cell, e.g. a press at (130, 60) on a cell whose
                        // left/top is (100, 40) gives (30, 20).
                        dragOffsetX = touchStartX - dragViewGroup.getLeft();
                        dragOffsetY = touchStartY - dragViewGroup.getTop();
                        // The difference between the screen and grid coordinates of the press,
                        // which is where the grid sits on screen.
                        dragRawOffsetX = (int) (downRawX - x);
                        dragRawOffsetY = (int) (downRawY - y);
                        dragItemView = dragViewGroup;
                        //清除缓存
                        dragViewGroup.destroyDrawingCache();
                        dragViewGroup.setDrawingCacheEnabled(true);
                        // A new bitmap is built from the freshly enabled drawing cache and becomes
                        // the floating image.
                        Bitmap dragBitmap = Bitmap.createBitmap(dragViewGroup.getDrawingCache());
                        createDragView(dragBitmap, (int) downRawX, (int) downRawY);
                        //清除拖动状态
                        clearDragState();
                        //隐藏拖动条目
                        dragViewGroup.setVisibility(View.INVISIBLE);
                        isAnimating = false;
                        // Keeps the parent from taking the following moves so they reach
                        // onTouchEvent; it is released again on ACTION_UP or ACTION_CANCEL.
                        requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
        );
    }

    /**
     * 创建拖动时调用的view
     */
    public void createDragView(Bitmap bitmap, int x, int y) {
        // Any earlier floating view is removed first, so a second long press does not leave an
        // extra window on screen.
        removeDragView();//移除已显示的dragView
        //new一个layoutParams
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = x - dragOffsetX;
        layoutParams.y = y - dragOffsetY;
        layoutParams.width = (int) (scaleFactor * (double) bitmap.getWidth());
        layoutParams.height = (int) (scaleFactor * (double) bitmap.getHeight());
        // NOT_TOUCHABLE lets touches pass to the grid beneath, which keeps receiving the drag's
        // move events; NOT_FOCUSABLE leaves input focus where it is.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = 0;

        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bitmap);
        //获取windowManager对象
        windowManager = (WindowManager) getContext().getSystemService("window");
        //添加imageView到windowManage
        windowManager.addView(imageView, layoutParams);
        dragView = imageView;
    }

    /**
     * 移除拖动view
     */
    private void removeDragView() {
        if (dragView != null) {
            windowManager.removeView(dragView);
            dragView = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // If the grid leaves the window mid-drag, the floating window is removed so it does not
        // stay on screen, and the adapter shows the hidden item again.
        if (dragView != null) {
            removeDragView();
            ChannelAdapter dragAdapter = (ChannelAdapter) getAdapter();
            dragAdapter.setShowDropItem(true);
            dragAdapter.notifyDataSetChanged();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes the GridView report its full content height instead
        // of a scrolling viewport; the shift by 2 keeps the value inside the bits MeasureSpec
        // reserves for size.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private void clearDragState() {
        ChannelAdapter dragAdapter = (ChannelAdapter) getAdapter();
        // Hides the drop item in the adapter for the length of the drag; finishDrag and
        // onDetachedFromWindow turn it back on.
        dragAdapter.setShowDropItem(false);
    }

    public Animation createMoveAnimation(float x, float y) {
        // Offsets are fractions of the view's own size, so (1, 0) moves one cell width right;
        // fillAfter holds the cell at its end spot until the adapter redraw.
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, x,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, y);
        anim.setFillAfter(true);
        anim.setDuration(300);
        return anim;
    }

    /**
     * 拖动经过其他条目时，移动条目并在动画结束后交换位置
     */
    public void reorderItems(int x, int y) {
        //判断当前位置
        int pointPosition = pointToPosition(x, y);
        // A move only counts when it is over a real cell other than the dragged one and past the
        // two fixed positions.
        if (pointPosition > 1 && pointPosition != INVALID_POSITION && pointPosition != dragPosition) {
            dropPosition = pointPosition;
            if (dragPosition != originPosition) {
                dragPosition = originPosition;
            }
            int moveCount = 0;
            if (dragPosition != originPosition && dragPosition == dropPosition) {
                moveCount = 0;
            } else {
                // Number of cells to shift, e.g. origin 5 and target 8 give 3, and target 2 gives
                // -3.
                moveCount = dropPosition - dragPosition;
            }
            if (moveCount != 0) {
                int moveCountAbs = Math.abs(moveCount);
                if (pointPosition != dragPosition) {
                    ViewGroup dragViewGroup = (ViewGroup) getChildAt(dragPosition);
                    dragViewGroup.setVisibility(View.INVISIBLE);
                    // One step is a cell plus any gap, in units of cell size; with the gap at 0
                    // both values are 1.0.
                    float dragOffsetXFloat = (float) scrollOffsetX / itemWidth + 1;
                    float dragOffsetYFloat = (float) scrollOffsetY / itemHeight + 1;
                    Log.d("x_vlaue", "x_vlaue = " + dragOffsetXFloat);
                    float x_vlaue = dragOffsetXFloat;
                    float y_value = 0;
                    // Each cell between the dragged item and the target slides one slot toward the
                    // dragged item's origin.
                    for (int i = 0; i < moveCountAbs; i++) {
                        if (moveCount > 0) {
                            // Dragging forward, cells after the origin slide left, but a cell at
                            // the start of a row moves up a row and three columns right. E.g. from
                            // 2 to 5: cell 3 goes left, cell 4 goes to slot 3's place, and cell 5
                            // goes left.
                            tempPosition = dragPosition + i + 1;
                            if (dragPosition / numColumns == tempPosition / numColumns) {
                                x_vlaue = -dragOffsetXFloat;
                                y_value = 0;
                            } else if (tempPosition % 4 == 0) {
                                x_vlaue = 3 * dragOffsetXFloat;
                                y_value = -dragOffsetYFloat;
                            } else {
                                x_vlaue = -dragOffsetXFloat;
                                y_value = 0;
                            }
                        } else {
                            // Dragging backward, cells before the origin slide right, but a cell
                            // at a row end drops a row and moves three columns left. E.g. from 5
                            // to 2: cell 4 goes right, cell 3 goes to slot 4's place, and cell 2
                            // goes right.
                            tempPosition = dragPosition - i - 1;
                            if (dragPosition / numColumns == tempPosition / numColumns) {
                                x_vlaue = dragOffsetXFloat;
                                y_value = 0;
                            } else if ((tempPosition + 1) % 4 == 0) {
                                x_vlaue = -3 * dragOffsetXFloat;
                                y_value = dragOffsetYFloat;
                            } else {
                                x_vlaue = dragOffsetXFloat;
                                y_value = 0;
                            }
                        }
                        ViewGroup moveView = (ViewGroup) getChildAt(tempPosition);
                        Animation moveAnimation = createMoveAnimation(x_vlaue, y_value);
                        moveView.startAnimation(moveAnimation);
                        // Only the target cell's animation is tagged, so the swap runs once per
                        // reorder.
                        if (tempPosition == dropPosition) {
                            lastAnimationTag = moveAnimation.toString();
                        }
                        moveAnimation.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                                isAnimating = true;
                            }
                            public void onAnimationRepeat(Animation animation) {
                            }
                            public void onAnimationEnd(Animation animation) {
                                // When the target cell finishes, the adapter swaps the origin and
                                // target data and the drag carries on from the new slot.
                                if (animation.toString().equalsIgnoreCase(lastAnimationTag)) {
                                    ChannelAdapter dragAdapter = (ChannelAdapter) getAdapter();
                                    dragAdapter.exchangeItems(originPosition, dropPosition);
                                    originPosition = dropPosition;
                                    dragPosition = dropPosition;
                                    isAnimating = false;
                                }
                            }
                        });
                    }
                }
            }
        }
    }
}
