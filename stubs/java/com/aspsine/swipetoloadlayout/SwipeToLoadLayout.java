// Stand-in for SwipeToLoadLayout (SwipeToLoadLayout 1.0.x, not on Maven Central): a pull-to-refresh
// and load-more container around the children with ids swipe_refresh_header, swipe_target and
// swipe_load_more_footer. Pulling down at the target's top refreshes, pulling up at its bottom loads
// more; setRefreshing(true)/setLoadingMore(true) start the same, and the listener is called after.
// The header shows only while refreshing and the footer only while loading more. c() is isRefreshing.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loadingMore, refreshEnabled = true, loadMoreEnabled = true;
    private final int touchSlop;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = child("swipe_refresh_header");
        target = child("swipe_target");
        footer = child("swipe_load_more_footer");
        show(header, false);
        show(footer, false);
    }

    private View child(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean c() {
        return refreshing;
    }

    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing) return;
        refreshing = refresh;
        show(header, refresh);
        SwipeRefreshHeaderLayout trigger = header instanceof SwipeRefreshHeaderLayout ? (SwipeRefreshHeaderLayout) header : null;
        if (refresh) {
            if (trigger != null) trigger.a();
            // onRefresh is posted at once here, while the library calls it only after the header
            // has scrolled into its refreshing position.
            post(new Runnable() {
                @Override
                public void run() {
                    if (refreshing && refreshListener != null) refreshListener.onRefresh();
                }
            });
        } else if (trigger != null) {
            trigger.d();
            trigger.e();
        }
    }

    public void setLoadingMore(boolean loadMore) {
        if (loadMore == loadingMore) return;
        loadingMore = loadMore;
        show(footer, loadMore);
        if (loadMore) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (loadingMore && loadMoreListener != null) loadMoreListener.onLoadMore();
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loadingMore) {
            float dy = event.getY() - downY;
            return (dy > touchSlop && refreshEnabled && !canScroll(-1)) || (dy < -touchSlop && loadMoreEnabled && !canScroll(1));
        }
        return false;
    }

    private boolean canScroll(int direction) {
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        SwipeRefreshHeaderLayout trigger = header instanceof SwipeRefreshHeaderLayout ? (SwipeRefreshHeaderLayout) header : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (trigger != null && dy > 0) trigger.a((int) dy, false, false);
                return true;
            case MotionEvent.ACTION_UP:
                // Any release past the touch slop refreshes here. The library refreshes only when
                // the pull passes its refresh trigger offset, by default the header height, and
                // otherwise springs back. It also moves the header and target with the finger,
                // which this stub does not.
                if (dy > touchSlop && refreshEnabled && !canScroll(-1)) {
                    if (trigger != null) trigger.c();
                    setRefreshing(true);
                } else if (dy < -touchSlop && loadMoreEnabled && !canScroll(1)) {
                    setLoadingMore(true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
