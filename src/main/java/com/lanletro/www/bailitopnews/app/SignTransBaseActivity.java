/*
 * Base activity that enables left-edge swipe-back and sets the subclass layout in onCreate. It
 * hands the destroyed activity to the application's leak watcher and fades when finishing.
 */
package com.lanletro.www.bailitopnews.app;

import android.os.Bundle;
import android.support.annotation.Nullable;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class SignTransBaseActivity extends BaseTransActivity {

    public SwipeBackLayout swipeBackLayout;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = getSwipeBackLayout();

        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        setContentView(getLayoutResId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getRefWatcher(this).watch(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
