/*
 * Binds the views of RecordingFragment's layout to its fields by id. Five of them (record, play,
 * re-record, upload and record-answer) are wired to one click handler, target.onClickListener,
 * which receives the clicked view so it can tell them apart. The five clickable views are also
 * kept here, because unbind must detach their listeners as well as null the target's fields. Each
 * lookup requires the view to exist, and castView requires the stated type; otherwise construction
 * throws, naming the field or method. unbind may be called only once.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.CustomStatusView;

public class RecordingFragment_ViewBinding implements Unbinder {
    private RecordingFragment target;

    private View recordView;
    private View playView;
    private View reRecordView;
    private View uploadView;
    private View answerView;

    @UiThread
    public RecordingFragment_ViewBinding(final RecordingFragment target, View source) {
        this.target = target;

        View view;
        // Unlike the plain fields, lookup and cast are split here so the raw View can be both
        // stored and given a listener.
        view = Utils.findRequiredView(source, R.id.record, "field 'ivRecord' and method 'onClickListener'");
        target.ivRecord = Utils.castView(view, R.id.record, "field 'ivRecord'", ImageView.class);
        recordView = view;
        // DebouncingOnClickListener ignores further clicks, on any debounced view, until the main
        // thread has run the re-enable step posted by the previous click. Quick repeated taps
        // therefore reach onClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        // Views without a click listener are found and cast in a single lookup.
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvAudition' and method 'onClickListener'");
        target.tvAudition = Utils.castView(view, R.id.tv_play, "field 'tvAudition'", TextView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rerecord, "field 'tvReRecord' and method 'onClickListener'");
        target.tvReRecord = Utils.castView(view, R.id.tv_rerecord, "field 'tvReRecord'", TextView.class);
        reRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.ivNote = Utils.findRequiredViewAsType(source, R.id.iv_note, "field 'ivNote'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onClickListener'");
        target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.ivAnswerIcon = Utils.findRequiredViewAsType(source, R.id.iv_answer_icon, "field 'ivAnswerIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_record_answer, "field 'tvRecordAnswer' and method 'onClickListener'");
        target.tvRecordAnswer = Utils.castView(view, R.id.tv_record_answer, "field 'tvRecordAnswer'", TextView.class);
        answerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", CustomStatusView.class);
        target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        target.cardLoading = Utils.findRequiredViewAsType(source, R.id.card_loading, "field 'cardLoading'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordingFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirteen bound fields are nulled so the fragment does not keep the destroyed views.
        target.ivRecord = null;
        target.tvRecord = null;
        target.tvAudition = null;
        target.tvReRecord = null;
        target.ivNote = null;
        target.tvTime = null;
        target.ivUpload = null;
        target.ivAnswerIcon = null;
        target.tvRecordAnswer = null;
        target.llAnswer = null;
        target.loadingView = null;
        target.tvUpload = null;
        target.cardLoading = null;

        // Removing each listener breaks the link from the view to the captured fragment, and the
        // stored reference is dropped afterwards. These five fields are non-null here, because the
        // constructor either sets each one or throws.
        recordView.setOnClickListener(null);
        recordView = null;
        playView.setOnClickListener(null);
        playView = null;
        reRecordView.setOnClickListener(null);
        reRecordView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
        answerView.setOnClickListener(null);
        answerView = null;
    }
}
