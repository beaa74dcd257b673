/*
 * Slides the attached view down out of sight when nested content scrolls with positive dy, and
 * slides it back when dy is negative. Each direction creates one 200 ms translationY animator the
 * first time it is needed and reuses it afterwards. The translation checks stop a hide from
 * starting unless the view is fully shown, and stop a show unless it is fully hidden.
 */
package com.lanletro.www.bailitopnews.widget.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * @description 底部导航栏滑动隐藏Behavior
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {
    //显示动画
    private ObjectAnimator showAnimator;
    //隐藏动画
    private ObjectAnimator hideAnimator;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int nestedScrollAxes,
                                       int type) {
        // This is an equality test, not a bit test, so a scroll that reports both axes is refused
        // and no pre-scroll callbacks follow.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed,
                                  int type) {
        /**
         * 向上滑动，隐藏
         */
        if (dy > 0) {
            if (hideAnimator == null) {
                hideAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, child.getHeight());
                hideAnimator.setDuration(200);
            }
            // Pre-scroll events keep arriving during a gesture, and this guard stops them from
            // restarting the hide. A translation of 0 or less means the view is fully shown.
            if (!hideAnimator.isRunning()&&child.getTranslationY() <= 0f) {
                // The end value is reset on each start because the child's height may have changed
                // since the animator was built.
                hideAnimator.setFloatValues(0,child.getHeight());
                hideAnimator.start();
            }
        /**
         * 向下滑动，显示
         */
        } else if (dy < 0) {
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(child, "translationY", child.getHeight(), 0);
                showAnimator.setDuration(200);
            }
            // The show runs only once translationY has reached the full height. A view caught
            // mid-hide therefore finishes hiding, and a later downward scroll event brings it
            // back.
            if (!showAnimator.isRunning()&&child.getTranslationY() >= child.getHeight()) {
                showAnimator.setFloatValues(child.getHeight(), 0);
                showAnimator.start();
            }
        }
    }
}
