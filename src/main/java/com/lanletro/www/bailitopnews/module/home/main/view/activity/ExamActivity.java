/*
 * Drives an exam screen: onCreate binds views, sets header text from the inherited status and
 * result fields, then asks TestPaperPresenter for a paper. showTestPaper fills the shared static
 * question list and hands it to a ViewPager adapter. The paging buttons move through that pager
 * and ask for confirmation while audio plays or a recording runs. The commit button's current text
 * chooses between submitting the answers through HomeworkAnswerPresenter and reloading the paper
 * for a retake. When the paper has a time limit, an ElapsedTicker reports through onTick, which
 * keeps resultIndex as the seconds value sent on submit; the ticker is stopped in onPause and
 * restarted in onResume with the saved count.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.QuestionBaseActivity;
import com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity;
import com.lanletro.www.bailitopnews.module.home.main.presenter.TestPaperPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkAnswerPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkAnswerView;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.QAViewpagerAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.TestPaperView;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.ClickThrottle;
import com.lanletro.www.bailitopnews.utils.ElapsedTicker;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.widget.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

/**
 * 考试界面
 */

public class ExamActivity extends QuestionBaseActivity implements HomeworkAnswerView,TestPaperView,ElapsedTicker.TickListener {



    @BindView(R.id.back)
    public TextView tvBack;

    @BindView(R.id.answer_card)
    public TextView tvAnswerCard;

    @BindView(R.id.left_time)
    public TextView tvLeftTime;

    @BindView(R.id.last_question)
    public TextView tvLastQuestion;

    @BindView(R.id.next_question)
    public TextView tvNextQuestion;

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    @BindView(R.id.ll_material)
    public LinearLayout ll_material;

    @BindView(R.id.tv_material)
    public TextView tvMaterial;

    @BindView(R.id.ll_music)
    public LinearLayout llMusic;

    @BindView(R.id.audio_play)
    public TextView tvAudioPlayer;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @BindView(R.id.tv_open)
    public TextView tvOpen;

    @BindView(R.id.bottom_line)
    public View bottomLine;

    @BindView(R.id.bottom_none_layout)
    public RelativeLayout bottomNoneLayout;

    @BindView(R.id.commit)
    public TextView commit;

    /**
     * Scroll view height captured just before expanding, so collapsing can animate back to it; it
     * only holds a real value after the first expand.
     */
    private int collapsedHeight;

    /**
     * Index into generalTests of the material question last shown, taken from the intent extra and
     * used to look up parentId when the audio row is tapped.
     */
    public int questionPosition;
    /**
     * Audio of the material currently shown; becomes null when the intent lacks the extra.
     */
    String materialMusic = "";
    /**
     * Audio last started from the audio row; onMaterialQuestion compares against it, so staying on
     * the same material keeps it playing while a different material stops it.
     */
    String lastMusic = "";

    private TestPaperCommonEntity testPaper;
    private TestPaperPresenter paperPresenter;
    private HomeworkAnswerPresenter submitPresenter;// 提交任务以及试卷的presenter

    private ElapsedTicker countDown;
    /**
     * True while a retake is loading; showTestPaper then resets status to "doing" and the button
     * text to submit.
     */
    private boolean redoing;
    /**
     * Whether the material area is expanded; both tv_open and bottom_none_layout toggle it.
     */
    private boolean bottomExpanded;
    /**
     * Seconds returned by ElapsedTicker.stop in onPause, fed back through setCount in onResume.
     */
    private int remainingSeconds;
    /**
     * Set once onPause has stopped an existing ticker, so onResume restarts a ticker only after it
     * was paused.
     */
    private boolean timerPaused;
    private QAViewpagerAdapter pagerAdapter;

