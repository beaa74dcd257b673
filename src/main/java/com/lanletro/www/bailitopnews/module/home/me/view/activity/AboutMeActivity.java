/*
 * Shows the about-us screen: the app name and version come from DeviceUtils, and two entries can
 * be tapped. The base activity gets the layout through getLayoutId, then onCreate wires the views.
 * Tapping the agreement text opens ActivitiesDetailsActivity with a title key, a display title and
 * an address as extras. Tapping the icon hands a web link to whatever app handles a VIEW intent.
 * onResume and onPause bracket the page for analytics under one label.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;

/**
 * @描述 关于我们
 */
public class AboutMeActivity extends MeTransBaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.setting_about_us;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews5();
    }

    /**
     * Runs after super.onCreate because it looks up views by id in this activity's content. Each
     * lookup expects the layout returned by getLayoutId to contain that id.
     */
    private void initViews5() {
        //用户注册协议
        TextView textView = (TextView) findViewById(R.id.user_agreement);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AboutMeActivity.this, ActivitiesDetailsActivity.class);
                // ActivitiesDetailsActivity gets three string extras: a layout key, the title to
                // show, and the page address.
                intent.putExtra("layout_title", "user_agreement");
                intent.putExtra("articleTitle", "示例用户协议");
                intent.putExtra("url", "http://www.newsapp.example/protocal/");
                startActivity(intent);
            }
        });
        //app 图标
        ImageView ivAppIcon = (ImageView) findViewById(R.id.app_icon);
        ivAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // This is the same string as Intent.ACTION_VIEW. The system picks an app for the
                // http link; the ActivityNotFoundException thrown when no app can handle it is
                // caught.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.newsapp.example/");
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        //版本号
        TextView tvVersion = (TextView) findViewById(R.id.tv_version_code);
        // The version name may come back null or empty, and the next line handles both cases. For
        // example, "1.0.3" gives "Version 1.0.3", while null or "" gives just "Version".
        String version = DeviceUtils.getVersionName(BaseApplication.mAppContext);
        //当版本号信息为空时，只显示Version
        tvVersion.setText(TextUtils.isEmpty(version)?"Version":"Version "+version);
        //app name
        TextView app_name = (TextView) findViewById(R.id.app_name);
        app_name.setText(DeviceUtils.getAppName(BaseApplication.mAppContext));
    }

    @Override
    protected void initViews() {
        // The title is looked up inside includeTitleView rather than in the whole layout.
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleView.setText(R.string.me_about_us);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label matches the one passed to onPageEnd in onPause, so the two calls bracket each
        // visible period of this page.
        com.umeng.analytics.MobclickAgent.onPageStart("关于我们页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("关于我们页面");
    }
}
