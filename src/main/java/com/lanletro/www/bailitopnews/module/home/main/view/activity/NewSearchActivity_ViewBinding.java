/*
 * Connects the view fields of NewSearchActivity to views in a source view by id, and clears them
 * again on unbind. The constructor looks up twelve ids with findRequiredViewAsType. A view that is
 * missing or of the wrong type makes it throw, with a message naming the field. unbind nulls the
 * same twelve fields and can succeed only once, because it clears its own reference to the
 * activity first.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudCustomLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect that it has already run.
     */
    private NewSearchActivity activity;

    @UiThread
    public NewSearchActivity_ViewBinding(NewSearchActivity target, View source) {
        activity = target;
        // Each lookup both finds and casts. The quoted field name is only used in the error
        // message when the view is absent or of the wrong type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_search_content, "field 'flContent'", FrameLayout.class);
        target.llSearchMain = Utils.findRequiredViewAsType(source, R.id.ll_search_main, "field 'llSearchMain'", RelativeLayout.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
        target.clear_history_search = Utils.findRequiredViewAsType(source, R.id.clear_history_search, "field 'clear_history_search'", TextView.class);
        target.mHistoryTagView = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'mHistoryTagView'", TagCloudCustomLayout.class);
        target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSearchActivity target = activity;
        // A second unbind finds the reference already null and throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.ivBack = null;
        target.etSearch = null;
        target.ivClear = null;
        target.tvSearch = null;
        target.llRoot = null;
        target.flContent = null;
        target.llSearchMain = null;
        target.rvCourse = null;
        target.llSearchResult = null;
        target.clear_history_search = null;
        target.mHistoryTagView = null;
        target.fl_search = null;
    }
}
