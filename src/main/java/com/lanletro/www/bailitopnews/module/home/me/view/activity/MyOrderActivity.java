/*
 * Shows the user's orders in four tabs, one MyOrderFragment per order state: all, created, success
 * and closed. The tab strip and pager fields are filled by MyOrderActivity_ViewBinding, so they
 * are usable once super.onCreate returns. Tab setup is posted to the pager rather than done inside
 * onCreate. The title and the Umeng page tracking follow the same pattern as the other "my" pages.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.MainTransBaseActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.MyOrderFragment;
import com.umeng.analytics.MobclickAgent;

public class MyOrderActivity extends MainTransBaseActivity {

    @BindView(R.id.discover_viewpagertab)
    public TabLayout viewPagerTab;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPager();
    }

    private void setupPager() {
        // Defers building the adapter to a later pass of the main message loop, after onCreate and
        // the rest of the queued startup work have finished.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                loadTabs();
            }
        });
    }

    /**
     * 加载tabs
     */
    private void loadTabs() {

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Each fragment gets the status key it filters by; the string beside it is the label shown
        // on its tab.
        mAdapter.addFragment(MyOrderFragment.newInstance("all"), "全部");
        mAdapter.addFragment(MyOrderFragment.newInstance("created"), "待支付");
        mAdapter.addFragment(MyOrderFragment.newInstance("success"), "已完成");
        mAdapter.addFragment(MyOrderFragment.newInstance("closed"), "已取消");
        viewPager.setAdapter(mAdapter);
        viewPagerTab.setupWithViewPager(viewPager);
        // A limit of 3 with four pages keeps all four fragments in memory, so each list loads only
        // once per visit.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_order;
    }

    @Override
    protected void initViews() {
        ((TextView) includeView.findViewById(R.id.tv_title)).setText("我的订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的订单页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的订单页面");
    }
}
