/*
 * Shows the outcome of a submitted exam: score and total, time used, submission time, a pass, fail
 * or under-review message, and a grid breaking the result down by question type. It also marks the
 * course task complete when its finish rule is met. onCreate reads a TaskIntentExtra and starts
 * two independent loads, one for the paper result and one for the task details. Each callback
 * stores its part and calls renderIfReady, which fills the screen only once all four pieces are
 * present, in whichever order they arrive. Failures go through showErrorAndReset, which hides the
 * loading dialog and keeps the detail button disabled.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.TestType;
import com.lanletro.www.bailitopnews.model.course.AccuracyBean;
import com.lanletro.www.bailitopnews.model.course.PaperParcelExtra;
import com.lanletro.www.bailitopnews.model.course.SingleTaskBean;
import com.lanletro.www.bailitopnews.model.course.TaskIntentExtra;
import com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity;
import com.lanletro.www.bailitopnews.model.course.TestPaperResultItem;
import com.lanletro.www.bailitopnews.model.course.TestScore;
import com.lanletro.www.bailitopnews.model.course.TestpaperBean;
import com.lanletro.www.bailitopnews.model.course.TestpaperResultBean;
import com.lanletro.www.bailitopnews.module.home.main.presenter.TestPaperPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.TestPaperView;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.TestResultAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.SingleTaskPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.SingleTaskView;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.task.TaskFinishButton;
import com.lanletro.www.bailitopnews.utils.task.TaskManager;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 考试结果页
 */
