/*
 * Shows one system notice: the text passed in the "notice_content" extra is rendered in a RichText
 * view under a fixed title. The layout and the title come from the base activity's getLayoutId and
 * initTitle hooks.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;
import com.umeng.analytics.MobclickAgent;

public class NoticeActivity extends MeTransBaseActivity {
    String noticeContent = "";
    RichText contentView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is missing, replacing the empty default; the
        // isEmpty check in bindViews covers both null and empty and then leaves the view unset.
        noticeContent = getIntent().getStringExtra("notice_content");
        bindViews();
    }

    private void bindViews() {
        contentView = (RichText) findViewById(R.id.notice_content);
        if (!TextUtils.isEmpty(noticeContent)) {
            contentView.setRichText(noticeContent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notice;
    }

    @Override
    protected void initTitle() {
        TextView textView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        textView.setText("系统通知");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("通知详情页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("通知详情页面");
    }
}
