/*
 * Shows one course question with its answers and lets the user post a reply to it. onCreate reads
 * the ids from the intent and starts loadQuestionDetail, whose result feeds bindDetail for the
 * header and the answer list and then updateEmptyState for the empty panel. sendReply posts the
 * typed text, and a successful reply goes through appendReply, which puts a locally built answer
 * at the top of the list. Every request Subscription is kept in one list and unsubscribed in
 * onDestroy, and a touch on any view other than an EditText hides the keyboard.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.AskReplyQuestionBean;
import com.lanletro.www.bailitopnews.model.course.CourseQABean;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean;
import com.lanletro.www.bailitopnews.model.event.AskEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseAnswerAdapter;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseQuestionDetailActivity extends MeTransBaseActivity {
    @BindView(R.id.rl_content) RelativeLayout rootView;
    @BindView(R.id.tv_question_title) TextView tvQuestionTitle;
    @BindView(R.id.tv_question_description) RichText tvQuestionDescription;
    @BindView(R.id.tv_username_date) TextView tvUsernameDate;
    @BindView(R.id.tv_from_course) TextView tvFromCourse;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_send) TextView tvSend;
    @BindView(R.id.et_reply) EditText etReply;

    @BindView(R.id.rl_error) NestedScrollView rlError;
    @BindView(R.id.textView) TextView tvNote;

    /**
     * Created on the first bindDetail only, so a null adapter means no detail has been bound yet.
     */
    CourseAnswerAdapter adapter;
    /**
     * Stays null until the first successful bind; the adapter holds this same list, so later code
     * changes it in place and then calls notifyDataSetChanged rather than replacing it.
     */
    private List<CourseQABean> answers;

    private String questionId; // 问题的 id
    private String answerId; // 回答的 id
    private String courseId; // 问题所属课程的 id
    /**
     * Filled, like coursePicture, only when the detail response includes a course; stays null
     * before that and is passed on when the course label is clicked.
     */
    private String courseSetId;
    private String coursePicture;

    /**
     * Each request adds its Subscription here; entries are never removed before onDestroy.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    @Override protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        questionId = getIntent().getStringExtra("question_id");
        answerId = getIntent().getStringExtra("answer_id");
        // courseId may be absent here; bindDetail replaces it with the course id from the response
        // when one is present.
        courseId = getIntent().getStringExtra("course_id");

        LogUtil.log("CourseQuestionDetailActivity", "问题 Id: " + questionId + "  回答的 Id: " + answerId);

        // post runs setupUI on the UI thread after onCreate returns, and only the views that exist
        // at that moment get the keyboard-hiding listener.
        rootView.post(new Runnable() {
            @Override public void run() {
                setupUI(rootView);
            }
        });

        loadQuestionDetail();
    }

    /**
     * A request error refreshes the empty state, reporting the failure if nothing was bound yet. A
     * null body changes nothing. Any other body
     * refreshes the empty state, but only status 200 binds data.
     */
    private void loadQuestionDetail() {
        // observeOn(mainThread) makes every callback below run on the UI thread so it can touch
        // views; subscribeOn(io) moves the request off it.
        Subscription subscription = ApiManager.getInstance().getCourseApi()
                .getCourseQuestionDetail(courseId, questionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CourseQuestionDetailBean>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        updateEmptyState();
                        // A null list means bindDetail never ran, so the note text just set by
                        // updateEmptyState is replaced with the failure text.
                        if (answers == null) {
                            tvNote.setText("加载失败，请重试");
                        }
                    }

                    @Override public void onNext(CourseQuestionDetailBean courseQuestionDetailBean) {
                        handleDetail(courseQuestionDetailBean);
                    }

                    public void handleDetail(CourseQuestionDetailBean questionDetail) {
                        if (questionDetail != null) {
                            if (questionDetail.status == 200) {
                                bindDetail(questionDetail);
                            }
                            updateEmptyState();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    private void bindDetail(CourseQuestionDetailBean data) {
        // Without a course block, courseId keeps its intent value, courseSetId and coursePicture
        // keep their earlier values, and the course label keeps its old text.
        if (data.data.reviews.course != null) {
            courseId = data.data.reviews.course.id;
            courseSetId = data.data.reviews.course.courseSetId;
            coursePicture = data.data.reviews.course.largePicture;
            tvFromCourse.setText(String.format("来自课程：%s", data.data.reviews.course.title));
        }

        tvQuestionTitle.setText(data.data.reviews.title);
        tvQuestionDescription.setRichText(data.data.reviews.content);

        // createdTime holds seconds and is turned into milliseconds; the long literal forces
        // 64-bit arithmetic, so 1,500,000,000 becomes 1,500,000,000,000 instead of overflowing an
        // int.
        String dateText = DateUtils.formatDateTime(data.data.reviews.createdTime * 1000L);
        tvUsernameDate.setText(String.format("%s   |   %s", data.data.reviews.user.nickname, dateText));

        // Reusing the list on a reload keeps the adapter pointing at the same instance.
        if (answers == null) {
            answers = new ArrayList<>();
        } else {
            answers.clear();
        }

        if (data.data.answer.resources != null) {
            answers.addAll(data.data.answer.resources);
        }

        // 带有回答 id 进入时，把当前用户的回答放到前面去
        if (!TextUtils.isEmpty(answerId)) {
            // Answers whose user id equals the session user id are moved to the front in their
            // original order, e.g. [A, M1, B, M2] becomes [M1, M2, A, B].
            List<CourseQABean> mine = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                if (UserSession.INSTANCE.getUserId().equals(answers.get(i).user.id)) {
                    mine.add(answers.get(i));
                }
            }

            answers.removeAll(mine);
            answers.addAll(0, mine);
        }

        // The first bind sets up the RecyclerView and hands it the answers list; later binds only
        // refresh the existing adapter.
        if (adapter == null) {
            mRecyclerView.hasFixedSize();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setVerticalScrollBarEnabled(false);
            adapter = new CourseAnswerAdapter(this, answers);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void updateEmptyState() {
        // Also true before any detail has loaded, so the empty panel and its invite note show
        // after a failed or empty load.
        if (answers == null || answers.size() == 0) {
            rlError.setVisibility(View.VISIBLE);
            tvNote.setText("该问题还没有人回答，成为第一个回答的人吧！");
        } else {
            rlError.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_from_course, R.id.tv_cancel, R.id.tv_send}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_from_course:
                // The extras come from the last bindDetail and can be null if no course block was
                // received.
                Intent intent = new Intent(this, CourseDetailsActivity.class);
                intent.putExtra("set_id", courseSetId);
                intent.putExtra("set_img_url", coursePicture);
                intent.putExtra("current_course_id", courseId);
                startActivity(intent);
                break;
            case R.id.tv_cancel:
                clearReplyInput();
                break;
            case R.id.tv_send:
                sendReply();
                break;
        }
    }

    /**
     * The send button is only visible with non-empty input, so replyString has at least one
     * character. Whitespace-only text is still sent. onError closes the dialog and shows a failure
     * toast.
     */
    private void sendReply() {
        // Both onError and handleReply dismiss this dialog, so it closes on every outcome that
        // reaches a callback.
        showLoadingDialog();

        String replyString = etReply.getText().toString();
        Subscription subscription = ApiManager.getInstance().getCourseApi()
                .reply(questionId, "course", courseId, replyString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AskReplyQuestionBean>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.show("回答失败，请重试");
                    }

                    @Override public void onNext(AskReplyQuestionBean askReplyQuestionBean) {
                        handleReply(askReplyQuestionBean);
                    }

                    public void handleReply(AskReplyQuestionBean reply) {
                        dismissLoadingDialog();

                        if (reply != null && reply.status == 200) {
                            // A 200 status with an empty message counts as success; a non-empty
                            // message is only shown as a toast and nothing is appended.
                            if (TextUtils.isEmpty(reply.data.message)) {
                                appendReply(reply);
                            } else {
                                ToastUtils.show(reply.data.message);
                            }
                        } else {
                            ToastUtils.show("回答失败，请重试");
                        }
                    }
                });
        subscriptions.add(subscription);

    }

    private void appendReply(AskReplyQuestionBean reply) {
        // Before any detail is bound, a successful reply is dropped silently, with no toast, no
        // event and no reward, and the input keeps its text.
        if (answers != null && adapter != null) {
            // The local entry carries only the session avatar and nickname plus the time and
            // content echoed in the response; its user has no id set.
            CourseQABean answer = new CourseQABean();
            CourseQABean.UserBean user = new CourseQABean.UserBean();
            user.avatar = UserSession.INSTANCE.getAvatar();
            user.nickname = UserSession.INSTANCE.getNickname();
            answer.user = user;
            answer.createdTime = reply.data.createdTime;
            answer.content = reply.data.content;

            answers.add(0, answer);
            adapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
            // Hides the empty panel now that the list has at least one entry.
            updateEmptyState();

            ToastUtils.show("回复成功");
            // Lets other EventBus subscribers know that a reply was posted.
            EventBus.getDefault().post(new AskEvent("reply"));

            clearReplyInput();
            // Reported last, after the list and input have been updated.
            RewardManager.INSTANCE.completeTask("replyQuestion");
        }
    }

    /**
     * Walks the view tree recursively; each non-EditText view gets a touch listener that hides the
     * keyboard on ACTION_DOWN.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        KeyboardUtils.hideKeyboard(etReply);
                    }
                    // Returning false leaves the touch unconsumed, so clicks and scrolling on
                    // these views still work.
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public void clearReplyInput() {
        // Setting empty text fires onTextChanged, which hides the cancel and send buttons again.
        etReply.setText("");
        KeyboardUtils.hideKeyboard(etReply);
    }

    @OnTextChanged(value = R.id.et_reply, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(Editable input) {
        // Showing send only for non-empty input is what guarantees sendReply never sends an empty
        // string.
        if (input.length() > 0) {
            tvCancel.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
        }
    }

    @Override protected void initViews() {
        titleView.setText("问题详情");
    }

    @Override protected void onResume() {
        // The onPageStart here is paired with onPageEnd in onPause under the same page name.
        super.onResume();
        MobclickAgent.onPageStart("问题详情页面");
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("问题详情页面");
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing every request, finished or not, keeps late callbacks from touching views
        // after the activity is destroyed.
        if (subscriptions.size() > 0) {
            for (int i = 0; i < subscriptions.size(); i++) {
                subscriptions.get(i).unsubscribe();
            }
        }
    }
}
