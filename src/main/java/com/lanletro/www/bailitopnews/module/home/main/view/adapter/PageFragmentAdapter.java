/*
 * Holds a list of lazy page fragments and their tab titles for a ViewPager, with matching entries
 * at the same index. getItem returns the stored instance rather than creating a new one.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.module.home.main.view.page.BaseLazyPageFragment;

import java.util.ArrayList;
import java.util.List;

public class PageFragmentAdapter extends FragmentStatePagerAdapter {
    List<BaseLazyPageFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    public PageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A fragment and its title are added together or not at all, so a null fragment or an empty
     * title is skipped and the two lists stay the same length.
     */
    public void addPage(BaseLazyPageFragment fragment, String title) {
        if(fragment != null &&!TextUtils.isEmpty(title)) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public BaseLazyPageFragment getFragment(int position) {
        return fragments.get(position);
    }
}
