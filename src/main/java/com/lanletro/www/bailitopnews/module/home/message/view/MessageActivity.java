/*
 * Hosts the message center: a back button and two tabs backed by a ViewPager, holding the chat
 * list and the notice list. The two start helpers differ only in the "type" extra, 0 or 1, and
 * initViews selects the second tab when it is 1. Opening the screen also clears the stored
 * unread-notice flag.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.utils.CacheUtils;
import com.umeng.analytics.MobclickAgent;

public class MessageActivity extends BaseTransActivity {



    /**
     * Opens on the first tab; type 0 is also the default when the extra is absent.
     */
    public static void startMessageActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    /**
     * Type 1 makes initViews select the notice tab.
     */
    public static void startMessageActivityOnNotice(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initViews();
        // The flag is cleared on every creation, whichever tab is shown first.
        CacheUtils.putBoolean(BaseApplication.mAppContext, "has_unread_notice", false);
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.message_tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.message_view_pager);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(ChatFragment.newInstance(), "消息");
        viewPagerAdapter.addFragment(NoticeFragment.newInstance(), "通知");
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager creates one tab per adapter page in the order the pages were added,
        // so index 1 is the notice tab.
        tabLayout.setupWithViewPager(viewPager);
        if (getIntent().getIntExtra("type", 0) == 1) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            // The null check covers a missing tab, and select is skipped when the tab is already
            // selected.
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause under the same page name.
        MobclickAgent.onPageStart("消息中心页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("消息中心页面");
    }
}
