/*
 * Hosts the discover page, whose two tappable areas are bound with ButterKnife once the view
 * exists. The discount image opens the limited-time course screen. The other area sends an
 * ACTION_VIEW intent with the browsable category for a fixed web address, so a browser-capable app
 * handles it.
 */
package com.lanletro.www.bailitopnews.module.home.discover.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.LimitTimeCourseActivity;

/**
 * 发现页面
 */
public class DiscoverFragment extends HomeBaseFragment {
    /**
     * Returned by bind in onViewCreated and used in onDestroy to release the view bindings.
     */
    private Unbinder unbinder;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_new;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unbinding when onViewCreated never ran and no binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_discount, R.id.rl_test})
    public void onClick(View v) {
        // The switch matches only the two ids listed in @OnClick. A view with any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_discount:
                startActivity(new Intent(getActivity(), LimitTimeCourseActivity.class));
                break;
            case R.id.rl_test:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://testword.example");
                intent.setData(content_url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
                break;
        }
    }
}
