/*
 * Shows an animated progress screen before the report. A picker that takes no touches lists stage
 * labels, with the intent's target and major at indices 1 and 2. The picker scrolls to the last
 * label while a count-down animator runs, then every label is blanked except a finished message
 * and the report button is enabled. Timing runs through ResultHandler: onResume queues message 1
 * after 500 ms, message 1 calls startAnimation, which queues message 2, and message 2 calls
 * showFinished. The back key is swallowed, so the only way on is the button, which opens
 * ReportActivity and finishes this screen.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.module.report.widget.StringPicker;
import com.lanletro.www.bailitopnews.utils.CountDownTextAnimator;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc 结果动画页面
 */
public class ResultActivity extends BaseTransActivity implements View.OnClickListener {

    TextView countView;
    TextView tipView;
    TextView lookReportButton;
    private StringPicker picker;
    private List<String> statusList;
    private CountDownTextAnimator countAnimator;
    /**
     * Six picker labels: index 0 stays empty, onCreate fills 1 and 2 from the intent, and the last
     * three are fixed stage labels.
     */
    String[] stages = new String[]{"", "", "", "相似案例匹配"
            , "能力模型分析", "报告生成中"};
    String target;
    String major;
    /**
     * Read from the k_jzl extra and handed to the count-down animator; it is 30000 when the extra
     * is missing or not an integer.
     */
    int durationMs ;

    /**
     * Milliseconds used for both the picker scroll and the count-down; the finish message is
     * queued 200 ms later, at 7200 ms.
     */
    private final int stepDelay = 7000;
    private Handler handler = new ResultHandler(this);

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_layout);

        target = getIntent().getStringExtra("k_target");
        major = getIntent().getStringExtra("k_major");
        String jzlStr = getIntent().getStringExtra("k_jzl");
        // Integer.valueOf throws NumberFormatException for null or non-numeric text, so a missing
        // extra also lands on the fallback.
        try {
            durationMs = Integer.valueOf(jzlStr);
        } catch (Exception e) {
            durationMs = 30000;
        }

        stages[1] = target;
        stages[2] = major;

        countView = (TextView) findViewById(R.id.result_count);
        tipView = (TextView) findViewById(R.id.tv_result_tip);
        tipView.setText("2018年" + target + major + "竞争对手预测");
        lookReportButton = (TextView) findViewById(R.id.btn_look_report);
        lookReportButton.setOnClickListener(this);
        // Stays disabled until showFinished, so onClick cannot run before the animation has ended.
        lookReportButton.setEnabled(false);
        picker = (StringPicker) findViewById(R.id.string_picker);
        picker.setTouchEnable(false);
        statusList = new ArrayList<>();
        Collections. addAll(statusList, stages);
        picker.setData(statusList);
    }

    private void startAnimation() {
        // Scrolls to the last label, index 5 for the six stages.
        picker.smoothScrollTo(statusList.size() - 1, stepDelay);
        countAnimator = new CountDownTextAnimator();
        countAnimator.startCountDown(stepDelay, countView, durationMs, "+");
        // Queued at stepDelay + 200, so showFinished runs at 7200 ms, after the 7000 ms scroll has
        // had its time.
        handler.sendEmptyMessageDelayed(2, stepDelay + 200);
    }

    /**
     * 显示报告生成完成并启用查看按钮
     */
    private void showFinished() {
        // Blanks every label, then writes the finished text into the last slot, the one the picker
        // was scrolled to.
        for (int i = 0; i < statusList.size(); i++) {
            statusList.set(i, "");
        }
        statusList.set(statusList.size() - 1, "报告生成完成");
        picker.setData(statusList);
        lookReportButton.setEnabled(true);
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("fromResult", true);
        startActivity(intent);
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("结果动画页面");
         // The animation starts 500 ms after the first resume.
         if (countAnimator == null && !handler.hasMessages(1)) handler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, which consumes it so the screen cannot be left with back;
        // other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("结果动画页面");
    }


    /**
     * Holds the activity only weakly, so a delayed message still in the queue does not keep a
     * finished activity alive; a message that arrives after the activity is collected is dropped.
     */
    static class ResultHandler extends Handler {
        WeakReference<Activity> activityRef;

        ResultHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            if (activityRef != null && activityRef.get() != null) {
                ResultActivity activity = (ResultActivity) activityRef.get();
                switch (message.what) {
                    case 1:
                        activity.startAnimation();
                        break;
                    case 2:
                        activity.showFinished();
                        break;
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending messages 1 and 2 so neither runs on a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }

        if (countAnimator != null) {
            // countAnimator is still null if the screen is destroyed before message 1 ran.
            countAnimator.stopCountDown();
        }
    }
}
