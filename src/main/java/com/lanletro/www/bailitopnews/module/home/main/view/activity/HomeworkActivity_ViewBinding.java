/*
 * Connects HomeworkActivity's annotated fields and its onclick handler to the inflated views, and
 * later disconnects them. The constructor looks each id up in source, casts the view to the
 * field's type and stores it on target. Eight views also get a DebouncingOnClickListener that
 * forwards to target.onclick, and those views are kept here so that unbind can detach their
 * listeners. unbind nulls the target's view fields and the listeners, and it may run only once.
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
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.NoScrollViewPager;

public class HomeworkActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, which is how a second unbind is detected.
     */
    private HomeworkActivity target;
    /**
     * Held only so unbind can clear the listener; views with no click handler are not kept.
     */
    private View viewBack;
    private View viewMusic;
    private View viewAnswerCard;
    private View viewLastQuestion;
    private View viewOpen;
    private View viewBottomNone;
    private View viewCommit;
    private View viewNextQuestion;

    /**
     * Must run on the UI thread. findRequiredView throws if an id is absent from source, and the
     * quoted descriptions only feed that error message. A layout missing any of these ids
     * therefore fails here rather than later with a null field.
     */
    @UiThread
    public HomeworkActivity_ViewBinding(final HomeworkActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both a field and a click target are found once, cast to the field type,
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'tvBack' and method 'onclick'");
        target.tvBack = Utils.castView(view, R.id.back, "field 'tvBack'", TextView.class);
        viewBack = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables it, ahead
        // of the activity's own ClickThrottle on the previous and next buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ll_material = Utils.findRequiredViewAsType(source, R.id.ll_material, "field 'll_material'", LinearLayout.class);
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_music, "field 'llMusic' and method 'onclick'");
        target.llMusic = Utils.castView(view, R.id.ll_music, "field 'llMusic'", LinearLayout.class);
        viewMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvAudioPlayer = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'tvAudioPlayer'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onclick'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        viewOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // bottomLine is a plain View, so no cast is needed.
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        // tv_open and bottom_none_layout forward to the same handler, where one shared case
        // toggles the panel.
        view = Utils.findRequiredView(source, R.id.bottom_none_layout, "field 'bottomNoneLayout' and method 'onclick'");
        target.bottomNoneLayout = Utils.castView(view, R.id.bottom_none_layout, "field 'bottomNoneLayout'", RelativeLayout.class);
        viewBottomNone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onclick'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // These three ids have no field in the activity. Only their listener is installed, and
        // their view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.answer_card, "method 'onclick'");
        viewAnswerCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_question, "method 'onclick'");
        viewLastQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_question, "method 'onclick'");
        viewNextQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second call throw the
        // IllegalStateException instead of touching views that were already cleared.
        HomeworkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, releasing the activity's references to
        // the view tree.
        target.tvBack = null;
        target.viewPager = null;
        target.rlTitle = null;
        target.ll_material = null;
        target.tvMaterial = null;
        target.llMusic = null;
        target.tvAudioPlayer = null;
        target.scrollView = null;
        target.tvOpen = null;
        target.bottomLine = null;
        target.bottomNoneLayout = null;
        target.commit = null;
        target.rlBottom = null;

        // Each stored view loses its listener, so it no longer points back at the activity through
        // target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMusic.setOnClickListener(null);
        viewMusic = null;
        viewOpen.setOnClickListener(null);
        viewOpen = null;
        viewBottomNone.setOnClickListener(null);
        viewBottomNone = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewAnswerCard.setOnClickListener(null);
        viewAnswerCard = null;
        viewLastQuestion.setOnClickListener(null);
        viewLastQuestion = null;
        viewNextQuestion.setOnClickListener(null);
        viewNextQuestion = null;
    }
}
