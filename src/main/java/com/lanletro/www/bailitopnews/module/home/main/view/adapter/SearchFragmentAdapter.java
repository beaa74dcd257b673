/*
 * Supplies the SearchBaseFragment pages and their tab titles to a ViewPager, reading both from
 * lists that must hold matching positions. Fragments are created and destroyed by
 * FragmentStatePagerAdapter as pages scroll.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanletro.www.bailitopnews.app.SearchBaseFragment;

import java.util.List;

public class SearchFragmentAdapter extends FragmentStatePagerAdapter {

    List<SearchBaseFragment> fragments;
    List<String> titles;
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public SearchBaseFragment getFragment(int position){
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // With no fragment list the pager simply shows no pages. getPageTitle indexes titles at
        // the same position.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    protected SearchFragmentAdapter(FragmentManager fm) {
        super(fm);
    }
}
