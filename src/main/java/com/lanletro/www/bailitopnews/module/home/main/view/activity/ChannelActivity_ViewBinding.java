/*
 * Binds ChannelActivity's views with ButterKnife. The constructor calls bind at once: bind finds
 * each required view in source, stores it in the activity's field and routes clicks on back,
 * btnToChannel and btnEdit to target.onClick. The returned ChannelUnbinder keeps those three
 * clickable views so that unbind can clear their listeners before it nulls every bound field.
 * createUnbinder lets a subclass supply its own unbinder. findRequiredView throws when an id is
 * absent, and the string names the field in that error.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.channel.DragGrid;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.channel.OtherGridView;

public class ChannelActivity_ViewBinding<T extends ChannelActivity> implements Unbinder {
  /**
   * This is the unbinder that bind returns. unbind only forwards to it, so this object too can be
   * unbound only once.
   */
  private final Unbinder unbinder;

  public ChannelActivity_ViewBinding(T target, View source) {
    unbinder = bind(target, source);
  }

  @Override
  public void unbind() {
    unbinder.unbind();
  }

  /**
   * Fields are assigned in lookup order. If a later id is missing and findRequiredView throws, the
   * earlier fields have already been set on the target.
   */
  public Unbinder bind(T target, View source) {
    ChannelUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // includeView is only cast to View, so any view type with this id is accepted.
    target.includeView = (View) Utils.findRequiredView(source, R.id.include_sign_title, "field 'includeView'");
    view = (View) Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbindFields can remove the click listener it is given next.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops further clicks that come before the main thread's next pass. A
    // double tap on back or edit therefore runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        }
      });
    // tvTitle gets no listener, so the unbinder does not keep its view.
    target.tvTitle = Utils.castView((View) Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = (View) Utils.findRequiredView(source, R.id.btn_to_channel, "field 'btnToChannel' and method 'onClick'");
    target.btnToChannel = Utils.castView(view, R.id.btn_to_channel, "field 'btnToChannel'", Button.class);
    unbinder.btnToChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView
              ) {
                target.onClick(clickedView);
                }
              });
    view = (View) Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    unbinder.btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View clickedView
              ) {
                target.onClick(clickedView);
                }
              });
    // castView checks the found view against DragGrid or OtherGridView and fails with the field's
    // name if it is another type.
    target.userGridView = Utils.castView((View) Utils.findRequiredView(source, R.id.userGridView, "field 'userGridView'"), R.id.userGridView, "field 'userGridView'", DragGrid.class);
    target.otherGridView = Utils.castView((View) Utils.findRequiredView(source, R.id.otherGridView, "field 'otherGridView'"), R.id.otherGridView, "field 'otherGridView'", OtherGridView.class);
    return unbinder;
  }

  protected ChannelUnbinder<T> createUnbinder(T target) {
    return new ChannelUnbinder<>(target);
  }

  /**
   * Simple unbinder for view binding.
   */
  protected static class ChannelUnbinder<T extends ChannelActivity> implements Unbinder {
    /**
     * These fields are package-private so that bind in the outer class can fill them after
     * createUnbinder returns.
     */
    View ivBackView;
    View btnToChannelView;
    View btnEditView;
    private T target;

    protected ChannelUnbinder(T target) {
      this.target = target;
    }


    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * The three listeners are cleared before the fields are nulled. This relies on bind having
     * stored all three views, which it always does before it returns.
     */
    protected void unbindFields(T target) {
      target.includeView = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      btnToChannelView.setOnClickListener(null);
      target.btnToChannel = null;
      btnEditView.setOnClickListener(null);
      target.btnEdit = null;
      target.userGridView = null;
      target.otherGridView = null;
    }
  }
}
