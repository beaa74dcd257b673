// Stand-in for SwipeBackLayout 1.x's SwipeBackActivity (not on Maven Central): a swipe that starts
// at the left edge and crosses a third of the screen closes the activity, while the layout allows.
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {
    private SwipeBackLayout swipeBackLayout;
    private boolean tracking;

    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) swipeBackLayout = new SwipeBackLayout(this);
        return swipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int width = getWindow().getDecorView().getWidth();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            tracking = getSwipeBackLayout().tracksLeftEdge() && event.getX() < width / 20f;
        } else if (tracking && event.getActionMasked() == MotionEvent.ACTION_UP) {
            tracking = false;
            if (event.getX() > width / 3f) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
