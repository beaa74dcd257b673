/*
 * Binds three views of PublicRecommendFragment's layout to its fields by id and clears them again
 * on unbind. The fragment gets this object from ButterKnife.bind in onCreateView and calls unbind
 * in onDestroyView. Each lookup requires the view to exist with the given type; otherwise binding
 * throws with the quoted field name in the message.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class PublicRecommendFragment_ViewBinding implements Unbinder {
    private PublicRecommendFragment target;

    @UiThread
    public PublicRecommendFragment_ViewBinding(PublicRecommendFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvLoadError'", TextView.class);
        target.nestError = Utils.findRequiredViewAsType(source, R.id.nest_error, "field 'nestError'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicRecommendFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views whose hierarchy has been
        // destroyed.
        target.mRecyclerView = null;
        target.tvLoadError = null;
        target.nestError = null;
    }
}