public class TestPaperResultActivity extends BaseTransActivity implements SingleTaskView, TestPaperView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_real_score)
    TextView tvRealScore;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_test_name)
    TextView tvTestName;
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_result_tip)
    TextView tvResultTip;
    @BindView(R.id.teacher_review)
    TextView teacherReview;
    @BindView(R.id.rv_result_detail)
    RecyclerView rvResultDetail;
    @BindView(R.id.btn_start_detail)
    Button btnStartDetail;

    /**
     * Loads the paper result, accuracy and paper by result id; its callback is showTestPaper.
     */
    private TestPaperPresenter resultPresenter;
    /**
     * Loads the task details by course and task id; its callback is showSingleTask.
     */
    private SingleTaskPresenter testPaperPresenter;

    private TaskIntentExtra intentExtra;

    private SingleTaskBean taskBean;
    private TestpaperResultBean resultBean;
    private AccuracyBean accuracy;
    private TestpaperBean testPaper;

    /**
     * The empty first label is the header's corner cell. The array length of 5 also sets the
     * grid's column count: one header row, then one row per question type.
     */
    private final String[] resultLabels = {"", "答对", "答错", "未答", "得分"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_paper_result);
        ButterKnife.bind(this);
        // Disabled until fillResultView finishes, because the click handler reads resultBean and
        // taskBean.
        disableStartButton();
        this.intentExtra = getIntent().getParcelableExtra("task_intent_extra");
        // Without the extra, no loads start and the button stays disabled.
        if (intentExtra == null) {
            showErrorAndReset("缺少参数错误");
            return;
        }
        tvTitle.setText(intentExtra.taskTitle);
        loadData();
    }

    private void disableStartButton() {
        btnStartDetail.setEnabled(false);
    }

    /**
     * The presenters are created once, and both requests run at the same time under a single
     * loading dialog.
     */
    private void loadData() {
        if (resultPresenter == null) {
            resultPresenter = new TestPaperPresenter(this);
        }
        if (testPaperPresenter == null) {
            testPaperPresenter = new SingleTaskPresenter(this);
        }
        showLoadingDialog();
        resultPresenter.loadPaperById(intentExtra.resultId);
        testPaperPresenter.loadSingleTask(intentExtra.courseId, intentExtra.taskId);
    }

    @Override
    public void showSingleTask(SingleTaskBean singleTask) {
        // Missing activity or testpaperInfo counts as a failure, since fillResultView and the
        // detail button both read them.
        if (singleTask.activity == null || singleTask.activity.testpaperInfo == null) {
            showError("加载考试成绩失败");
            return;
        }
        this.taskBean = singleTask;
        renderIfReady();
    }

    @Override
    public void showTestPaper(TestPaperCommonEntity testPaper) {
        resultBean = testPaper.data.testpaperResult;
        accuracy = testPaper.data.accuracy;
        this.testPaper = testPaper.data.testpaper;
        // If any of the three parts is missing, the error is shown; renderIfReady would also stop
        // at the null field.
        if (resultBean == null || accuracy == null || this.testPaper == null) {
            showError("加载考试成绩失败");
            return;
        }
        renderIfReady();
    }

    private void renderIfReady() {
        // Returns until both callbacks have delivered. For example, if the task arrives first,
        // resultBean is still null and nothing renders until showTestPaper calls again; the dialog
        // stays up until then.
        if (resultBean == null || accuracy == null || testPaper == null || taskBean == null) {
            return;
        }
        fillResultView();
        dismissLoadingDialog();
    }

    private void fillResultView() {
        tvTestName.setText(testPaper.name);
        String costTimeStr = "用时：" + DateUtils.formatHourMinuteSecond(resultBean.usedTime);
        tvCostTime.setText(costTimeStr);
        tvFinishTime.setText("交卷时间：");
        // endTime is treated as seconds and converted to milliseconds; the long literal keeps the
        // multiplication from overflowing int.
        tvFinishTime.append(DateUtils.formatSmartTime(resultBean.endTime * 1000L));
        tvTotalScore.setText(testPaper.score);
        // While the paper is being reviewed, the score is shown as a question mark and a note says
        // the teacher is grading and will send the result by in-site message.
        if ("reviewing".equals(resultBean.status)) {
            tvRealScore.setText("？");
            tvResultTip.setText("");
            teacherReview.setText("老师正在批阅试卷，批阅完成后会以站内私信通知您批阅结果");
        } else {
            tvRealScore.setText(resultBean.score);
            // An empty teacher comment is replaced by a fixed motivational line.
            teacherReview.setText(TextUtils.isEmpty(resultBean.teacherSay) ?
                    "世界上最快乐的事，莫过于为理想而奋斗。" :
                    resultBean.teacherSay);
            // Any passedStatus other than "unpassed" shows the passed message.
            if ("unpassed".equals(resultBean.passedStatus)) {
                tvResultTip.setText("您未通过考试，请重新参加考试，或者重新学习课程");
            } else {
                tvResultTip.setText("恭喜您已通过本次考试");
            }
        }

        // Runs before the score list check, so the task can be completed even if the breakdown
        // below fails.
        recordFinish(taskBean.activity.finishType,
                taskBean.activity.finishData,
                resultBean.score,
                testPaper.score);
        
        List<TestScore> scoreList = accuracy.getTestScoreList();
        if (scoreList == null || scoreList.isEmpty()) {
            showErrorAndReset("获取成绩单失败");
            return;
        }

        // The capacity is an estimate; the list holds 5 header cells plus 5 cells per question
        // type.
        List<TestPaperResultItem> list = new ArrayList<>(resultLabels.length * scoreList.size());
        for (String label : resultLabels) {
            // Header cells all get row index 0.
            list.add(new TestPaperResultItem(0, label));
        }
        // Rows for question types are numbered from 1.
        int index = 1;
        for (TestScore testScore : scoreList) {
            // The first cell of a row shows the type name and its question count, such as
            // "<name>\n（10道）".
            list.add(new TestPaperResultItem(index, TestType.getNameByType(testScore.type)
                    + "\n（"
                    + testScore.all
                    + "道）"));
            // Columns 1 to 4 follow resultLabels: right, wrong, unanswered and score.
            for (int labelIndex = 1; labelIndex < resultLabels.length; labelIndex++) {
                switch (labelIndex) {
                    case 1:
                        list.add(new TestPaperResultItem(index, testScore.right + "道"));
                        break;
                    case 2:
                        // Partly right answers count as wrong. For example, wrong = 2 and
                        // partRight = 1 on a "choice" type gives "3道（漏选1道）", the same counts on
                        // another type give "3道", and partRight = 0 gives "2道".
                        if (testScore.partRight != 0) {
                            if ("uncertain_choice".equals(testScore.type) || "choice".equals(testScore.type)) {
                                list.add(new TestPaperResultItem(index,
                                        (testScore.wrong + testScore.partRight)
                                                + "道（漏选"
                                                + testScore.partRight
                                                + "道）"));
                            } else {
                                list.add(new TestPaperResultItem(index, (testScore.wrong + testScore.partRight) + "道"));
                            }
                        } else {
                            list.add(new TestPaperResultItem(index, testScore.wrong + "道"));
                        }
                        break;
                    case 3:
                        list.add(new TestPaperResultItem(index, testScore.noAnswer + "道"));
                        break;
                    case 4:
                        list.add(new TestPaperResultItem(index, testScore.score + "分"));
                        break;
                    default:
                        break;
                }
            }
            index++;
        }
        // A span count of 5 makes each question type fill exactly one grid row.
        rvResultDetail.setLayoutManager(new GridLayoutManager(this, resultLabels.length));
        rvResultDetail.setAdapter(new TestResultAdapter(this, list));
        // Enabled only after the grid is built; the early return above leaves the button disabled.
        btnStartDetail.setEnabled(true);
    }

    @Override
    public void showError(String error) {
        showErrorAndReset(error);
    }

    @Override
    public void showError3(String error) {
        showErrorAndReset(error);
    }

    /**
     * Loaded fields are left as they are; only the dialog, a long toast and the button state
     * change.
     */
    private void showErrorAndReset(String error) {
        dismissLoadingDialog();
        ToastUtils.showLongToast(error);
        btnStartDetail.setEnabled(false);
    }
    
    @Override
    public void onFirstAction() {
        // noop
    }

    @Override
    public void onSecondAction() {
        // noop
    }

    /**
     * Registers the task if needed and marks it complete; for the "score" finish type, it returns
     * without doing either when the score falls below finishData times the total.
     */
    private void recordFinish(String finishType, String finishData, String score, String totalScore) {
        // score类型需要判断分数。
        if ("score".equals(finishType)) {
            // Any empty value skips recording completely; non-numeric text would make
            // Float.valueOf throw.
            if (TextUtils.isEmpty(finishData) || TextUtils.isEmpty(score) || TextUtils.isEmpty(totalScore)) {
                return;
            }
            float target = Float.valueOf(finishData);
            float result = Float.valueOf(score);
            float expect = Float.valueOf(totalScore);
            // The comparison uses decimals built from each float's printed value, so a score
            // exactly at the threshold passes. For example, finishData "0.6" and total "100" give
            // 60: a score of 59 returns here, while 60 goes on to complete the task.
            if (new BigDecimal(Float.toString(result)).compareTo(
                    new BigDecimal(Float.toString(target)).multiply(new BigDecimal(Float.toString(expect)))) < 0) {
                return;
            }
        }

        // 任务尚未记录时先记录
        if (TaskManager.getInstance().getTask(intentExtra.taskId) == null) {
            TaskManager.getInstance().addTask(
                    intentExtra.courseId,
                    intentExtra.taskId,
                    "testpaper",
                    finishType, finishData,
                    null,
                    false);
        }

        // Only when the screen was opened with is_from_lesson set is a finish button attached to
        // the task, and only if the layout contains one.
        if (getIntent().getBooleanExtra("is_from_lesson", false)) {
            TaskFinishButton finishButton = (TaskFinishButton) findViewById(R.id.btn_finish_task);
            if (finishButton != null) {
                finishButton.setupWithTask(intentExtra.taskId);
            }
        }

        TaskManager.getInstance().completeTask(intentExtra.taskId);
    }

    /**
     * Both the back icon and the detail button come here; the detail branch can dereference
     * resultBean and taskBean because the button is enabled only after fillResultView.
     */
    @OnClick({R.id.btn_start_detail, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start_detail:
                Intent intent = new Intent();
                intent.setClass(TestPaperResultActivity.this, ExamActivity.class);
                // Opens ExamActivity for the same result, carrying its id, status and time used
                // along with the task's attempt settings, and then closes this screen.
                intent.putExtra("paper_intent_extras", new PaperParcelExtra(intentExtra.taskId,
                        resultBean.id,
                        resultBean.status,
                        intentExtra.testId,
                        resultBean.usedTime,
                        taskBean.activity.testpaperInfo.doTimes,
                        taskBean.activity.testpaperInfo.redoInterval));
                startActivity(intent);
                finish();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page timing, which is ended again in onPause.
        MobclickAgent.onPageStart("考试成绩页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("考试成绩页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is still null if onCreate returned early before loadData ran.
        if (resultPresenter != null) {
            resultPresenter.unsubscribe();
        }
        if (testPaperPresenter != null) {
            testPaperPresenter.unsubscribe();
        }
    }
}
