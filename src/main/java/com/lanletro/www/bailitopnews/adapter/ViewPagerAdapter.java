/*
 * Holds the pages of a ViewPager as a list of fragments, with a parallel list of tab titles filled
 * as pages are added.
 */
package com.lanletro.www.bailitopnews.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /** Fragment列表 */
    private final List<Fragment> fragments = new ArrayList<>();
    /** 每个Fragment的标题 */
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /*** 添加一项 ***/
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * This overload adds no title, so getPageTitle matches page positions only while every page
     * comes through the two-argument overload; a position beyond the titles added throws
     * IndexOutOfBoundsException.
     */
    public void addFragment(Fragment fragment){
        fragments.add(fragment);
    }

    /*** 获得一项 ***/
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /*** 获取大小 ***/
    @Override
    public int getCount() {
        return fragments.size();
    }

    /*** 获取标题 ***/
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns no saved state, so the pager stores nothing for this adapter.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
