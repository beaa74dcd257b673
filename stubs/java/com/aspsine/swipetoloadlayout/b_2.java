// Stand-in for SwipeToLoadLayout's OnRefreshListener under the decompiled name some screens
// implement: b() is onRefresh.
package com.aspsine.swipetoloadlayout;

public interface b_2 extends OnRefreshListener {
    void b();

    @Override
    default void onRefresh() {
        b();
    }
}
