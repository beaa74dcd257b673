/*
 * Pull-to-refresh header for a SwipeToLoadLayout that shows a spinning image and status text. The
 * offset callback switches between the pull prompt and the release prompt by comparing the offset
 * with the configured header height. a() starts the animation with the loading text, and d() stops
 * it with the completed text. The views are looked up in onFinishInflate, so every callback checks
 * them for null.
 */
package com.lanletro.www.bailitopnews.widget.refresh_headview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.LogUtil;

public class TwitterRefreshHeaderView extends SwipeRefreshHeaderLayout {
    private TextView refreshTextView;
    /**
     * Field initialisers run after the super constructor, so getResources is available here.
     */
    private final int headerHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_twitter);
    private Animation loadAnimation;
    private ImageView loadImageView;

    public TwitterRefreshHeaderView(Context context) {
        this(context, null);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAnimation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        // A linear interpolator keeps the animation at a constant rate.
        loadAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadImageView = (ImageView) findViewById(R.id.loadImg);
        refreshTextView = (TextView) findViewById(R.id.tv_refresh);
    }

    @Override
    public void a() {
        if (loadImageView != null) {
            loadImageView.startAnimation(loadAnimation);
        }
        if (refreshTextView != null) {
            refreshTextView.setText("正在加载数据...");
        }
    }

    @Override
    public void b() {
        Log.d("TwitterRefreshHeader", "onPrepare()");
    }

    @Override
    public void a(int offset, boolean isComplete, boolean refreshing) {
        // Offset updates after completion leave the text unchanged.
        if (isComplete) return;
        if (refreshTextView != null) {
            // An offset exactly equal to headerHeight keeps whichever prompt was shown last.
            if (offset > headerHeight) {
                refreshTextView.setText("释放立即加载...");
            } else if (offset < headerHeight) {
                refreshTextView.setText("下拉加载更多...");
            }
        }
    }

    @Override
    public void c() {
        Log.d("TwitterRefreshHeader", "onRelease()");
    }

    @Override
    public void d() {
        LogUtil.logObject("刷新完成");
        if (loadImageView != null) {
            // Stops the animation that a() started.
            loadImageView.clearAnimation();
        }
        if (refreshTextView != null) {
            refreshTextView.setText("加载完成");
        }
    }

    @Override
    public void e() {
    }
}
