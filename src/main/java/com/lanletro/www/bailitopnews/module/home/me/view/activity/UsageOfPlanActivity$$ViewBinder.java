package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanletro.www.bailitopnews.R;

/**
 * Binds tvContent of UsageOfPlanActivity to R.id.tv_content and returns an Unbinder that clears it
 * again.
 */
public class UsageOfPlanActivity$$ViewBinder<T extends UsageOfPlanActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.a(source, R.id.tv_content, "field 'tvContent'");
    // The cast fails at bind time if R.id.tv_content is not a TextView.
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder(target);
  }

  protected static class BindingUnbinder<T extends UsageOfPlanActivity> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind may run only once. A second call throws, because the target has already been
      // dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.tvContent = null;
    }
  }
}
