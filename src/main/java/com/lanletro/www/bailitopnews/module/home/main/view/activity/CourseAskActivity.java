/*
 * Collects a question title and description for one course and submits them through the course
 * API. The publish button in the title bar triggers onClick, which validates the input and calls
 * askQuestion. The request runs on an IO thread and its result is handled on the main thread. On
 * success the screen posts an AskEvent and closes. Pressing back with any text entered asks for
 * confirmation before discarding it, and onDestroy cancels a request still in flight.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.AskReplyQuestionBean;
import com.lanletro.www.bailitopnews.model.event.AskEvent;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.CustomAlertDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseAskActivity extends MeTransBaseActivity {
    /**
     * Read from the "courseId" extra and sent as the final argument of ask, tying the question to
     * this course.
     */
    String courseId;
    @BindView(R.id.question_title)
    EditText etQuestionTitle;
    @BindView(R.id.question_description)
    EditText etQuestionDescription;
    Subscription askSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        courseId = getIntent().getStringExtra("courseId");
    }

    @OnClick(R.id.all)
    public void onClick(View view) {
        // Checks run in order: empty title, emoji in the title, then empty description. The first
        // failure shows its toast and nothing is sent.
        if (TextUtils.isEmpty(etQuestionTitle.getText())) {
            ToastUtils.showToast("请先输入标题");
        } else if (EmojiUtils.containsEmoji(etQuestionTitle.getText().toString())) {
            ToastUtils.showToast(BaseApplication.mAppContext, "标题不能包含表情");
        } else if (TextUtils.isEmpty(etQuestionDescription.getText())) {
            ToastUtils.showToast("请输入问题的描述");
        } else {
            askQuestion(etQuestionTitle.getText().toString(), etQuestionDescription.getText().toString());
        }
    }

    public void askQuestion(String title, String description) {
        showLoadingDialog();
        // The request runs on the IO scheduler while callbacks are delivered on the main thread,
        // so the dialog and toasts can be touched safely from them.
        askSubscription = ApiManager.getInstance().getCourseApi().ask("course", "question", title, description, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error only closes the dialog and shows a retry
                        // toast. The input stays, so the user can try again.
                        dismissLoadingDialog();
                        ToastUtils.showToast("提问失败，请重试");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((AskReplyQuestionBean) o);
                    }

                    public void handleResult(AskReplyQuestionBean askReplyQuestionBean) {
                        dismissLoadingDialog();
                        // Success requires status 200 and an empty data.message. A non-empty
                        // message is shown to the user as the reason, and the screen stays open.
                        if (askReplyQuestionBean != null && askReplyQuestionBean.status == 200) {
                            if (TextUtils.isEmpty(askReplyQuestionBean.data.message)) {
                                onAskSuccess(askReplyQuestionBean);
                            } else {
                                ToastUtils.showToast(TextUtils.isEmpty(askReplyQuestionBean.data.message) ? "提问失败，请重试" : askReplyQuestionBean.data.message);
                            }
                        } else {
                            ToastUtils.showToast("提问失败，请重试");
                        }
                    }
                });
    }

    private void onAskSuccess(AskReplyQuestionBean askReplyQuestionBean) {
        // Other screens learn of the new question through this event before the activity finishes.
        EventBus.getDefault().post(new AskEvent("ask"));
        ToastUtils.showToast("提问成功");
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initViews() {
        titleView.setText("提问");
        // The shared title bar's "all" view is made visible and relabelled to act as the publish
        // button. The click binding routes its taps to onClick.
        TextView allProject = (TextView) includeTitleView.findViewById(R.id.all);
        allProject.setVisibility(View.VISIBLE);
        allProject.setText("发布");
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when both fields are empty. Otherwise the confirm dialog's positive
        // button finishes the activity, and its negative button does nothing.
        if (TextUtils.isEmpty(etQuestionTitle.getText()) && TextUtils.isEmpty(etQuestionDescription.getText())) {
            super.onBackPressed();
        } else {
            new CustomAlertDialog(this)
                    .builder().setTitle("提示")
                    .setMsg("退出则不保存当前内容，是否退出？")
                    .setPositiveButton("退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();

                        }
                    }).setNegativeButton("再想想", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause under the same page name.
        MobclickAgent.onPageStart("课程提问页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程提问页面");
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still running so its callbacks do not touch the dialog or views of a
        // destroyed activity.
        if (askSubscription != null && !askSubscription.isUnsubscribed()) {
            askSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
