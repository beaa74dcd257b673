// Stand-in for SwipeToLoadLayout's SwipeRefreshHeaderLayout (SwipeToLoadLayout 1.0.x, not on Maven
// Central), with the trigger callbacks under the decompiled names a header overrides: a() refresh,
// b() prepare, a(offset, isComplete, automatic) move, c() release, d() complete, e() reset.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {
    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void a() {
    }

    public void b() {
    }

    public void a(int offset, boolean isComplete, boolean automatic) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
