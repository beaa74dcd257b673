// Stand-in for SwipeToLoadLayout's OnRefreshListener (SwipeToLoadLayout 1.0.x, not on Maven Central).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
