/*
 * Serves a ViewPager from two index-aligned lists held by reference: getItem and getCount use
 * fragments, getPageTitle and createTabView use titles at the same position. Tab views are
 * inflated on request from the stored context.
 */
package com.lanletro.www.bailitopnews.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    //填充集合
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private Context context;

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String>
            titles, Context context) {
        super(fm);
        // The caller's lists are kept, not copied, so later changes to them show up here. titles
        // needs at least as many entries as fragments, or getPageTitle throws for the last pages.
        this.fragments = fragments;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //生成ViewPager的Title,这里我们为ViewPager添加标题
        return titles.get(position);
    }

    /**
     * Builds one tab from main_tab_item_layout and returns the ll_content view rather than the
     * inflated root. Only the selected tab shows iv_tab; GONE also frees its space.
     */
    public View createTabView(int position, boolean select) {
        View iconView = LayoutInflater.from(context).inflate(
                R.layout.main_tab_item_layout, null);
        LinearLayout linearLayout = (LinearLayout) iconView.findViewById(R.id.ll_content);
        ImageView imageView = (ImageView) iconView.findViewById(R.id.iv_tab);
        TextView textView = (TextView) iconView.findViewById(R.id.tv_tab);
        if (select)
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.GONE);
        textView.setText(titles.get(position));
        return linearLayout;
    }
}
