/*
 * Hosts the notice list in the fl_notice container. onCreate reuses a NoticeFragment the fragment
 * manager already holds there, or creates one, and adds it only when it is not yet added. onResume
 * and onPause pair MobclickAgent page start and end calls under one page name.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.os.Bundle;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.umeng.analytics.MobclickAgent;

public class NoticeEntryActivity extends MeTransBaseActivity {

  private NoticeFragment fragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initFragment();
  }

  private void initFragment() {
    // After the activity is re-created, the fragment manager restores the earlier fragment in
    // fl_notice, so looking it up first keeps a second copy from being stacked on top.
    if (fragment == null) {
      fragment = (NoticeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_notice);
    }
    if (fragment == null) {
      fragment = NoticeFragment.newInstance();
    }

    if (!fragment.isAdded()) {
      getSupportFragmentManager().beginTransaction().add(R.id.fl_notice, fragment).commit();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_notice_entry;
  }

  @Override protected void initViews() {
    titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
    titleView.setText("通知");
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("通知管理页面");
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("通知管理页面");
  }
}
