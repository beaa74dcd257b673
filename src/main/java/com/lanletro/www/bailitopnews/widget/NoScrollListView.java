/*
 * Lays out every row at once so an enclosing scrolling parent can scroll the list with the rest of
 * its content.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不可以滚动的ListView: measured at full height, like NoScrollGridView.
 */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size makes ListView measure all rows; the size is shifted
        // right by 2 because a spec's top two bits hold its mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
