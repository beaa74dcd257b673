/*
 * Connects PersonalTrueNameActivity's fields and click handler to its layout. The constructor
 * looks up the save button, name field, back icon and cancel icon, stores the button and field on
 * the activity, and sends debounced clicks from the three clickable views to onClick. It keeps its
 * own references to those three views so unbind can clear their listeners. unbind then nulls every
 * field and may be called only once.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class PersonalTrueNameActivity_ViewBinding implements Unbinder {
  private PersonalTrueNameActivity target;

  private View viewSave;

  private View viewBack;

  private View viewCancel;

  @UiThread
  public PersonalTrueNameActivity_ViewBinding(PersonalTrueNameActivity target, View source) {
    this.target = target;

    View view;
    // The save button is looked up once and reused both as the field value, cast to Button, and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.true_name_btn_save, "field 'trueNameBtnSave' and method 'onClick'");
    target.trueNameBtnSave = Utils.castView(view, R.id.true_name_btn_save, "field 'trueNameBtnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.trueNameEtText = Utils.findRequiredViewAsType(source, R.id.true_name_et_text, "field 'trueNameEtText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.true_name_iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.true_name_iv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTrueNameActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trueNameBtnSave = null;
    target.trueNameEtText = null;

    // Removing each listener releases its hold on the activity before the view references are
    // dropped.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
