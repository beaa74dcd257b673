// Stand-in for SwipeBackLayout 1.x (not on Maven Central): keeps the tracked edges and whether the
// gesture is on; SwipeBackActivity reads them to close the screen on a swipe from the left edge.
package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;
    private int edgeFlags = EDGE_LEFT;
    private boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean tracksLeftEdge() {
        return enableGesture && isEnabled() && (edgeFlags & EDGE_LEFT) != 0;
    }
}
