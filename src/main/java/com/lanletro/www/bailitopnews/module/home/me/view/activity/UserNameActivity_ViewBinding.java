/*
 * Binds the et_text edit field of UserNameActivity into its etText field with ButterKnife, and
 * nulls it again on unbind. The binding is made in the constructor, and unbind forwards to the
 * BindingUnbinder returned by bind.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class UserNameActivity_ViewBinding<T extends UserNameActivity> implements Unbinder {

  private final Unbinder unbinder;

  public UserNameActivity_ViewBinding(T target, View source) {
    unbinder = bind(target, source);
  }

  @Override
  public void unbind() {
    unbinder.unbind();
  }

  public Unbinder bind(final T target, View source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails right here, naming etText, if the layout has no et_text or that view is not an
    // EditText.
    view = (View) Utils.findRequiredView(source, R.id.et_text, "field 'etText'");
    target.etText = (EditText) Utils.castView(view, R.id.et_text, "field 'etText'", EditText.class);
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    // Kept apart from bind so a subclass can return its own unbinder.
    return new BindingUnbinder(target);
  }

  protected static class BindingUnbinder<T extends UserNameActivity> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding works only once: after the first call the target is null and a repeat throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.etText = null;
    }
  }
}
