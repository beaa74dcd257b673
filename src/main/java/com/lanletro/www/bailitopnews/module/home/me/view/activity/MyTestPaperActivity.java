/*
 * Shows the user's exams as three tabs of MyTestPaperFragment, filtered by "all", "finished" and
 * "reviewing". It uses the same activity_my_test_paper layout and tab ids as the homework screen.
 * The pager is wired in onCreate after super.onCreate, the title is set in initViews, and onResume
 * and onPause bracket Umeng page tracking.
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
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.MyTestPaperFragment;
import com.umeng.analytics.MobclickAgent;

public class MyTestPaperActivity extends MeTransBaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the pager and tab views are looked up by id in the
        // content view.
        setupViewPager();
    }

    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tab_test_paper);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Fragment order fixes tab order; each filter key goes to its own fragment, and the paired
        // string labels the tab.
        mAdapter.addFragment(MyTestPaperFragment.newInstance("all"), "全部");
        mAdapter.addFragment(MyTestPaperFragment.newInstance("finished"), "已批阅");
        mAdapter.addFragment(MyTestPaperFragment.newInstance("reviewing"), "批阅中");
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 with three pages keeps all three exam lists alive after their first load.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_test_paper;
    }

    @Override
    protected void initViews() {
        ((TextView) includeTitleView.findViewById(R.id.tv_title)).setText("我的考试");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must match the name passed to onPageEnd so Umeng can pair the start and end of the
        // visit.
        MobclickAgent.onPageStart("我的考试页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的考试页面");
    }
}
