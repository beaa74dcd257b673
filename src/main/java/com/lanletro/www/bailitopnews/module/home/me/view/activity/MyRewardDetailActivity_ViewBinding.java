/*
 * Binds MyRewardDetailActivity's views from the source view and wires its clickable views to
 * onViewClicked. Plain fields are found and cast in one step. Clickable ones are found, cast, kept
 * in a private field and given a debouncing listener. unbind nulls every target field, detaches
 * each stored listener, and can run only once.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.RewardUserInfoItem;

public class MyRewardDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public MyRewardDetailActivity_ViewBinding(final MyRewardDetailActivity target, View source) {
        this.target = target;

        View view;
        // Found and cast in two steps because the same view also needs a listener; the error text
        // names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept only so unbind can detach the listener later.
        ivBackView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view
        // to the activity's single click handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that are not clickable need no stored reference, so one lookup-and-cast call is
        // enough.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tv_total_point, "field 'tvTotalPoint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_rank, "field 'tvGoRank' and method 'onViewClicked'");
        target.tvGoRank = Utils.castView(view, R.id.tv_go_rank, "field 'tvGoRank'", TextView.class);
        tvGoRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each task item forwards to the same onViewClicked, which picks the screen to open by
        // view id.
        view = Utils.findRequiredView(source, R.id.item_user_info, "field 'itemUserInfo' and method 'onViewClicked'");
        target.itemUserInfo = Utils.castView(view, R.id.item_user_info, "field 'itemUserInfo'", RewardUserInfoItem.class);
        itemUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_set_password, "field 'itemSetPassword' and method 'onViewClicked'");
        target.itemSetPassword = Utils.castView(view, R.id.item_set_password, "field 'itemSetPassword'", RewardUserInfoItem.class);
        itemSetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bind_phone, "field 'itemBindPhone' and method 'onViewClicked'");
        target.itemBindPhone = Utils.castView(view, R.id.item_bind_phone, "field 'itemBindPhone'", RewardUserInfoItem.class);
        itemBindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bind_weixin, "field 'itemBindWeixin' and method 'onViewClicked'");
        target.itemBindWeixin = Utils.castView(view, R.id.item_bind_weixin, "field 'itemBindWeixin'", RewardUserInfoItem.class);
        itemBindWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bind_qq, "field 'itemBindQq' and method 'onViewClicked'");
        target.itemBindQq = Utils.castView(view, R.id.item_bind_qq, "field 'itemBindQq'", RewardUserInfoItem.class);
        itemBindQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The task section root and the list are bound only as fields, with no click handling.
        target.llUserInfoRoot = Utils.findRequiredViewAsType(source, R.id.ll_user_info_root, "field 'llUserInfoRoot'", LinearLayout.class);
        target.rvRewardDetail = Utils.findRequiredViewAsType(source, R.id.rv_reward_detail, "field 'rvRewardDetail'", RecyclerView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version.
     */
    @CallSuper
    @Override
    public void unbind() {

        MyRewardDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvTotalPoint = null;
        target.tvGoRank = null;
        target.itemUserInfo = null;
        target.itemSetPassword = null;
        target.itemBindPhone = null;
        target.itemBindWeixin = null;
        target.itemBindQq = null;
        target.llUserInfoRoot = null;
        target.rvRewardDetail = null;

        // Removing each listener stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvGoRankView.setOnClickListener(null);
        tvGoRankView = null;
        itemUserInfoView.setOnClickListener(null);
        itemUserInfoView = null;
        itemSetPasswordView.setOnClickListener(null);
        itemSetPasswordView = null;
        itemBindPhoneView.setOnClickListener(null);
        itemBindPhoneView = null;
        itemBindWeixinView.setOnClickListener(null);
        itemBindWeixinView = null;
        itemBindQqView.setOnClickListener(null);
        itemBindQqView = null;
    }

    /**
     * Nulled by unbind; that null is what marks the binding as cleared.
     */
    private MyRewardDetailActivity target;

    /**
     * These seven references exist only so unbind can remove the click listeners.
     */
    private View ivBackView;
    private View tvGoRankView;
    private View itemUserInfoView;
    private View itemSetPasswordView;
    private View itemBindPhoneView;
    private View itemBindWeixinView;
    private View itemBindQqView;
}
