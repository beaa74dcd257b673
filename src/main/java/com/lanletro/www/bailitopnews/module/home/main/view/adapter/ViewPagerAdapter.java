/*
 * Pages a fixed list of GridViews; each page's view is also its key.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<GridView> pages;

    /**
     * With no list given, getCount returns 0.
     */
    public ViewPagerAdapter() {
    }

    public ViewPagerAdapter(List<GridView> pages) {
        this.pages = pages;
    }

    @Override public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    /**
     * The returned GridView matches the identity check in isViewFromObject.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    /**
     * POSITION_NONE makes the pager rebuild all pages when notified of a change.
     */
    @Override public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
