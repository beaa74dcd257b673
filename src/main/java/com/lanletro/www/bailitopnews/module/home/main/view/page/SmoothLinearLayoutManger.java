/*
 * A LinearLayoutManager whose smooth scrolls move at a fixed pace. smoothScrollToPosition builds a
 * LinearSmoothScroller that asks this manager for the scroll direction and replaces the
 * density-based speed with a constant. It then starts that scroller toward the requested position.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.lanletro.www.bailitopnews.utils.LogUtils;

public class SmoothLinearLayoutManger extends LinearLayoutManager {
    public SmoothLinearLayoutManger(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothLinearLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Delegating to the layout manager lets the scroller pick a direction
                        // toward a target that is not yet laid out.
                        return SmoothLinearLayoutManger.this
                                .computeScrollVectorForPosition(targetPosition);
                    }


                    @Override
                    protected float calculateSpeedPerPixel
                            (DisplayMetrics displayMetrics) {

                        //返回滑动一个pixel需要多少毫秒
                        LogUtils.d("calculateSpeedPerPixel 2");
                        // The value is milliseconds per pixel and ignores displayMetrics, so a
                        // 500-pixel distance is timed at about 1000 ms on every screen density.
                        return 2.0f;
                        //返回的毫秒数越大，滑动越慢
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
