/*
 * Binds the twelve views of NewsDetailsActivity's layout into its fields through ButterKnife. bind
 * runs from the constructor. No click listeners are set, so the ViewUnbinder keeps no views and
 * only nulls the twelve fields, once. Each lookup throws if its id is missing from the layout or
 * if the view has the wrong type, and the message names the field.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class NewsDetailsActivity_ViewBinding<T extends NewsDetailsActivity> implements Unbinder
{
  /**
   * This is the unbinder returned by bind, and unbind forwards to it.
   */
  private final Unbinder unbinder;

  public NewsDetailsActivity_ViewBinding(T target, View source) {
    unbinder = bind(target, source);
  }

  @Override
  public void unbind() {
    unbinder.unbind();
  }

  /**
   * The unbinder is created before any lookup. If a lookup throws, the fields set so far stay on
   * the target and no unbinder is returned.
   */
  public butterknife.Unbinder bind(final T target, View source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRegisterNum = (TextView) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.tv_register_num, "field 'tvRegisterNum'"),
        R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
    target.ivTitleIcon = (ImageView) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.iv_title_icon, "field 'ivTitleIcon'"),
        R.id.iv_title_icon, "field 'ivTitleIcon'", ImageView.class);
    target.webContent = (FrameLayout) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.web_content, "field 'webContent'"),
        R.id.web_content, "field 'webContent'", FrameLayout.class);
    target.nesteScrollView = (NestedScrollView) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.neste_scroll_view, "field 'nesteScrollView'"),
        R.id.neste_scroll_view, "field 'nesteScrollView'", NestedScrollView.class);
    // btnBack, btnRegister, btnShare and btnLike are bound as fields only. No click listener is
    // attached to them in this binding.
    target.btnBack = (ImageButton) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack'"),
        R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.btnRegister = (Button) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister'"),
        R.id.btn_register, "field 'btnRegister'", Button.class);
    target.btnShare = (ImageButton) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare'"),
        R.id.btn_share, "field 'btnShare'", ImageButton.class);
    target.btnLike = (ImageButton) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike'"),
        R.id.btn_like, "field 'btnLike'", ImageButton.class);
    // The field no_intenet is bound to the id no_intent_layout.
    target.no_intenet = (RelativeLayout) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.no_intent_layout, "field 'no_intenet'"),
        R.id.no_intent_layout, "field 'no_intenet'", RelativeLayout.class);
    target.toolbar = (Toolbar) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.relativeLayout = (RelativeLayout) Utils.castView(
        (View) Utils.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"),
        R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own ViewUnbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends NewsDetailsActivity> implements Unbinder
  {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Every field set in bind is nulled here, in the same order, so the activity keeps no view
     * references after unbind.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.tvRegisterNum = null;
      target.ivTitleIcon = null;
      target.webContent = null;
      target.nesteScrollView = null;
      target.btnBack = null;
      target.btnRegister = null;
      target.btnShare = null;
      target.btnLike = null;
      target.no_intenet = null;
      target.toolbar = null;
      target.relativeLayout = null;
    }
  }
}
