/*
 * Shows the start page of a task-type exam and decides whether the user may enter it. onCreate
 * reads a TaskIntentExtra, shows its title and asks TestPaperPresenter to load the paper. The
 * presenter answers through the TestPaperView callbacks: showTestPaper stores testpaperInfo,
 * builds the description text and enables the start button, and showError disables it.
 * onFirstAction and onSecondAction show and dismiss the loading dialog. A start click runs
 * startTest, which checks the time window for real-time exams, then opens ExamActivity and
 * finishes this screen; it relies on showTestPaper having set testpaperInfo first.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.course.PaperParcelExtra;
import com.lanletro.www.bailitopnews.model.course.TaskIntentExtra;
import com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity;
import com.lanletro.www.bailitopnews.model.course.TestpaperBean;
import com.lanletro.www.bailitopnews.model.course.TestpaperTaskBean;
import com.lanletro.www.bailitopnews.module.home.main.presenter.TestPaperPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.TestPaperView;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * <p><label style="font-weight:bold;">类说明 </label> 任务类型的考试首页
 */

public class TestPaperTaskActivity extends BaseTransActivity implements TestPaperView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_test_name)
    TextView tvTestName;
    @BindView(R.id.tv_test_info)
    TextView tvTestInfo;
    @BindView(R.id.btn_start_test)
    Button btnStartTest;

    /**
     * Compared with testpaperInfo.testMode in both startTest and showTestPaper to apply real-time
     * rules: a fixed start time and, when limitTime is positive, an end time.
     */
    private final String testMode = "realTime";
    private TestPaperPresenter presenter;
    /**
     * Parcel from the launching screen; supplies the title and the task and test ids used both to
     * load the paper and to build the exam extra.
     */
    private TaskIntentExtra taskIntent;
    /**
     * Set by showTestPaper and read by startTest for the time checks and the attempt settings
     * passed to the exam.
     */
    private TestpaperTaskBean.ActivityBean.TestpaperInfoBean testpaperInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_paper_task);
        ButterKnife.bind(this);
        // When the extra is missing, no load is started and showError disables the start button;
        // presenter stays null, which onDestroy checks.
        taskIntent = getIntent().getParcelableExtra("task_intent_extra");
        if (taskIntent == null) {
            showError("缺少参数错误");
        } else {
            tvTitle.setText(taskIntent.taskTitle);
            loadData();
        }
    }

    private void loadData() {
        presenter = new TestPaperPresenter(this);
        // The result comes back asynchronously through showTestPaper on success or showError on
        // failure.
        presenter.loadPaper(taskIntent.taskId, taskIntent.testId, "task");
    }

    @OnClick({R.id.iv_back, R.id.btn_start_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_start_test:
                startTest();
                break;
        }
    }

    private void startTest() {
        // Times are in seconds and are multiplied by 1000L to compare with the millisecond clock;
        // the long literal keeps the product from overflowing int, e.g. startTime 3,000,000
        // becomes 3,000,000,000 ms. A current time equal to the start still counts as too early.
        if (testMode.equals(testpaperInfo.testMode)) {
            if (System.currentTimeMillis() <= testpaperInfo.startTime * 1000L) {
                ToastUtils.showLongToast("考试时间未到，请耐心等待");
                return;
            }
            // limitTime=0，没有考试时间限制
            if (testpaperInfo.limitTime > 0 && System.currentTimeMillis() > testpaperInfo.getEndTime() * 1000L) {
                ToastUtils.showLongToast("已过考试时间，不能参加该考试");
                return;
            }
        }
        // Carries the task and test ids and the paper's doTimes and redoInterval on to
        // ExamActivity.
        PaperParcelExtra paperExtra = new PaperParcelExtra(
                taskIntent.taskId, null, "nodo", taskIntent.testId,
                0L, testpaperInfo.doTimes, testpaperInfo.redoInterval);
        Intent intent = new Intent();
        intent.setClass(this, ExamActivity.class);
        intent.putExtra("paper_intent_extras", paperExtra);
        startActivity(intent);
        // Closing this page means going back from the exam does not return to the start page.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("考试首页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("考试首页");
    }

    @Override
    public void showTestPaper(TestPaperCommonEntity data) {
        TestpaperBean testpaper = data.data.testpaper;
        TestpaperTaskBean task = data.data.task;
        // Stored before the null check, so a failed load leaves it null and showError disables the
        // button that would reach startTest.
        testpaperInfo = task.activity.testpaperInfo;
        if (testpaper == null || testpaperInfo == null) {
            showError("加载考试数据失败");
            return;
        }
        String title = testpaper.name;
        StringBuilder paperDetails = new StringBuilder();
        paperDetails.append("本次考试共 ").append(testpaper.itemCount).append(" 题，")
                .append("总分 ").append(testpaper.score).append(" 分");
        if ("score".equals(task.activity.finishType)) {
            // finishData is read as a ratio of the total score, rounded by adding 0.5 before
            // truncation: score 95 with ratio 0.65 gives 61.75 + 0.5 = 62.25, so the pass mark
            // shown is 62.
            float ratio = Float.valueOf(task.activity.finishData);
            // 四舍五入
            int passScore = (int) (Float.valueOf(testpaper.score) * ratio + 0.5);
            paperDetails.append("，及格分为 ").append(passScore).append(" 分");
        }
        tvTestName.setText(title);
        tvTestInfo.setText(paperDetails.toString());
        // 实时考试
        if (testMode.equals(testpaperInfo.testMode)) {
            // For real-time exams the window is shown as a full start date and time, followed by
            // only the end hour and minute when there is a time limit.
            tvTestInfo.append("\n考试时间为 " + DateUtils.formatWithPattern(testpaperInfo.startTime * 1000L, "yyyy-MM-dd HH:mm"));
            if (testpaperInfo.limitTime > 0) {
                tvTestInfo.append("~" + DateUtils.formatWithPattern(testpaperInfo.getEndTime() * 1000L, "HH:mm"));
            }
        }
        // 有考试时长限制
        if (testpaperInfo.limitTime > 0) {
            tvTestInfo.append("\n请在" + testpaperInfo.limitTime + "分钟内作答");
        }
        // 只能考一次
        if (testpaperInfo.doTimes == 1) {
            tvTestInfo.append("\n仅有一次考试机会");
        }
        // Only a successful load enables the start button.
        btnStartTest.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        // Disabling the button keeps startTest from running without loaded paper data.
        btnStartTest.setEnabled(false);
        ToastUtils.showLongToast(message);
    }

    @Override
    public void onFirstAction() {
        showLoadingDialog();
    }

    @Override
    public void onSecondAction() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the intent extra was missing, because loadData was never called.
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }
}
