/*
 * Shows a row of dots and moves a highlight along them as a loading indicator. The constructor
 * reads colors, sizes and dot count from styled attributes, then builds one CircleView per dot
 * into a list. startAnimation creates one infinitely repeating ValueAnimator the first time it is
 * called. The animator's integer value is passed to highlightDot as the dot index. stopAnimation
 * ends the animator and hides the view, and detaching from the window calls stopAnimation.
 */
package com.lanletro.www.bailitopnews.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class DotLoadingView extends LinearLayout{

    private List<CircleView> dots;
    private int dotCount;
    /**
     * Index of the dot now highlighted; it is -1 until the first update, so no dot needs restoring
     * on that first call.
     */
    private int currentIndex = -1;
    private int normalColor;
    private int highlightColor;
    private Context context;
    private ValueAnimator animator;
    private int normalSize;
    private int highlightSize;

    public DotLoadingView(Context context) {
        this(context , null);
    }

    public DotLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context , attrs);
        initDots();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With a null context no attribute is read and dotCount stays 0, so initDots builds no
        // dots and startAnimation does nothing.
        if (context != null) {
            this.context = context;
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DotLoadingView);
            // Attributes are read by position in R.styleable.DotLoadingView; the sizes are used as
            // dp and default to 8 and 12, and the dot count defaults to 3.
            normalColor = arr.getColor(3, Color.parseColor("#EC1F2F"));
            highlightColor = arr.getColor(0, Color.parseColor("#F5626D"));
            normalSize = arr.getInteger(4, 8);
            highlightSize = arr.getInteger(1, 12);
            dotCount = arr.getInteger(2, 3);
            arr.recycle();
        }
    }

    private void initDots() {
        if (dotCount > 0) {
            setGravity(Gravity.CENTER | Gravity.CENTER);
            dots = new ArrayList<>(dotCount);
            int index = 0;
            while (index < dotCount) {
                addDot();// 添加小圆点
                index++;
            }
        }
    }

    /**
     * 添加一个小圆点，这里的圆点宽高采用normalSzie和highLightSize中的较大值
     */
    private void addDot() {
        CircleView dotView = new CircleView(context);
        // 取normalSize和highLightSize中的较大值
        int size = DeviceUtils.dipToPx(Math.max(normalSize, highlightSize));
        addView(dotView, size, size);// 添加小圆点
        dots.add(dotView);// 将小圆点放入list
    }

    public void startAnimation() {
        if (dots != null && !dots.isEmpty()) {
            setVisibility(VISIBLE);// DotLoadingView可见
            if (animator == null) {
                // The value runs from 0 to dotCount in every 550 ms cycle. With 3 dots it yields
                // 0, 1, 2 and then 3, which highlightDot ignores, so dot 2 stays lit until the
                // restart returns to 0.
                animator = ValueAnimator.ofInt(0, dotCount);
                animator.setRepeatCount(ValueAnimator.INFINITE);// 设置重复的次数
                animator.setRepeatMode(ValueAnimator.RESTART);// 每次循环都是从头开始
                animator.setDuration(550);// 一轮动画的播放时间
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {// 添加动画更新监听
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int index = ((Integer) valueAnimator.getAnimatedValue()).intValue();// 获取当前的值，实际上就是序号，当前播放到第几个小圆点
                        DotLoadingView.this.highlightDot(index);
                    }
                });
            }
            if (!animator.isRunning()) {
                animator.start();
            }
        }
    }

    /**
     * 高亮DotLoadingView中的一个小圆点，其它不高亮
     *
     * @param index 第几个小圆点
     */
    private void highlightDot(int index) {
        // Repeated frames with the same value are skipped, and so is any index at or past the dot
        // count.
        if (currentIndex != index && index < dots.size()) {
            if (currentIndex >= 0 && currentIndex < dots.size()) {
                dots.get(currentIndex).setCircle(normalColor, DeviceUtils.dipToPx(normalSize) / 2);// 其它不高亮，改变颜色和尺寸
            }
            if (index >= 0) {// 高亮DotLoadingView中的一个小圆点，其它不高亮
                dots.get(index).setCircle(highlightColor, DeviceUtils.dipToPx(highlightSize) / 2);// 高亮小圆点，改变颜色和尺寸
            }
            currentIndex = index;
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            // end() jumps to the final value dotCount, which highlightDot ignores, so the last lit
            // dot and currentIndex carry over to the next start.
            animator.end();
        }
        setVisibility(GONE);// 动画结束后，隐藏View
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinitely repeating animator so it no longer drives a view that has left the
        // window.
        stopAnimation();
        super.onDetachedFromWindow();// 生命周期结束时，调用stopAnimation
    }

}
