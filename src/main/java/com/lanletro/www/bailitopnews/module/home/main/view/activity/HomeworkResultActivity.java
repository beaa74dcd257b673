/*
 * Shows the outcome of one submitted homework attempt and lets the user redo it or open the answer
 * analysis. onCreate reads the task id and result id from the intent and, only when both are
 * present, asks HomeworkResultPresenter for the result. The presenter answers through
 * showHomeworkResult, showError or showNoHomework, and each of these closes the loading dialog
 * that loadResult opened. showHomeworkResult stores the test id, result id, used time and status,
 * and the two button handlers later pack these into a PaperParcelExtra for HomeworkActivity.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.course.HomeworkResultEntity;
import com.lanletro.www.bailitopnews.model.course.PaperParcelExtra;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkResultPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkResultView;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.task.TaskFinishButton;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;
import com.umeng.analytics.MobclickAgent;

/**
 * 显示作业提交结果
 */
public class HomeworkResultActivity extends BaseTransActivity implements HomeworkResultView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    RichText tvDescription;
    @BindView(R.id.tv_user_result)
    TextView tvUserResult;
    @BindView(R.id.tv_teacher_say)
    TextView tvTeacherSay;
    @BindView(R.id.btn_do_again)
    Button btnDoAgain;
    @BindView(R.id.ll_actions)
    LinearLayout llActions;
    /**
     * Created only in loadResult, so it stays null when onCreate returns early because an id is
     * missing.
     */
    private HomeworkResultPresenter resultPresenter;

    private String taskId;
    /**
     * testId, status and usedTime are set only when showHomeworkResult runs; before that they hold
     * null or 0.
     */
    private String testId;
    /**
     * Starts as the id from the intent and is replaced by the id inside the loaded result.
     */
    private String resultId;
    private String status;
    private long usedTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_result);
        ButterKnife.bind(this);
        taskId = getIntent().getStringExtra("task_id");
        resultId = getIntent().getStringExtra("result_id");
        String title = getIntent().getStringExtra("task_title");
        // Without both ids no request is sent, so the page shows only its layout and the toast,
        // and the title is not set.
        if (taskId == null || resultId == null) {
            ToastUtils.showLongToast("缺少任务 id");
            return;
        }
        tvTitle.setText(title);
        loadResult();
    }

    private void loadResult() {
        showLoadingDialog();
        resultPresenter = new HomeworkResultPresenter(this);
        resultPresenter.loadHomeworkResult(taskId, resultId);
    }

    @Override
    public void showHomeworkResult(HomeworkResultEntity entity) {
        dismissLoadingDialog();
        testId = entity.data.testId;
        resultId = entity.data.id;
        usedTime = entity.data.usedTime;
        status = entity.data.status;
        tvDescription.setRichText(entity.data.description);
        // A used time of zero or less drops the whole "用时" line, so 0 gives three lines: right
        // count, total and submit time.
        String usedTimeText = entity.data.usedTime > 0 ? "用时：" + DateUtils.formatHourMinuteSecond(entity.data.usedTime) + "\n" : "";
        // The submit time is multiplied by the long literal 1000L, so the product is computed as a
        // long; for example 1500000000 × 1000 would not fit in an int.
        String resultText = "答对：" + entity.data.rightCount +"题\n"
                + "共：" + entity.data.count +"题\n"
                + usedTimeText
                + "交卷时间：" + DateUtils.formatSmartTime(entity.data.endTime * 1000L);
        tvUserResult.setText(resultText);
        // While the status is "reviewing", a fixed notice replaces the teacher's words and the
        // redo button is hidden. Any other status shows teacherSay, or a fixed motto when
        // teacherSay is null or empty; in that case the button keeps its layout visibility.
        if ("reviewing".equals(entity.data.status)) {
            tvTeacherSay.setText("老师正在批阅作业，批阅完成后会以站内私信通知您批阅结果");
            btnDoAgain.setVisibility(View.GONE);
        } else {
            tvTeacherSay.setText(TextUtils.isEmpty(entity.data.teacherSay) ? "世界上最快乐的事，莫过于为理想而奋斗。" : entity.data.teacherSay);
        }
        // The action row is made visible here, once a result has loaded.
        llActions.setVisibility(View.VISIBLE);
        boolean fromCourseLessons = getIntent().getBooleanExtra("is_from_lesson", false);
        if (fromCourseLessons) {
            // This button is looked up without binding, and findViewById returns null when the
            // layout has no view with this id, hence the check. It is set up only when the caller
            // passed is_from_lesson as true.
            TaskFinishButton button = (TaskFinishButton) findViewById(R.id.btn_finish_task);
            if (button != null) {
                button.setupWithTask(taskId);
            }
        }
    }

    @Override
    public void showError(String message) {
        // Errors and the no-result case only close the dialog and show a toast; the page stays
        // open as it was.
        dismissLoadingDialog();
        ToastUtils.showLongToast(message);
    }

    @Override
    public void showNoHomework() {
        dismissLoadingDialog();
        ToastUtils.showLongToast("没有查到相关成绩");
    }

    @OnClick({R.id.iv_back, R.id.btn_do_again, R.id.btn_see_analysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_do_again:
                retryHomework();
                break;
            case R.id.btn_see_analysis:
                openAnalysis();
                break;
        }
    }

    /**
     * A null result id with status "nodo" starts a fresh attempt. The used time starts from
     * zero. This page is finished so it does not stay behind the new attempt.
     */
    private void retryHomework() {
        Intent intent = new Intent(this, HomeworkActivity.class);
        PaperParcelExtra extra = new PaperParcelExtra(taskId, null, "nodo", testId, 0, 0, 0);
        intent.putExtra("paper_intent_extras", extra);
        startActivity(intent);
        finish();
    }

    private void openAnalysis() {
        Intent intent = new Intent(this, HomeworkActivity.class);
        // Passes the values stored by showHomeworkResult, including the loaded result id, status
        // and used time, then finishes this page.
        PaperParcelExtra extra = new PaperParcelExtra(taskId, resultId, status, testId, usedTime, 0, 0);
        intent.putExtra("paper_intent_extras", extra);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each onPageStart here is paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("作业结果页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("作业结果页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work; skipped when no request was ever started.
        if (resultPresenter != null) {
            resultPresenter.unsubscribe();
        }
    }
}
