/*
 * Binds SearchActivity's single RecyclerView field. The constructor runs bind at once, and unbind
 * forwards to the returned ViewUnbinder, which may be used only once.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

/**
 * Binds the searchRecycler field. findRequiredView throws if the layout lacks R.id.mRecycler.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  private final Unbinder unbinder;

  public SearchActivity_ViewBinding(T target, View source) {
    unbinder = bind(target, source);
  }

  @Override
  public void unbind() {
    unbinder.unbind();
  }

  /**
   * castView checks that the view found under R.id.mRecycler is a RecyclerView before it is stored
   * in searchRecycler.
   */
  public Unbinder bind(final T target, View source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = Utils.castView((View) Utils.findRequiredView(source, R.id.mRecycler, "field 'searchRecycler'"), R.id.mRecycler, "field 'searchRecycler'", RecyclerView.class);
    target.searchRecycler = (RecyclerView) view;
    return unbinder;
  }

  /**
   * This is a hook where a subclass can return its own ViewUnbinder.
   */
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

    /**
     * Only searchRecycler is cleared here, since it is the one field bind sets.
     */
    protected void releaseTarget(T target) {
      target.searchRecycler = null;
    }
  }
}
