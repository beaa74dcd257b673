/*
 * Binds five views of PublicSummaryFragment's layout to its fields by id and clears them again on
 * unbind. Each lookup requires the view to exist with the given type; otherwise binding throws
 * with the field name in the message. The fragment creates this object in onCreateView and unbinds
 * it as the last step of onDestroyView, after it has finished using the root layout.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class PublicSummaryFragment_ViewBinding implements Unbinder {
    private PublicSummaryFragment target;

    @UiThread
    public PublicSummaryFragment_ViewBinding(PublicSummaryFragment target, View source) {
        this.target = target;

        target.llSummaryRoot = Utils.findRequiredViewAsType(source, R.id.ll_summary_root, "field 'llSummaryRoot'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stu_num, "field 'tvStuNum'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvError'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicSummaryFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // those views.
        target.llSummaryRoot = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvStuNum = null;
        target.tvError = null;
    }
}
