package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A CustomViewPager with paging turned off: pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends CustomViewPager {

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPagingEnabled(false);
    }
}
