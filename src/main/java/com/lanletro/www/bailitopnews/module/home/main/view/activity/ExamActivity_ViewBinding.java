/*
 * Wires ExamActivity's views for ButterKnife. The constructor is reached through
 * ButterKnife.bind(this) in ExamActivity.onCreate and finds each view by id in the given root,
 * casts it and stores it in the activity's public fields. For the eight clickable views it
 * installs a DebouncingOnClickListener that forwards to ExamActivity.onclick, and it keeps
 * references to those eight views so unbind can detach their listeners. unbind nulls the activity
 * fields and the listener references and may be called only once.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class ExamActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it and uses it to detect a second call.
     */
    private ExamActivity examActivity;

    /**
     * Views that received click listeners, kept so unbind can remove the listeners without looking
     * the views up again.
     */
    private View backView;
    private View answerCardView;
    private View lastQuestionView;
    private View nextQuestionView;
    private View musicView;
    private View openView;
    private View bottomNoneLayoutView;
    private View commitView;

        @UiThread
        public ExamActivity_ViewBinding(final ExamActivity target, View view) {
            this.examActivity = target;
            View view1;
            view1 = Utils.findRequiredView(view, R.id.back, "field 'tvBack' and method 'onclick'");
            target.tvBack = Utils.castView(view1, R.id.back, "field 'tvBack'", TextView.class);
            backView = view1;
            // DebouncingOnClickListener suppresses rapid repeated clicks before calling onclick,
            // which then switches on the view id.
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
            view1 = Utils.findRequiredView(view, R.id.answer_card, "field 'tvAnswerCard' and method 'onclick'");
            target.tvAnswerCard = Utils.castView(view1, R.id.answer_card, "field 'tvAnswerCard'", TextView.class);
            answerCardView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
            // Display-only views are bound with no listener and no retained reference.
            target.tvLeftTime = Utils.findRequiredViewAsType(view, R.id.left_time, "field 'tvLeftTime'", TextView.class);
            view1 = Utils.findRequiredView(view, R.id.last_question, "field 'tvLastQuestion' and method 'onclick'");
            target.tvLastQuestion = Utils.castView(view1, R.id.last_question, "field 'tvLastQuestion'", TextView.class);
            lastQuestionView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
            view1 = Utils.findRequiredView(view, R.id.next_question, "field 'tvNextQuestion' and method 'onclick'");
            target.tvNextQuestion = Utils.castView(view1, R.id.next_question, "field 'tvNextQuestion'", TextView.class);
            nextQuestionView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
            target.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
            target.rlBottom = Utils.findRequiredViewAsType(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
            target.ll_material = Utils.findRequiredViewAsType(view, R.id.ll_material, "field 'll_material'", LinearLayout.class);
            target.tvMaterial = Utils.findRequiredViewAsType(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
            view1 = Utils.findRequiredView(view, R.id.ll_music, "field 'llMusic' and method 'onclick'");
            target.llMusic = Utils.castView(view1, R.id.ll_music, "field 'llMusic'", LinearLayout.class);
            musicView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
            target.tvAudioPlayer = Utils.findRequiredViewAsType(view, R.id.audio_play, "field 'tvAudioPlayer'", TextView.class);
            target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
            view1 = Utils.findRequiredView(view, R.id.tv_open, "field 'tvOpen' and method 'onclick'");
            target.tvOpen = Utils.castView(view1, R.id.tv_open, "field 'tvOpen'", TextView.class);
            openView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
            // bottomLine is bound as a plain View without a cast, matching the activity field's
            // type.
            target.bottomLine = Utils.findRequiredView(view, R.id.bottom_line, "field 'bottomLine'");
            view1 = Utils.findRequiredView(view, R.id.bottom_none_layout, "field 'bottomNoneLayout' and method 'onclick'");
            target.bottomNoneLayout = Utils.castView(view1, R.id.bottom_none_layout, "field 'bottomNoneLayout'", RelativeLayout.class);
            bottomNoneLayoutView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
            view1 = Utils.findRequiredView(view, R.id.commit, "field 'commit' and method 'onclick'");
            target.commit = Utils.castView(view1, R.id.commit, "field 'commit'", TextView.class);
            commitView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onclick(v);
                }
            });
        }

    @Override
    @CallSuper
    public void unbind() {
        ExamActivity target = examActivity;
        // A second call finds the field already null and throws, so unbinding happens only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        examActivity = null;

        // Clearing the activity's fields drops its references to the view tree; later use of them
        // in ExamActivity would find null.
        target.tvBack = null;
        target.tvAnswerCard = null;
        target.tvLeftTime = null;
        target.tvLastQuestion = null;
        target.tvNextQuestion = null;
        target.rlTitle = null;
        target.rlBottom= null;
        target.ll_material = null;
        target.tvMaterial = null;
        target.llMusic = null;
        target.tvAudioPlayer = null;
        target.scrollView =null;
        target.tvOpen =null;
        target.bottomLine =null;
        target.bottomNoneLayout =null;
        target.commit =null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        backView.setOnClickListener(null);
        backView = null;
        answerCardView.setOnClickListener(null);
        answerCardView = null;
        lastQuestionView.setOnClickListener(null);
        lastQuestionView = null;
        nextQuestionView.setOnClickListener(null);
        nextQuestionView = null;
        musicView.setOnClickListener(null);
        musicView = null;
        openView.setOnClickListener(null);
        openView = null;
        bottomNoneLayoutView.setOnClickListener(null);
        bottomNoneLayoutView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
