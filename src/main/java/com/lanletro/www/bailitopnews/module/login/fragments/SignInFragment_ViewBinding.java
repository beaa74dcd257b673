/*
 * Binds the views of a sign-in fragment's layout to that fragment's fields and routes nine click
 * targets to one handler. The constructor looks up each view in the given source, stores it on the
 * target or in a local field, and attaches a debouncing click listener. unbind reverses this: it
 * clears the target's view fields, removes every listener and drops this object's own view
 * references. unbind can run only once per binding, because the target reference is the flag that
 * marks the binding as live.
 */
package com.lanletro.www.bailitopnews.module.login.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class SignInFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while the binding is live; unbind sets it to null and uses that to reject a
     * second call.
     */
    private SignInFragment target;

    /**
     * Each clickable view is kept here, not only on the target, so unbind can detach its listener
     * even for views the fragment has no field for.
     */
    private View clearPhoneView;

    private View clearPasswordView;

    private View eyesView;

    private View signInButtonView;

    private View backView;

    private View forgetView;

    private View qqLoginView;

    private View wxLoginView;

    private View signView;

    @UiThread
    public SignInFragment_ViewBinding(final SignInFragment target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the id is not found in
        // source.
        target.includeView = Utils.findRequiredView(source, R.id.include_sign_title, "field 'includeView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        View view;
        // The view is looked up once and used three ways: cast into the target field, kept for
        // unbinding, and given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
        target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
        clearPhoneView = view;
        // Each listener calls the same target.onViewClicked, so the fragment must tell clicks
        // apart by the view passed in; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'ivClearPassword' and method 'onViewClicked'");
        target.ivClearPassword = Utils.castView(view1, R.id.iv_clear_password, "field 'ivClearPassword'", ImageView.class);
        clearPasswordView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
        target.ivEyes = Utils.castView(view2, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
        eyesView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
        target.btnSignIn = Utils.castView(view3, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
        signInButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4;
        // Back, forget, QQ, WeChat and sign views get only a click listener; the target gets no
        // field for them, so they are reachable only through this binding.
        view4 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        forgetView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.iv_QQ_login, "method 'onViewClicked'");
        qqLoginView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
        wxLoginView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8;
        view8 = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
        signView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first means a second unbind sees null and
        // throws, rather than touching fields that were already cleared.
        SignInFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eight fields assigned in the constructor are cleared here; the five
        // listener-only views never had target fields.
        target.includeView = null;
        target.tvTitle = null;
        target.etPhone = null;
        target.ivClearPhone = null;
        target.etPassword = null;
        target.ivClearPassword = null;
        target.ivEyes = null;
        target.btnSignIn = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the fragment, so the views no longer keep it alive.
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        clearPasswordView.setOnClickListener(null);
        clearPasswordView = null;
        eyesView.setOnClickListener(null);
        eyesView = null;
        signInButtonView.setOnClickListener(null);
        signInButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