    /**
     * Looked up with findViewById in initViews rather than bound by ButterKnife.
     */
    public NoScrollViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must come before initViews, which writes to bound text views, and showTestPaper
        // later relies on the pager found there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_layout);
        ButterKnife.bind(this);
        initViews();
        loadTestPaper();
    }

    private void initViews() {
        tvBack.setText("考试");
        // A result id means an existing attempt is being viewed, so the header shows the time
        // used: an empty or "0" usedTime reads as unlimited, otherwise "42" shows as used 42
        // seconds.
        if (!TextUtils.isEmpty(resultId)){
            if (TextUtils.isEmpty(usedTime) || usedTime.equals("0")){
                tvLeftTime.setText("不限时间");
            }else {
                tvLeftTime.setText("用时" + usedTime + "秒");
            }
        }
        // Status picks the commit label: "finished" offers a retake, "reviewing" shows a grey
        // awaiting-marking label, and any other status leaves the label unchanged.
        if (status.equals("finished")){
            commit.setText("重考");
        }else if (status.equals("reviewing")){
            commit.setText("批阅中");
            commit.setTextColor(getResources().getColor(R.color.grey_text_color));
        }
        viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
    }

    @Override
    protected void onMaterialQuestion(Intent intent) {
        String materialTitle = intent.getStringExtra("materialTitle");
        questionPosition = intent.getIntExtra("question_position", 0);
        materialMusic = intent.getStringExtra("materialMusic");
        // A missing extra yields null, which never equals lastMusic, so playback stops in that
        // case too; the same audio string keeps playing.
        if (!lastMusic.equals(materialMusic)) {
            musicPlayer.stopMusic();
        }
        ll_material.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(materialTitle)) {
            RichText.b(materialTitle).a(tvMaterial);
        }
        // The audio row is shown only when this material carries audio; null and "" both hide it.
        if (!TextUtils.isEmpty(materialMusic)) {
            llMusic.setVisibility(View.VISIBLE);
        } else {
            llMusic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNonMaterialQuestion() {
        ll_material.setVisibility(View.GONE);
    }

    @Override
    public void onNextQuestion() {
        // Position is captured as final so the confirmation dialogs move relative to the page
        // shown when the button was pressed.
        final int position = viewPager.getCurrentItem();
        // Nothing happens on the last page: with 10 questions and position 9, size equals position
        // + 1.
        if (QuestionBaseActivity.generalTests.size() != position + 1) {
            // During an active attempt, leaving a question while its audio plays asks first
            // because the audio may be heard only once; in "reviewing" or "finished" the move is
            // free unless a recording runs.
            if (musicPlaying && !status.equals("reviewing") && !status.equals("finished")) {
                new AlertDialogBuilder(ExamActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("该音频只能播放一次，切换下一题就不能播放了，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(position + 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            } else if (recording) {
                new AlertDialogBuilder(ExamActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("有正在进行的录音或播放任务，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(position + 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            } else {
                viewPager.setCurrentItem(position + 1);
            }

        }
    }

    @Override
    public void onQuestionSelected(int position) {
        // Jumps directly, without the audio or recording confirmation the paging buttons use.
        viewPager.setCurrentItem(position);
    }

    public void previousQuestion() {
        final int position = viewPager.getCurrentItem();
        // The first page has no previous question; the same two confirmations as onNextQuestion
        // guard the move.
        if (position != 0) {
            if (musicPlaying && !status.equals("reviewing") && !status.equals("finished")) {
                new AlertDialogBuilder(ExamActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("该音频只能播放一次，切换上一题就不能播放了，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(position - 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            } else if (recording) {
                new AlertDialogBuilder(ExamActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("有正在进行的录音或播放任务，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(position - 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            } else {
                viewPager.setCurrentItem(position - 1);
            }
        }
    }

    private void loadTestPaper(){
        // Both presenters are created before any load, so later callbacks, including the timeout
        // submit, can use submitPresenter.
        paperPresenter = new TestPaperPresenter(this);
        submitPresenter = new HomeworkAnswerPresenter(this);
        // A result id loads a saved attempt by id; otherwise a fresh attempt of this task's test
        // is requested in "do" mode.
        if (!TextUtils.isEmpty(resultId)){
            paperPresenter.loadPaperById(resultId);
        }else {
            redoing = false;
            paperPresenter.loadPaperDetail(taskId, testId, "task", "do");
        }
    }

    @OnClick({R.id.back, R.id.answer_card, R.id.last_question, R.id.next_question, R.id.commit,R.id.ll_music,R.id.tv_open,R.id.bottom_none_layout})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The back label and onBackPressed share confirmExit and its cleanup.
                confirmExit();
                break;
            case R.id.answer_card://答题卡
                if (answerSheet != null) {
                    answerSheet.show();
                }
                break;
            case R.id.commit:
                // The branch is chosen by the button's current text, set in initViews and
                // showTestPaper; the grey reviewing label matches neither branch, so tapping it
                // does nothing.
                if (commit.getText().equals("交卷")){
                    // Only the dialog wording depends on completeness; submission is allowed
                    // either way.
                    boolean answered = isAllAnswered();
                    String msg = "还有题目没答完，是否交卷？";
                    if (answered) msg = "已答完，是否交卷？";
                    new AlertDialogBuilder(ExamActivity.this)
                            .builder()
                            .setMsg(msg)
                            .setTitle("提示")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // finishTask runs before the answers are serialised; the
                                    // submit sends answerJson, the paper result id and
                                    // resultIndex, which holds the latest ticker seconds or 0 when
                                    // untimed.
                                    finishTask();
                                    String answer = QuestionBaseActivity.answerJson.toString();
                                    submitPresenter.submitAnswerWithType(answer, testPaper.data.testpaperResult.id, resultIndex, taskId);
                                }
                            })
                            .setNegativeButton("查看答题卡", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (answerSheet != null) {
                                        answerSheet.show();
                                    }
                                }
                            })
                            .show();
                } else if (commit.getText().equals("重考")){
                    // A doTimes of 1 forbids retakes; otherwise the paper reloads in "redo" mode
                    // and showTestPaper switches the screen back into an active attempt.
                    if (doTimes == 1){
                        ToastUtils.showMessage("本试题只可参考一次");
                    }else {
                        redoing = true;
                        paperPresenter.loadPaperDetail(taskId, testId, "task", "redo");
                    }
                }
                break;
            case R.id.last_question:
                // ClickThrottle drops rapid repeat taps, so one burst cannot skip several pages.
                if (!ClickThrottle.isFastClick()){
                    previousQuestion();
                }
                break;
            case R.id.next_question:
                if (!ClickThrottle.isFastClick()){
                    onNextQuestion();
                }
                break;
            case R.id.ll_music:
                // The parentId comes from the question last reported by onMaterialQuestion, and
                // lastMusic is updated so reshowing this material does not stop the audio.
                musicPlayer.playMusic(generalTests.get(questionPosition).parentId, materialMusic, tvAudioPlayer, status,false);
                lastMusic = materialMusic;
                break;
            case R.id.tv_open://控制试卷的展开和收起
            case R.id.bottom_none_layout:
                ValueAnimator animator;
                // Collapsing animates the scroll view from just above the bottom line back down to
                // the saved collapsedHeight.
                if (bottomExpanded) {
                    tvOpen.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.drawable.drop_down_unselected_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOpen.setCompoundDrawables(null, null, drawable, null);
                    bottomNoneLayout.setVisibility(View.GONE);
                    animator = createHeightAnimator(scrollView, (int) bottomLine.getY() - tvOpen.getHeight(), collapsedHeight);
                    bottomExpanded = false;
                } else {
                    // The height is saved before anything changes so the later collapse has a
                    // target; expanding animates to bottomLine's Y minus the revealed layout's
                    // height, e.g. from 400 to 900 when the line sits at 1000 and that layout is
                    // 100 tall.
                    collapsedHeight = scrollView.getHeight();
                    tvOpen.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.drawable.drop_down_selected_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOpen.setCompoundDrawables(null, null, drawable, null);
                    bottomNoneLayout.setVisibility(View.VISIBLE);
                    animator = createHeightAnimator(scrollView, collapsedHeight, (int) bottomLine.getY() - bottomNoneLayout.getHeight());
                    bottomExpanded = true;
                }
                animator.start();
                break;
        }
    }

    private boolean isAllAnswered(){
        // An empty gridItems list counts as all answered.
        for (int i = 0; i < gridItems.size(); i++){
            if (!gridItems.get(i).isMake()){
                return false;
            }
        }
        return true;
    }

    private void confirmExit(){
        // Only an active attempt asks for confirmation; finished or reviewing papers exit at once.
        if (!status.equals("finished") && !status.equals("reviewing")) {
            new AlertDialogBuilder(ExamActivity.this)
                    .builder()
                    .setTitle("提示")
                    .setMsg("答题正在进行中，确定退出？")
                    .setPositiveButton("退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The question list is static and shared, so it is cleared and the
                            // adapter notified before finishing, leaving no questions behind for
                            // the next screen.
                            QuestionBaseActivity.generalTests.clear();
                            if (pagerAdapter != null){
                                pagerAdapter.notifyDataSetChanged();
                            }
                            finish();
                        }
                    })
                    .setNegativeButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }else {
            QuestionBaseActivity.generalTests.clear();
            if (pagerAdapter != null){
                pagerAdapter.notifyDataSetChanged();
            }
            finish();
        }
    }

    /**
     * Builds but does not start the animator; each frame writes the animated int into the view's
     * layout height, so a run from 400 to 900 passes through intermediate heights and ends at 900.
     */
    private ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public void onFinish() {
        new AlertDialogBuilder(ExamActivity.this)
                .builder()
                .setTitle("提示")
                .setMsg("答题时间已到，请交卷！")
                .setCancelable(false)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String answer = QuestionBaseActivity.answerJson.toString();
                        submitPresenter.submitAnswerWithType(answer, testPaper.data.testpaperResult.id, resultIndex, taskId);
                    }
                })
                .show();
    }

    @Override
    public void onTick(String label, int durationSeconds, boolean isCountdown) {
        // Both modes store the seconds in resultIndex for submission, but only a countdown updates
        // the header. The label turns red once limitedTime*60 minus the reported seconds falls
        // below 300: with limitedTime 30, 1800 - 1600 = 200 turns it red, while 1800 - 1400 = 400
        // does not.
        if (isCountdown) {
            resultIndex = durationSeconds;
            if (testPaper.data.testpaperResult.limitedTime * 60 - durationSeconds < 5 * 60) {
                tvLeftTime.setTextColor(Color.RED);
            }
            tvLeftTime.setText(label);
        } else {
            resultIndex = durationSeconds;
        }
    }

    @Override
    public void onFirstAction() {
        // Paired with onSecondAction to show and later dismiss the inherited loading dialog.
        showLoadingDialog();
    }

    @Override
    public void onSecondAction() {
        dismissLoadingDialog();
    }

    @Override
    public void showTestPaper(TestPaperCommonEntity testPaper) {
        this.testPaper = testPaper;

        // A fresh attempt with a positive limit starts a countdown of limitedTime*60 seconds, so
        // 45 gives 2700; viewing a saved result never starts one.
        if (TextUtils.isEmpty(resultId)){
            if (testPaper.data.testpaperResult.limitedTime > 0){
                countDown = new ElapsedTicker(testPaper.data.testpaperResult.limitedTime * 60, true);
                countDown.setListener(this);
                countDown.start();
            }else {
                tvLeftTime.setText("不限时间");
                resultIndex = 0;
            }
        }
        // After a retake load the screen becomes an active attempt again.
        if (redoing){
            status = "doing";
            commit.setText("交卷");
        }

        // Runs before the adapter is built, and the adapter receives the shared generalTests list
        // and the current status.
        setQuestionItems(testPaper.data.items);

        pagerAdapter = new QAViewpagerAdapter(getSupportFragmentManager(), QuestionBaseActivity.generalTests,status);
        viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void showError(String error) {
        ToastUtils.showMessage(error);
    }

    @Override
    public void showSubmitSuccess() {
        // finish is called before completeExam, so completeExam runs while the activity is already
        // finishing.
        ToastUtils.showSuccess("提交成功");
        finish();
        completeExam();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only a ticker that onPause stopped, from the seconds it reported then.
        if (timerPaused && countDown != null){
            countDown.setCount(remainingSeconds);
            countDown.start();
        }
        MobclickAgent.onPageStart("课程任务考试页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the ticker keeps paused time out of the count, and audio is stopped so it does
        // not continue in the background.
        if (countDown != null){
            remainingSeconds = countDown.stop();
            timerPaused = true;
        }
        musicPlayer.stopMusic();
        MobclickAgent.onPageEnd("课程任务考试页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static question list and trackedIds, releases the ticker and
        // unsubscribes both presenters.
        QuestionBaseActivity.generalTests.clear();
        if (countDown != null){
            countDown.release();
        }
        trackedIds.clear();
        if (paperPresenter != null){
            paperPresenter.unsubscribe();
        }
        if (submitPresenter != null){
            submitPresenter.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces default back handling, so leaving always goes through confirmExit and its
        // cleanup.
        LogUtil.logObject("onBackPressed");
        confirmExit();
    }
}
