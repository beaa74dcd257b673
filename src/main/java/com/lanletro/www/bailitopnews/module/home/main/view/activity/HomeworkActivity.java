/*
 * Runs a homework exercise screen on top of QuestionBaseActivity. onCreate binds the views, then
 * loadHomework asks HomeworkTaskPresenter for a fresh task, or for its analysis when resultId is
 * set. The result comes back through showHomeworkTask, which fills the shared question list and
 * mounts a QAViewpagerAdapter on the pager. The inherited status string drives most branches: it
 * sets the commit button label, decides whether moving between questions warns about audio, and
 * decides whether leaving needs confirmation. The commit button's text doubles as state, choosing
 * between a submit through HomeworkAnswerPresenter and a redo that reloads the task with the
 * redoing flag set.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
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
import com.lanletro.www.bailitopnews.model.course.HomeworkTaskDetailEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkAnswerPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkAnswerView;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkTaskPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkTaskView;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.QAViewpagerAdapter;
import com.lanletro.www.bailitopnews.utils.ClickThrottle;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.widget.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.f_2;

public class HomeworkActivity extends QuestionBaseActivity implements HomeworkTaskView, HomeworkAnswerView {

    @BindView(R.id.back)
    TextView tvBack;
    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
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
    @BindView(R.id.rl_bottom)
     public RelativeLayout rlBottom;
    /**
     * Set true only just before a "redo" load, so showHomeworkTask switches status back to "doing".
     */
    private boolean redoing;
    /**
     * False at start, so the first tap on the toggle expands. Each branch of the toggle case in
     * onclick flips it at its end.
     */
    private boolean bottomExpanded;
    /**
     * Scroll view height captured just before expanding and reused as the target size when
     * collapsing. It stays 0 until the first expand, which always comes first because
     * bottomExpanded starts false.
     */
    private int collapsedHeight;
   /**
    * Audio of the material now shown, taken from the intent in onMaterialQuestion. It becomes null
    * when that extra is missing.
    */
   String materialMusic = "";
    /**
     * Audio last started from the music row. onMaterialQuestion compares against it so that
     * playback stops only when the new material carries different audio.
     */
    String lastMusic = "";
    private HomeworkTaskPresenter taskPresenter;
    /**
     * A new presenter is made on each commit tap, so this stays null until the first tap.
     */
    private HomeworkAnswerPresenter submitPresenter;
    private QAViewpagerAdapter pagerAdapter;
    /**
     * Set only in showHomeworkTask. Submitting reads its data.id, so a task must have loaded
     * before a submit.
     */
    private HomeworkTaskDetailEntity taskDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_layout);
        ButterKnife.bind(this);
        loadHomework();
    }

    private void loadHomework() {
        tvBack.setText("作业");
        // status is dereferenced directly, so the base class must have set it by now. For any
        // other status the label from the layout stays in place.
        if (status.equals("finished")) {
            commit.setText("重做");
        } else if (status.equals("reviewing")) {
            commit.setText("批阅中");
            commit.setTextColor(getResources().getColor(R.color.grey_text_color));
        }
        taskPresenter = new HomeworkTaskPresenter(this);
        showLoadingDialog();
        // TextUtils.isEmpty treats null and "" alike. With no result id, the task is fetched by
        // testId; otherwise the stored result is fetched by resultId. The loading dialog shown
        // above is dismissed in showHomeworkTask or showError2.
        if (TextUtils.isEmpty(resultId)) {
            taskPresenter.loadHomeworkTask(testId);
        } else {
            taskPresenter.loadHomeworkAnalysis(resultId);
        }
    }

    @OnClick({R.id.back, R.id.ll_music, R.id.tv_open, R.id.bottom_none_layout, R.id.commit,
            R.id.answer_card, R.id.last_question, R.id.next_question})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                exitPractice();
                break;
            case R.id.last_question:
                // Taps that ClickThrottle reports as fast are dropped, on top of the debouncing in
                // the binding's listener.
                if (!ClickThrottle.isFastClick()) {
                    goToPrevious();
                }
                break;
            case R.id.next_question:
                if (!ClickThrottle.isFastClick()) {
                    onNextQuestion();
                }
                break;
            case R.id.answer_card:
                if (answerSheet != null) {
                    answerSheet.show();
                }
                break;
            case R.id.tv_open:
            case R.id.bottom_none_layout:
                // The toggle text and the bottom area share one handler. It animates the scroll
                // view's height between its collapsed size and the space down to rlBottom.
                // location is filled only for the log lines below.
                int[] location = new int[2];
                bottomLine.getLocationInWindow(location);
                ValueAnimator anim;
                if (bottomExpanded) {
                    tvOpen.setText("展开");
                    Drawable img = getResources().getDrawable(R.drawable.drop_down_unselected_icon);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvOpen.setCompoundDrawables(null, null, img, null);
                    bottomNoneLayout.setVisibility(View.GONE);
                    LogUtil.logObject("bottomLineHeight:" + location[0] + "," + location[1] + ",tvOpenHeight:" + tvOpen.getHeight() + ",bottomLine:" + bottomLine.getY());
                    // Example: rlBottom at y=1200, collapsedHeight=300, rlTitle 100 tall and
                    // bottomNoneLayout 60 tall. The height then goes from 1200-300-1=899 to
                    // 300+100-60=340. bottomNoneLayout's height is read in the same call that set
                    // it GONE, before any new layout pass.
                    anim = createHeightAnimator(scrollView, (int) rlBottom.getY() - collapsedHeight - 1, collapsedHeight + rlTitle.getHeight() - bottomNoneLayout.getHeight());
                    bottomExpanded = false;
                } else {
                    // Captured before the height changes, so the collapse branch can size back
                    // against it.
                    collapsedHeight = scrollView.getHeight();
                    tvOpen.setText("收起");
                    Drawable img = getResources().getDrawable(R.drawable.drop_down_selected_icon);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvOpen.setCompoundDrawables(null, null, img, null);
                    bottomNoneLayout.setVisibility(View.VISIBLE);
                    LogUtil.logObject("rlTitle:" + rlTitle.getHeight() + "scrollView:" + scrollView.getHeight() + ",bottomLineHeight:" + bottomLine.getY() + ",bottomNone:" + bottomNoneLayout.getHeight());
                    // Example: rlTitle 100 tall, scrollView 300 tall and rlBottom at y=1200. The
                    // height then animates from 400 to 1200-300-1=899.
                    anim = createHeightAnimator(scrollView, rlTitle.getHeight() + scrollView.getHeight(), (int) rlBottom.getY() - collapsedHeight - 1);
                    bottomExpanded = true;
                }
                anim.start();
                break;
            case R.id.commit:
                // Made on every commit tap, whatever the label, and it replaces the instance that
                // onDestroy unsubscribes.
                submitPresenter = new HomeworkAnswerPresenter(this);
                LogUtil.logObject("HomeworkActivity:" + answerJson.toString());
                // Only the exact labels "交卷" and "重做" trigger an action. Any other label, such as
                // "批阅中" set in loadHomework, makes the tap do nothing.
                if (commit.getText().equals("交卷")) {
                    String msg;
                    // Both messages lead to the same dialog. They differ only in whether every
                    // answer-card item is marked done.
                    if (isAllAnswered()) {
                        msg = "已答完，是否交卷？";
                    } else {
                        msg = "还有题目没答完，是否交卷？";
                    }
                    new AlertDialogBuilder(this).builder().setMessage(msg).setTitle("提示").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // finishTask runs before the answer JSON is read. The JSON is then
                            // sent with the loaded task's id and taskId. Success arrives in
                            // showSubmitSuccess and failure in showError.
                            finishTask();
                            String json = QuestionBaseActivity.answerJson.toString();
                            submitPresenter.submitAnswer(json, taskDetail.data.id,taskId);
                        }
                    }).setNegativeButton("查看答题卡", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (answerSheet != null) {
                                answerSheet.show();
                            }
                        }
                    }).show();
                } else if (commit.getText().equals("重做")) {
                    // Must be set before the load so showHomeworkTask switches to answering mode.
                    redoing = true;
                    taskPresenter.loadHomeworkTask(testId);
                }
                break;
            case R.id.ll_music:
                // Plays the current question's parent material audio through sessionHelper,
                // passing status along. lastMusic is recorded so that a move to a question with
                // the same audio does not stop it.
                sessionHelper.play(generalTests.get(currentPosition).parentId, materialMusic, tvAudioPlayer, status, false);
                lastMusic = materialMusic;
                break;
        }
    }


    @Override
    protected void onNonMaterialQuestion() {
        ll_material.setVisibility(View.GONE);
    }

    @Override
    protected void onMaterialQuestion(Intent intent) {
        String material = intent.getStringExtra("materialTitle");
        // The position defaults to 0 when the intent lacks question_position. getStringExtra
        // returns null for a missing materialMusic, which fails the equals test below (so playback
        // stops) and hides the music row.
        currentPosition = intent.getIntExtra("question_position", 0);
        materialMusic = intent.getStringExtra("materialMusic");
        // Questions that share one material audio keep it playing, because only a change from the
        // audio last started in onclick stops the session.
        if(!lastMusic.equals(materialMusic)){
            sessionHelper.stop();
        }
        ll_material.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(material)) {
            f_2.b(material).a(tvMaterial);
        }
        if (!TextUtils.isEmpty(materialMusic)) {
            llMusic.setVisibility(View.VISIBLE);
        } else {
            llMusic.setVisibility(View.GONE);
        }
    }


    public void goToPrevious() {
        int currentItem = viewPager.getCurrentItem();
        // Does nothing on the first page. The audio warning is checked before recording, so when
        // both apply during answering the audio message wins. In reviewing or finished status,
        // only an active recording asks for confirmation.
        if (currentItem != 0) {
            if (musicPlaying && !status.equals("reviewing") && !status.equals("finished")) {
                // The index is copied, so confirming moves one back from where the user was when
                // the dialog opened, e.g. from 3 to 2.
                int position = currentItem;
                new AlertDialogBuilder(this)
                        .builder()
                        .setTitle("提示")
                        .setMessage("该音频只能播放一次，切换上一题就不能播放了，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewPager.setCurrentItem(position - 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            } else if (recording) {
                int position = currentItem;
                new AlertDialogBuilder(this)
                        .builder()
                        .setTitle("提示")
                        .setMessage("有正在进行的录音或播放任务，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewPager.setCurrentItem(position - 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            } else {
                viewPager.setCurrentItem(currentItem - 1);
            }
        }
    }

    @Override
    protected void onNextQuestion() {
        int currentItem = viewPager.getCurrentItem();
        // With 5 questions and currentItem 4, 4+1 equals the size, so the last page does nothing.
        // The warnings follow the same order as in goToPrevious.
        if (generalTests.size() != currentItem + 1) {
            if (musicPlaying && !status.equals("reviewing") && !status.equals("finished")) {
                int position = currentItem;
                new AlertDialogBuilder(this)
                        .builder()
                        .setTitle("提示")
                        .setMessage("该音频只能播放一次，切换下一题就不能播放了，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewPager.setCurrentItem(position + 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            } else if (recording) {
                int position = currentItem;
                new AlertDialogBuilder(this)
                        .builder()
                        .setTitle("提示")
                        .setMessage("有正在进行的录音或播放任务，你确定要切换吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewPager.setCurrentItem(position + 1);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            } else {
                viewPager.setCurrentItem(currentItem + 1);
            }
        }
    }

    @Override
    protected void onQuestionSelected(int position) {
        // Jumps straight to position, with no audio or recording check, unlike the previous and
        // next buttons.
        viewPager.setCurrentItem(position);
    }

    private boolean isAllAnswered() {
        boolean isAllAnswer = false;
        // Returns false at the first answer-card item not marked made. An empty gridItems list
        // counts as all answered and returns true.
        for (int i = 0; i < gridItems.size(); i++) {
            if (!gridItems.get(i).isMake()) {
                return isAllAnswer;
            }
        }
        isAllAnswer = true;
        return isAllAnswer;
    }

    private void exitPractice() {
        // Reviewing and finished sessions leave at once, and any other status asks first. In both
        // paths the question list is cleared and the adapter built on that list is notified before
        // finish. pagerAdapter is null if no task has loaded yet.
        if (status.equals("finished") || status.equals("reviewing")) {
            generalTests.clear();
            if(pagerAdapter !=null){
                pagerAdapter.notifyDataSetChanged();
            }
            finish();
        } else {
            new AlertDialogBuilder(this).builder().setTitle("提示").setMessage("答题正在进行中，确定退出？").setPositiveButton("退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    generalTests.clear();
                    if(pagerAdapter !=null){
                        pagerAdapter.notifyDataSetChanged();
                    }
                    finish();
                }
            }).setNegativeButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();

        }
    }

    @Override
    public void showSubmitSuccess() {
        ToastUtils.showToast("提交成功");
        finish();
        completeExam();
    }

    @Override
    public void showError(String s) {
        // Unlike showError2, this leaves the loading dialog as it is.
        ToastUtils.showToast(s);
    }


    /**
     * This hook and onSecondAction bracket a presenter request with the loading dialog.
     */
    @Override
    public void onFirstAction() {
        showLoadingDialog();
    }

    @Override
    public void onSecondAction() {
        dismissLoadingDialog();
    }

    // Animates the view's layout height from start to end.
    private ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The boxed Integer from ofInt is unboxed and written into the view's existing
                // layout params. setLayoutParams then requests a new layout on every frame. No
                // duration is set, so ValueAnimator's default applies, and the caller must call
                // start.
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public void showHomeworkTask(HomeworkTaskDetailEntity entity) {
        dismissLoadingDialog();
        taskDetail = entity;
        // The flag is cleared and status reset to "doing" before the adapter is built, so the new
        // pages get the answering status and the button shows the submit label again. On the first
        // load redoing is false and status is left alone.
        if (redoing) {
            redoing = false;
            status = "doing";
            commit.setText("交卷");
        }
        // The base class gets the items first, then the adapter is made over generalTests and
        // status. Each load replaces any earlier adapter with a fresh one.
        setQuestionItems(entity.data.items);
        pagerAdapter = new QAViewpagerAdapter(getSupportFragmentManager(), generalTests, status);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the back label.
        exitPractice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page span covers only the time the
        // screen is in front.
        MobclickAgent.onPageStart("课程任务作业页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程任务作业页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // submitPresenter stays null until the first commit tap, hence the checks.
        if (taskPresenter != null) {
            taskPresenter.unsubscribe();
        }
        if (submitPresenter != null) {
            submitPresenter.unsubscribe();
        }
    }

    @Override
    public void showError2(String e) {
        // Dismisses the loading dialog before showing the message, so a failed load or reload does
        // not leave it on screen.
        dismissLoadingDialog();
        ToastUtils.showToast(e);
    }
}
