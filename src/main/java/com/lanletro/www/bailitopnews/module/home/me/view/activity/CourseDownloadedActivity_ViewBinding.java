/*
 * Connects CourseDownloadedActivity to its layout. The constructor looks up each annotated view in
 * source and writes it into the activity's field, then wires select_all and ll_delete to
 * onItemClick through debouncing listeners. unbind nulls those fields, detaches both listeners,
 * and can succeed only once.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class CourseDownloadedActivity_ViewBinding
        implements Unbinder
{

    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private CourseDownloadedActivity target;

    private View selectAllView;
    private View llDeleteView;

    @UiThread
    public CourseDownloadedActivity_ViewBinding(final CourseDownloadedActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        target.tvSizeNotice = Utils.findRequiredViewAsType(source, R.id.tv_size_notice, "field 'tvSizeNotice'", TextView.class);

        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvLoadError'", TextView.class);

        target.delete_all = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'delete_all'", LinearLayout.class);

        View view;

        // select_all is both a field and a click target, so it is looked up once, cast, and kept
        // in selectAllView for unbind to detach.
        view = Utils.findRequiredView(source, R.id.select_all, "field 'select_all' and method 'onItemClick'");
        target.select_all = Utils.castView(view, R.id.select_all, "field 'select_all'", TextView.class);
        selectAllView = view;

        // DebouncingOnClickListener ignores further clicks until its re-enable has run on the main
        // thread, so two quick taps call onItemClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onItemClick(view);
            }
        });

        target.delete_count = Utils.findRequiredViewAsType(source, R.id.delete_count, "field 'delete_count'", TextView.class);

        target.bottom_view = Utils.findRequiredView(source, R.id.bottom_select_line, "field 'bottom_view'");

        // ll_delete has no field, only the click binding; the reference is kept solely so unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onItemClick'");
        llDeleteView = view;

        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onItemClick(view);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind()
    {
        CourseDownloadedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        target.tvSizeNotice = null;

        target.tvLoadError = null;

        target.delete_all = null;

        target.select_all = null;

        target.delete_count = null;

        target.bottom_view = null;

        // Removing the listeners stops the views from holding closures that reference the
        // activity.
        selectAllView.setOnClickListener(null);
        selectAllView = null;

        llDeleteView.setOnClickListener(null);
        llDeleteView = null;

    }
}
