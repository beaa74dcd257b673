/*
 * Connects MeFragment's annotated fields and clicks to the inflated layout. The constructor looks
 * each view up by id, stores six of them in the fragment's fields and gives fifteen a debouncing
 * click listener that calls onViewClicked. Each clickable view is also kept in a field here, so
 * unbind can detach exactly those listeners and null the fragment's fields. MeFragment holds this
 * object as the Unbinder returned by ButterKnife.bind and calls unbind from onDestroy.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.MeCommonItem;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private MeFragment target;

    /**
     * Each clickable view is remembered only so unbind can remove its listener.
     */
    private View viewRewardPoint;
    private View viewReport;
    private View viewSetting;
    private View viewUserLogin;
    private View viewCourseDownload;
    private View viewDocDownload;
    private View viewTestPaper;
    private View viewHomework;
    private View viewCourseQa;
    private View viewMyCoupon;
    private View view53Kf;
    private View viewMyOrder;
    private View viewCollection;
    private View viewHistory;
    private View viewFeedback;

    /**
     * Runs on the UI thread after the layout is inflated; every lookup is required, so a missing
     * id or wrong view type throws, naming the field or method in the message.
     */
    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // These three views are only stored in fields; no click listener is attached to them.
        target.ivMyIcon = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivMyIcon'", ImageView.class);
        target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.btn_login_name, "field 'tvLoginName'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        // Views that are both fields and click targets are found once, cast to their type and then
        // wired; me_report and me_setting repeat this pattern.
        view = Utils.findRequiredView(source, R.id.tv_reward_point, "field 'tvRewardPoint' and method 'onViewClicked'");
        target.tvRewardPoint = Utils.castView(view, R.id.tv_reward_point, "field 'tvRewardPoint'", TextView.class);
        viewRewardPoint = view;
        // DebouncingOnClickListener ignores a click while a previous one from any such listener is
        // still pending, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_report, "field 'meReport' and method 'onViewClicked'");
        target.meReport = Utils.castView(view, R.id.me_report, "field 'meReport'", MeCommonItem.class);
        viewReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_setting, "field 'meSetting' and method 'onViewClicked'");
        target.meSetting = Utils.castView(view, R.id.me_setting, "field 'meSetting'", MeCommonItem.class);
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are click targets only, with no matching field in MeFragment.
        view = Utils.findRequiredView(source, R.id.ll_user_login, "method 'onViewClicked'");
        viewUserLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each view gets its own listener instance, but all call the same onViewClicked, which
        // tells them apart by v.getId().
        view = Utils.findRequiredView(source, R.id.me_course_download, "method 'onViewClicked'");
        viewCourseDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_doc_download, "method 'onViewClicked'");
        viewDocDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_test_paper, "method 'onViewClicked'");
        viewTestPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_homework, "method 'onViewClicked'");
        viewHomework = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_course_qa, "method 'onViewClicked'");
        viewCourseQa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_my_coupon, "method 'onViewClicked'");
        viewMyCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_53_kf, "method 'onViewClicked'");
        view53Kf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_my_order, "method 'onViewClicked'");
        viewMyOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_collection, "method 'onViewClicked'");
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_history, "method 'onViewClicked'");
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the fifteen clickable views, matching the final id in MeFragment's @OnClick
        // list.
        view = Utils.findRequiredView(source, R.id.me_feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears the bindings down in a fixed order: mark cleared, null the fragment's view fields,
     * then detach all fifteen listeners and drop the stored views.
     */
    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips even if a later step throws.
        this.target = null;

        // Only the six fields assigned in the constructor are nulled; the fragment's other state
        // is untouched.
        target.ivMyIcon = null;
        target.tvLoginName = null;
        target.tvSign = null;
        target.tvRewardPoint = null;
        target.meReport = null;
        target.meSetting = null;

        // Setting the listener to null removes each view's reference back to the fragment through
        // its listener.
        viewRewardPoint.setOnClickListener(null);
        viewRewardPoint = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewUserLogin.setOnClickListener(null);
        viewUserLogin = null;
        viewCourseDownload.setOnClickListener(null);
        viewCourseDownload = null;
        viewDocDownload.setOnClickListener(null);
        viewDocDownload = null;
        viewTestPaper.setOnClickListener(null);
        viewTestPaper = null;
        viewHomework.setOnClickListener(null);
        viewHomework = null;
        viewCourseQa.setOnClickListener(null);
        viewCourseQa = null;
        viewMyCoupon.setOnClickListener(null);
        viewMyCoupon = null;
        view53Kf.setOnClickListener(null);
        view53Kf = null;
        viewMyOrder.setOnClickListener(null);
        viewMyOrder = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
    }
}
