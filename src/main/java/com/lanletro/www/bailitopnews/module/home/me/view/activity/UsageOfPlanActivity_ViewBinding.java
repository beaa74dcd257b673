/*
 * Binds the tv_content text view of UsageOfPlanActivity into its tvContent field with ButterKnife,
 * and nulls that field on unbind. The constructor binds at once and keeps the BindingUnbinder that
 * bind returns; unbind goes through it.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class UsageOfPlanActivity_ViewBinding<T extends UsageOfPlanActivity> implements Unbinder {

  private final Unbinder unbinder;

  public UsageOfPlanActivity_ViewBinding(T target, View source) {
    unbinder = bind(target, source);
  }

  @Override
  public void unbind() {
    unbinder.unbind();
  }

  public Unbinder bind(final T target, View source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws, naming tvContent, if source has no tv_content or if that view is not a TextView.
    view = (View) Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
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
      // After the first unbind the target is null, so a repeat call throws rather than clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.tvContent = null;
    }
  }
}
