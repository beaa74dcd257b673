/*
 * Links LiveRePlayerActivity's view fields and its click handler to the inflated layout, in the
 * ButterKnife binding form. The constructor looks each id up in source, assigns it to the target's
 * field, and routes clicks on the swap and close-float icons to onViewClicked. unbind reverses
 * this, clearing every field and both listeners, and can run only once.
 */
package com.lanletro.www.bailitopnews.module.player.replay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.player.replay.ControllerVod;
import com.lanletro.www.bailitopnews.module.player.ui.FloatView;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;

public class LiveRePlayerActivity_ViewBinding implements Unbinder {
    private LiveRePlayerActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the target's fields
     * are cleared.
     */
    private View switchClickView;
    private View closeFloatClickView;

    @UiThread
    public LiveRePlayerActivity_ViewBinding(final LiveRePlayerActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the field when the id is
        // missing or the type does not match, so a broken layout fails at bind time, not later
        // through a null field.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mRootView'", FrameLayout.class);
        target.floatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'floatView'", FloatView.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
        target.flDocContainer = Utils.findRequiredViewAsType(source, R.id.fl_doc_container, "field 'flDocContainer'", FrameLayout.class);
        target.mGsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'mGsVideoView'", GSVideoViewEx.class);
        target.docViewGx = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'docViewGx'", GSDocViewGx.class);
        target.flTopContainer = Utils.findRequiredViewAsType(source, R.id.fl_top_container, "field 'flTopContainer'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.playViewPager = Utils.findRequiredViewAsType(source, R.id.play_view_pager, "field 'playViewPager'", ViewPager.class);
        target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
        target.controllerVod = Utils.findRequiredViewAsType(source, R.id.controller_vod, "field 'controllerVod'", ControllerVod.class);
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        // The divider is taken as a plain View, so no type check applies.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.tvNoDoc = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvNoDoc'", TextView.class);
        View view;
        // One view supplies both the field and the click listener, and the description string
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        switchClickView = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so a fast double tap on the icon is less likely to run onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_float, "field 'ivCloseFloat' and method 'onViewClicked'");
        target.ivCloseFloat = Utils.castView(view, R.id.iv_close_float, "field 'ivCloseFloat'", ImageView.class);
        closeFloatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flHideContainer = Utils.findRequiredViewAsType(source, R.id.hide_container, "field 'flHideContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRePlayerActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.floatView = null;
        target.flVideoContainer = null;
        target.flDocContainer = null;
        target.mGsVideoView = null;
        target.docViewGx = null;
        target.flTopContainer = null;
        target.tabLayout = null;
        target.playViewPager = null;
        target.rlBottomContainer = null;
        target.controllerVod = null;
        target.ivPreview = null;
        target.viewDivider = null;
        target.tvNoDoc = null;
        target.ivSwitch = null;
        target.ivCloseFloat = null;
        target.flHideContainer = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        switchClickView.setOnClickListener(null);
        switchClickView = null;
        closeFloatClickView.setOnClickListener(null);
        closeFloatClickView = null;
    }
}
