/*
 * Callback that reports the index of a selected list item.
 */
package com.lanletro.www.bailitopnews.module.home.me.course;

public interface PositionListener {
    void onPositionSelected(int position);
}
