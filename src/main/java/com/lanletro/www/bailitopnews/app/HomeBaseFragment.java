/*
 * Base for fragments inflated from getLayoutId. The root view is kept across view recreation, and
 * visibility is reported to MobclickAgent as page start and end under the class's simple name. Two
 * signals drive the tracking: onHiddenChanged for show and hide within the activity, and
 * onResume/onPause for the activity itself. The second is skipped while the fragment is hidden, so
 * a hidden page is not reported again.
 */
package com.lanletro.www.bailitopnews.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

public abstract class HomeBaseFragment extends BaseFragment {

    public View rootView;
    /**
     * Last value passed to onHiddenChanged; false until the fragment is first hidden.
     */
    private boolean hidden;
    public String tag = this.getClass().getSimpleName();
    /** the page's own title, where a page names itself */
    protected String title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated and fixed only the first time; later calls return the same view with its state.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            fixStatusBarView(rootView);
        }
        // A reused root may still sit in the previous container, and a view can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    protected abstract int getLayoutId();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            trackPage(false);
        } else {
            trackPage(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            trackPage(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!hidden) {
            trackPage(false);
        }
    }

    protected void trackPage(boolean isShown) {
        if (isShown) {
            MobclickAgent.onPageStart(tag);
        } else {
            MobclickAgent.onPageEnd(tag);
        }
    }
}
