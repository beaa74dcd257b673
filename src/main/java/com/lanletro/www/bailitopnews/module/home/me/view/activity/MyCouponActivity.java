/*
 * Lists the user's coupons in tabs and, when started with a set_id, lets the user choose one.
 * onCreate reads set_id and selected_coupon_id, turning null into an empty string, then
 * setupViewPager posts populateTabs. That builds two tabs (usable and unusable) in choosing mode,
 * or three (unused, used, expired) otherwise. The tv_use_nothing button appears only in choosing
 * mode, on the first tab, while the pager is idle; tapping it returns result 2000 with cancel=true
 * and closes the page.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.MainTransBaseActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.MyCouponFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 优惠券列表，也用于选择优惠券
 */
public class MyCouponActivity extends MainTransBaseActivity {

    @BindView(R.id.discover_viewpagertab) public TabLayout viewPagerTab;
    @BindView(R.id.viewpager) public ViewPager viewPager;
    @BindView(R.id.tv_use_nothing) public TextView tvUseNothing;


    private String setId;
    private String selectedCouponId;

    @Override
    protected int getLayoutId() {
        return R.layout.my_order;
    }

    @Override
    protected void initViews() {
        ((TextView) includeView.findViewById(R.id.tv_title)).setText("优惠券");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null becomes "", so the TextUtils.isEmpty checks below treat a missing and an empty
        // set_id alike.
        setId = (getIntent().getStringExtra("set_id") == null ? "" : getIntent().getStringExtra("set_id"));
        selectedCouponId = (getIntent().getStringExtra("selected_coupon_id") == null ? "" : getIntent().getStringExtra("selected_coupon_id"));//选中的优惠券
        setupViewPager();
    }

    /**
     * tab栏设置
     */
    private void setupViewPager() {
        // Keeps up to three pages on each side alive, enough to hold every tab without recreating
        // fragments on switch.
        viewPager.setOffscreenPageLimit(3);
        // populateTabs runs from the pager's message queue, so the adapter is set only after this
        // method has returned.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                populateTabs();
            }
        });
        //传入了 set_id，且为“可使用”界面
        if (!TextUtils.isEmpty(setId) && viewPager.getCurrentItem() == 0) {
            tvUseNothing.setVisibility(View.VISIBLE);
        }
    }

    private void populateTabs() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        if (!TextUtils.isEmpty(setId)) {//传入了 set_id
            // Only the usable tab gets selectedCouponId, so the current choice is marked there;
            // the disabled tab gets "".
            MyCouponFragment fragment = MyCouponFragment.newInstance("useable", setId, selectedCouponId);//可使用优惠券
            adapter.addFragment(fragment, "可使用");

            fragment = MyCouponFragment.newInstance("disabled", setId, "");//不可用
            adapter.addFragment(fragment, "不可用");

        } else {
            MyCouponFragment fragment = MyCouponFragment.newInstance("useable", "", "");
            adapter.addFragment(fragment, "待使用");

            fragment = MyCouponFragment.newInstance("used", "", "");
            adapter.addFragment(fragment, "已使用");

            fragment = MyCouponFragment.newInstance("outdate", "", "");
            adapter.addFragment(fragment, "已过期");
        }

        viewPager.setAdapter(adapter);
        viewPagerTab.setupWithViewPager(viewPager);
    }

    @Override
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_nothing:
                Intent intent = new Intent();
                intent.putExtra("cancel", true);
                // Result code 2000 with cancel=true tells the caller that no coupon was chosen.
                setResult(2000, intent);
                finish();
                break;
            default:
                break;
        }
        // The base handler still runs for every click, including after finish.
        super.onViewClick(view);
    }

    /**
     * Reached through the ViewBinding's page-change listener with SCROLL_STATE_* values. Example:
     * swiping from tab 0 to tab 1 hides the button while dragging, and it stays hidden when idle
     * at tab 1; coming back to 0 and going idle shows it again if set_id is present.
     */
    @OnPageChange(R.id.viewpager)
    public void onPageScrollStateChanged(int state) {

        if (state == ViewPager.SCROLL_STATE_IDLE && !TextUtils.isEmpty(setId) && viewPager.getCurrentItem() == 0) {
            tvUseNothing.setVisibility(View.VISIBLE);
        } else {
            tvUseNothing.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts an analytics page record that onPause ends under the same name.
        MobclickAgent.onPageStart("优惠券页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("优惠券页面");
    }

}
