// Stand-in for XTabLayout 1.1.x (com.androidkun.xtablayout, not on Maven Central): a row of tabs bound
// to a ViewPager, one per page title. Tapping a tab shows its page; the page shown marks its tab.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = pager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(observer);
        populate();
    }

    private void populate() {
        removeAllViews();
        tabs.clear();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each tab is a bare TextView holding the page title; the library's tabs also draw a
            // sliding indicator and take their colours and sizes from the xTab attributes, none of
            // which this stub reads.
            final Tab tab = new Tab(i, new TextView(getContext()));
            tab.view.setText(adapter.getPageTitle(i));
            tab.view.setGravity(Gravity.CENTER);
            tab.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.select();
                }
            });
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        mark(viewPager.getCurrentItem());
    }

    private void mark(int position) {
        for (Tab tab : tabs) tab.view.setSelected(tab.position == position);
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public final class Tab {
        final int position;
        final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        public boolean isSelected() {
            return view.isSelected();
        }

        public void select() {
            viewPager.setCurrentItem(position);
            mark(position);
        }
    }
}
