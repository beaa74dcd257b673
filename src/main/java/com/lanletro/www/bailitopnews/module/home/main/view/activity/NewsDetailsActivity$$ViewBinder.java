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
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanletro.www.bailitopnews.R;

public class NewsDetailsActivity$$ViewBinder<T extends NewsDetailsActivity> implements ViewBinder<T>
{
  @Override
  public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'");
    target.tvRegisterNum = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tv_register_num, "field 'tvRegisterNum'"),
        R.id.tv_register_num, "field 'tvRegisterNum'");
    target.ivTitleIcon = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.iv_title_icon, "field 'ivTitleIcon'"),
        R.id.iv_title_icon, "field 'ivTitleIcon'");
    target.webContent = (FrameLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.web_content, "field 'webContent'"),
        R.id.web_content, "field 'webContent'");
    target.nesteScrollView = (NestedScrollView) finder.castView(
        (View) finder.findRequiredView(source, R.id.neste_scroll_view, "field 'nesteScrollView'"),
        R.id.neste_scroll_view, "field 'nesteScrollView'");
    target.btnBack = (ImageButton) finder.castView(
        (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'"),
        R.id.btn_back, "field 'btnBack'");
    target.btnRegister = (Button) finder.castView(
        (View) finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'"),
        R.id.btn_register, "field 'btnRegister'");
    target.btnShare = (ImageButton) finder.castView(
        (View) finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'"),
        R.id.btn_share, "field 'btnShare'");
    target.btnLike = (ImageButton) finder.castView(
        (View) finder.findRequiredView(source, R.id.btn_like, "field 'btnLike'"),
        R.id.btn_like, "field 'btnLike'");
    target.no_intenet = (RelativeLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.no_intent_layout, "field 'no_intenet'"),
        R.id.no_intent_layout, "field 'no_intenet'");
    target.toolbar = (Toolbar) finder.castView(
        (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'");
    target.relativeLayout = (RelativeLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"),
        R.id.relativeLayout, "field 'relativeLayout'");
    return unbinder;
  }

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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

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
