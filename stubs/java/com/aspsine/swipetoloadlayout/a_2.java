// Stand-in for SwipeToLoadLayout's OnLoadMoreListener under the decompiled name some screens
// implement: a() is onLoadMore.
package com.aspsine.swipetoloadlayout;

public interface a_2 extends OnLoadMoreListener {
    void a();

    @Override
    default void onLoadMore() {
        a();
    }
}
