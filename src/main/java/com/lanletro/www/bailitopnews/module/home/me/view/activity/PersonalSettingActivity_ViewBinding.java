/*
 * Connects PersonalSettingActivity's annotated fields to views found under a source view and
 * routes clicks on six of them to the activity's onClick. The constructor does every lookup at
 * once and fails on any missing or wrongly typed view. unbind reverses that work: it clears the
 * activity's fields, detaches the listeners and drops its own references.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PersonalSettingActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View personalSignView;
    private View avatarView;
    private View usernameView;
    private View trueNameView;
    private View trueSexView;
    private View personalIntroduceView;

    @UiThread
    public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method names if the id is absent from
        // the layout; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onClick'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        avatarView = view;
        // The debouncing listener forwards the tapped view to onClick, which switches on its id,
        // and ignores rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlNickname is bound but given no listener, which is why onClick has no case for it.
        target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_personal_sign, "field 'rlPersonalSign' and method 'onClick'");
        target.rlPersonalSign = Utils.castView(view, R.id.rl_personal_sign, "field 'rlPersonalSign'", RelativeLayout.class);
        personalSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.username, "field 'rlUsername' and method 'onClick'");
        target.rlUsername = Utils.castView(view, R.id.username, "field 'rlUsername'", RelativeLayout.class);
        usernameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow5, "field 'arrow'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvPersonalSign = Utils.findRequiredViewAsType(source, R.id.tv_personal_sign, "field 'tvPersonalSign'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.personalTvEditname = Utils.findRequiredViewAsType(source, R.id.personal_tv_editname, "field 'personalTvEditname'", TextView.class);
        target.personalTvEditsex = Utils.findRequiredViewAsType(source, R.id.personal_tv_editsex, "field 'personalTvEditsex'", TextView.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_personal_introduce, "field 'tvAbout'", TextView.class);
        // These three rows have no field in the activity; they are looked up only so a listener
        // can be attached.
        view = Utils.findRequiredView(source, R.id.personal_truename, "method 'onClick'");
        trueNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_truesex, "method 'onClick'");
        trueSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_personal_introduce, "method 'onClick'");
        personalIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalSettingActivity target = this.target;
        // A second unbind fails here instead of clearing an activity that is no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAvatar = null;
        target.rlNickname = null;
        target.rlPersonalSign = null;
        target.rlUsername = null;
        target.arrow = null;
        target.ivAvatar = null;
        target.tvNickname = null;
        target.tvUsername = null;
        target.tvPersonalSign = null;
        target.tvTitle = null;
        target.personalTvEditname = null;
        target.personalTvEditsex = null;
        target.tvAbout = null;

        // Detaching the listeners releases the anonymous instances that still reference the
        // activity.
        avatarView.setOnClickListener(null);
        avatarView = null;
        personalSignView.setOnClickListener(null);
        personalSignView = null;
        usernameView.setOnClickListener(null);
        usernameView = null;
        trueNameView.setOnClickListener(null);
        trueNameView = null;
        trueSexView.setOnClickListener(null);
        trueSexView = null;
        personalIntroduceView.setOnClickListener(null);
        personalIntroduceView = null;
    }
}
