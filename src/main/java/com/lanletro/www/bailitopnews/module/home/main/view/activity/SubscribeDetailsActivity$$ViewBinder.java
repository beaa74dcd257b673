package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanletro.www.bailitopnews.R;

/**
 * Binds each view field of SubscribeDetailsActivity and routes taps on btn_back, btn_subscribe and
 * tv_title to its onClick. findRequiredView throws if an id is absent from the layout. The string
 * names the field for that error.
 */
public class SubscribeDetailsActivity$$ViewBinder<T extends SubscribeDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Binding<T> binding = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    binding.btnBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onClick'");
    target.btnSubscribe = (Button) finder.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'");
    binding.btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    binding.tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum'");
    target.tvAddNum = finder.castView(view, R.id.tv_add_num, "field 'tvAddNum'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.email_login_form, "field 'emailLoginForm'");
    target.emailLoginForm = finder.castView(view, R.id.email_login_form, "field 'emailLoginForm'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.no_intent_layout, "field 'no_intenet'");
    target.no_intenet = finder.castView(view, R.id.no_intent_layout, "field 'no_intenet'");
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  /**
   * Keeps the three clickable views so unbind can clear their listeners. The other views only need
   * their fields nulled.
   */
  protected static class Binding<T extends SubscribeDetailsActivity> implements Unbinder {
    private T target;

    View btnBackView;

    View btnSubscribeView;

    View tvTitleView;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A Binding can be unbound only once. A second call throws because target was cleared by the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Listeners are removed from the stored views, then every bound field in the activity is set
     * to null, including views with no listener.
     */
    protected void unbindViews(T target) {
      btnBackView.setOnClickListener(null);
      target.btnBack = null;

      btnSubscribeView.setOnClickListener(null);
      target.btnSubscribe = null;
      target.rlTitle = null;
      target.ivImage = null;

      tvTitleView.setOnClickListener(null);
      target.tvTitle = null;
      target.tvTime = null;
      target.tvAddNum = null;
      target.mRecyclerView = null;
      target.emailLoginForm = null;
      target.rlContent = null;
      target.no_intenet = null;
    }
  }
}
