/*
 * Connects ChatActivity's annotated view fields to views looked up in a source view, and routes
 * clicks on the send button to the activity's onClick. unbind nulls those fields and removes the
 * click listener. Binding happens once in the constructor, and unbind may run only once
 * afterwards.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept so unbind can detach the listener it set on the send button.
   */
  private View clickView;

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.input_text_send_edittext, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_chat, "field 'send_chat' and method 'onClick'");
    target.send_chat = Utils.castView(view, R.id.btn_send_chat, "field 'send_chat'", Button.class);
    clickView = view;
    // The debouncing listener collapses rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_text_layout, "field 'inputLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.editText = null;
    target.send_chat = null;
    target.swipeToLoadLayout = null;
    target.inputLayout = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
