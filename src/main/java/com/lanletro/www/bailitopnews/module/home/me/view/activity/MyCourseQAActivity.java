/*
 * Shows the user's course questions and answers in two tabs, each a MyCourseQAFragment. The base
 * class sets up the layout and title through getLayoutId and initViews; onCreate then runs
 * setupViewPager, which fills a ViewPagerAdapter and links it to the TabLayout. onResume and
 * onPause report the page to analytics.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.MyCourseQAFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的课程问答（我的提问、我的回答）
 */
public class MyCourseQAActivity extends MeTransBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_qa;
    }

    @Override
    protected void initViews() {
        ((TextView) includeTitleView.findViewById(R.id.tv_title)).setText("我的问答");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViewPager();
    }

    private void setupViewPager() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_aq);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The two fragments differ only in the int given to newInstance, 111 for the first tab and
        // 222 for the second; the fragment decides what it means.
        MyCourseQAFragment fragment = MyCourseQAFragment.newInstance(111);
        adapter.addFragment(fragment, "我的提问");
        fragment = MyCourseQAFragment.newInstance(222);
        adapter.addFragment(fragment, "我的回答");

        viewPager.setAdapter(adapter);
        // The TabLayout builds its tabs from the adapter's pages, so the tabs appear in the order
        // the fragments were added.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts an analytics page record that onPause ends under the same name.
        MobclickAgent.onPageStart("我的问答页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的问答页面");
    }
}
