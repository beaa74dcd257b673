/*
 * Shows the user's homework as three swipeable tabs, each a MyHomeworkFragment built with its own
 * status filter: "all", "finished" or "reviewing". getLayoutId supplies the layout, and onCreate
 * wires the pager and tab strip found in it after super.onCreate has run. onResume and onPause
 * bracket the visit for Umeng page tracking.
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
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.MyHomeworkFragment;
import com.umeng.analytics.MobclickAgent;

public class MyHomeworkActivity extends MeTransBaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the pager and tab strip are looked up by id in the
        // activity's content view.
        setupViewPager();
    }

    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tab_test_paper);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls fixes the tab order, so the unfiltered "all" list is the
        // first tab.
        mAdapter.addFragment(MyHomeworkFragment.newInstance("all"), "全部");
        mAdapter.addFragment(MyHomeworkFragment.newInstance("finished"), "已批阅");
        mAdapter.addFragment(MyHomeworkFragment.newInstance("reviewing"), "批阅中");
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 2 keeps every fragment alive once it is created, so
        // switching tabs does not rebuild a list.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_test_paper;
    }

    @Override
    protected void initViews() {
        ((TextView) includeTitleView.findViewById(R.id.tv_title)).setText("我的作业");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name must be passed to onPageEnd in onPause so Umeng can pair the start
        // and end of the visit.
        MobclickAgent.onPageStart("我的作业页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的作业页面");
    }

}
