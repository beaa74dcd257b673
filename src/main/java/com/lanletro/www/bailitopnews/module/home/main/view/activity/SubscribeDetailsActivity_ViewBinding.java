/*
 * Binds the views of SubscribeDetailsActivity's layout into the activity's fields with
 * ButterKnife, and clears them again. The constructor runs bind, which looks up each required view
 * in source and casts it to the field's type. For the back button, the subscribe button and the
 * title text, it also installs a click listener that forwards to the activity's single onClick.
 * bind returns a Binding that remembers those three clickable views, and unbind hands off to it to
 * detach the listeners and null every field. Each binding can be unbound only once.
 */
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
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class SubscribeDetailsActivity_ViewBinding<T extends SubscribeDetailsActivity> implements Unbinder {
  /**
   * The Binding returned by bind; every unbind call is passed on to it.
   */
  private final Unbinder unbinder;

  public SubscribeDetailsActivity_ViewBinding(T target, View source) {
    unbinder = bind(target, source);
  }

  @Override public void unbind() {
    unbinder.unbind();
  }

  /**
   * findRequiredView throws when source has no view with the id, and castView throws when the view
   * is of another type, both with the quoted description in the message. So a layout change that
   * drops or retypes one of these ids fails here at bind time, not later when the field is used.
   */
  public Unbinder bind(final T target, View source) {
    Binding<T> binding = createBinding(target);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = (ImageButton) Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    binding.btnBackView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share target.onClick, which has to tell them apart by the id
        // of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onClick'");
    target.btnSubscribe = (Button) Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    binding.btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views only fill fields and get no listener, so Binding does not need to keep
    // them.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = (TextView) Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    binding.tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.email_login_form, "field 'emailLoginForm'");
    target.emailLoginForm = Utils.castView(view, R.id.email_login_form, "field 'emailLoginForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.no_intent_layout, "field 'no_intenet'");
    target.no_intenet = Utils.castView(view, R.id.no_intent_layout, "field 'no_intenet'", RelativeLayout.class);
    return binding;
  }

  /**
   * Kept apart from bind so a subclass can supply its own Binding.
   */
  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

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
      // A null target means this binding was already unbound, so a second unbind call throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      // The listeners come off before the fields are nulled, so a click delivered after unbinding
      // no longer reaches the activity.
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
