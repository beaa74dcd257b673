package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanletro.www.bailitopnews.R;

/**
 * Binds the searchRecycler field. findRequiredView throws if the layout lacks R.id.mRecycler.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.mRecycler, "field 'searchRecycler'"), R.id.mRecycler, "field 'searchRecycler'");
    target.searchRecycler = (RecyclerView) view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws. releaseTarget nulls the bound field so the view is no longer
     * referenced through it.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseTarget(target);
      target = null;
    }

    protected void releaseTarget(T target) {
      target.searchRecycler = null;
    }
  }
}
