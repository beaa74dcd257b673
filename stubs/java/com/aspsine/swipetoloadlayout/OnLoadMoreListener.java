// Stand-in for SwipeToLoadLayout's OnLoadMoreListener (SwipeToLoadLayout 1.0.x, not on Maven Central).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
