/*
 * Dialog for writing a short course review with a star rating and sending it to the course API.
 * The request uses the courseId stored by setEvaluateInfo, which is null if that was never called.
 * submit validates the input, locks the dialog and starts the request. The success and error
 * handlers both unlock it and reset the button text, but only success posts an event, closes the
 * dialog and grants a reward.
 */
package com.lanletro.www.bailitopnews.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.SubmitEvaluateEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluateDialog extends Dialog {

    private EditText contentEdit;
    private ImageView cancelButton;
    private TextView submitButton;
    private AppCompatRatingBar ratingBar;

    private String courseId;
    private String courseTitle;

    public EvaluateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
        initListeners();
    }

    private void initView(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_evaluate, null);

        contentEdit = (EditText) dialogView.findViewById(R.id.et_evaluate);
        // The filter returns an empty result, so it drops the whole inserted chunk when it
        // contains emoji or other symbol characters.
        contentEdit.setFilters(new InputFilter[]{new EmojiInputFilter()});

        cancelButton = (ImageView) dialogView.findViewById(R.id.iv_cancel_evaluate);
        submitButton = (TextView) dialogView.findViewById(R.id.tv_submit);
        ratingBar = (AppCompatRatingBar) dialogView.findViewById(R.id.rating_bar);

        setContentView(dialogView);
    }

    private void initListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    public void setEvaluateInfo(String courseTitle, String courseId) {
        this.courseTitle = courseTitle;
        this.courseId = courseId;
    }

    private void submit() {
        // Trimmed first, so whitespace-only text counts as empty and surrounding spaces don't
        // count toward the limit.
        String evaluate = contentEdit.getText().toString().trim();

        if (TextUtils.isEmpty(evaluate)) {
            ToastUtils.showToast("评论不能为空哟~");
            return;
        }

        // Counts UTF-16 chars: 50 Chinese characters pass and 51 are rejected.
        if (evaluate.length() > 50) {
            ToastUtils.showToast("评论不能多于 50 个字哟~");
            return;
        }

        float rating = ratingBar.getRating();
        // Ratings below one star are rejected, for example 0.5; 1.0 passes.
        if (rating < 1) {
            ToastUtils.showToast("请至少打赏一颗星~");
            return;
        }

        submitButton.setText("正在提交...");
        // Disables the fields and cancellation so the request can't be sent twice and the dialog
        // can't be closed mid-request.
        setInputEnabled(false);
        submitEvaluate3(evaluate, rating);
    }

    private void submitEvaluate3(String content, float rating) {
        // The call runs on an IO thread and results arrive on the main thread, where the UI is
        // touched. The rating is sent as float text, so 4 stars becomes "4.0".
        ApiManager.getInstance().getCourseApi()
                .submitEvaluate(courseId, "" + rating, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport error passes an empty message, which onSubmitError turns
                        // into the generic network toast.
                        onSubmitError("");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber yields Object, so each item is cast to CommonEntity.
                        handleEntity((CommonEntity) o);
                    }

                    public void handleEntity(CommonEntity entity) {
                        if (null == entity) {
                            onSubmitError("");
                        } else if (entity.status == 200) {
                            onSubmitSuccess();
                        } else {
                            onSubmitError(entity.msg);
                        }
                    }
                });
    }

    private void onSubmitSuccess() {
        // Re-enabled before dismissing, so the dialog is usable and cancelable if it is shown
        // again.
        setInputEnabled(true);
        submitButton.setText("提交评论");
        ToastUtils.showToast("感谢您的评价");
        org.greenrobot.eventbus.EventBus.getDefault().post(new SubmitEvaluateEvent());
        dismiss();
        RewardManager.INSTANCE.grantReward("appraiseCourseClassroom");
    }

    private void onSubmitError(String msg) {
        setInputEnabled(true);
        submitButton.setText("提交评论");
        ToastUtils.showToast(TextUtils.isEmpty(msg) ? "网络开会儿小差，请稍后再试" : msg);
    }

    private void setInputEnabled(boolean enabled) {
        contentEdit.setEnabled(enabled);
        submitButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
        setCancelable(enabled);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from whichever view has focus, then clears the text so the next
        // opening starts blank; the rating bar keeps its last value.
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        if (contentEdit != null) {
            contentEdit.setText("");
            contentEdit.setCursorVisible(false);
        }
        super.dismiss();
    }
}
