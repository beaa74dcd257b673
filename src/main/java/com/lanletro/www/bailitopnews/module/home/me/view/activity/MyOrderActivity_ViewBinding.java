/*
 * Binds MyOrderActivity's tab strip and pager to views in the given source view, after the parent
 * binding has done its own fields. unbind clears both fields and then hands off to the parent, and
 * it may run only once.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MainTransBaseActivity_ViewBinding;

public class MyOrderActivity_ViewBinding extends MainTransBaseActivity_ViewBinding {
    private MyOrderActivity target;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted field text in its message if the id is
        // missing or the view has another type.
        target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.discover_viewpagertab, "field 'viewPagerTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A cleared target marks the binding as already undone, so a second unbind throws instead
        // of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerTab = null;
        target.viewPager = null;

        // The parent unbinds last, after this class has released its own fields.
        super.unbind();
    }
}
