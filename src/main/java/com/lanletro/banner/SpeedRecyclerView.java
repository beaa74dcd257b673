/*
 * A RecyclerView whose fling speed is capped at 2000 in either direction on each axis, so a hard
 * swipe travels no faster than that cap.
 */
package com.lanletro.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/*限制最大滑动速度的RecyclerView*/
class SpeedRecyclerView extends RecyclerView{
    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        //滑动速度限制在 -2000 到 2000 之间
        return super.fling(clampVelocity(velocityX), clampVelocity(velocityY));
    }

    /**
     * Keeps the sign: 3500 becomes 2000, -3500 becomes -2000, and values within range, including
     * 0, pass unchanged.
     */
    private int clampVelocity(int velocity) {
        if (velocity > 0) {
            return Math.min(velocity, 2000);
        } else {
            return Math.max(velocity, -2000);
        }
    }
}
