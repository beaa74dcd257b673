/*
 * Plays one video passed by intent and tracks the task linked to it. onCreate sets up the window
 * and back view, reads the extras, builds the player with its PlayerController and, only when the
 * "url" extra is non-empty, starts playback and task tracking. The order matters: initPlayer loads
 * previewImage, which readIntentExtras runs before, and startPlay needs the player and controller.
 * A task completes when playback finishes ("end") or after a delay in minutes ("time"). Pausing,
 * resuming, releasing and back presses go through the PlayerManager singleton.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.player.base.BasePlayActivity;
import com.lanletro.www.bailitopnews.module.videoplayer.NiceExoPlayer;
import com.lanletro.www.bailitopnews.module.videoplayer.PlayerController;
import com.lanletro.www.bailitopnews.module.videoplayer.PlayerManager;
import com.lanletro.www.bailitopnews.module.videoplayer.OnOrientationChangeListener;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.WindowUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.task.TaskFinishButton;
import com.lanletro.www.bailitopnews.utils.task.TaskManager;
import com.lanletro.www.bailitopnews.utils.task.TaskRecord;

/**
 * <p><label style="font-weight:bold;">描述: 视频播放界面 </label></p>
 */

public class VideoPlayerActivity extends BasePlayActivity {
    private ImageView ivBack;
    private NiceExoPlayer player;
    private PlayerController controller;
    /**
     * Null when TaskManager holds no record for taskId; then no completion condition is set.
     */
    private TaskRecord taskRecord;
    /**
     * Created only for a positive "time" delay; onDestroy removes its pending callback.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupWindow(this);
        setContentView(R.layout.activity_video_player);
        // 初始化UI
        initViews();
        // 根据业务提取出 taskId，previewImg
        readIntentExtras();
        // init player
        initPlayer();
        // 解析参数，启动播放
        String videoUrl = getIntent().getStringExtra("url");
        String videoTitle = getIntent().getStringExtra("title");
        // A null or empty URL only shows a toast; no playback and no task tracking start.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast("视频链接为空，无法播放");
        } else {
            startPlay(videoUrl, videoTitle);
            // 任务相关
            initTaskFinish();
        }
    }

    private void initViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initPlayer() {
        player = (NiceExoPlayer) findViewById(R.id.nice_video_player);
        // Starts with the portrait height; the orientation listener switches it later.
        updatePlayerHeight(false);
        controller = new PlayerController(this);
        controller.setLength(0L);
        controller.setOnlyEnableInFullScreenMode(false);
        // The controller's image view shows previewImage until playback starts.
        ImageLoader.loadImage(this, controller.imageView(), previewImage);

        player.setController(controller);
        initListeners();
    }

    private void initListeners() {
        // 返回键点击事件监听
        controller.setOnNormalBackClickListener(new PlayerController.OnNormalBackClickListener() {
            @Override
            public void onNormalBackClick() {
                onBackPressed();
            }
        });
        // 播放器屏幕方向切换事件监听：0 竖屏，1 横屏
        player.setOnOrientationChangeListener(new OnOrientationChangeListener() {
            @Override
            public void onOrientationChanged(int orientation) {
                // 0 selects the portrait height and 1 the full screen height; any other value
                // leaves the height unchanged.
                if (orientation == 0) {
                    updatePlayerHeight(false);
                } else if (orientation == 1) {
                    updatePlayerHeight(true);
                }
            }
        });
    }

    /**
     * 设置播放器高度
     * @param isLandscape 是否横屏
     */
    private void updatePlayerHeight(boolean isLandscape) {
        ViewGroup.LayoutParams lp = player.getLayoutParams();
        // Without layout params the height cannot be set, so it is logged and skipped.
        if (lp == null) {
            LogUtil.logWithTag("Null LayoutParams");
            return;
        }
        if (isLandscape) {
            lp.height = DeviceUtils.getScreenSize(this).y;
        } else {
            // Portrait height keeps a 16:9 box from the screen width: 1080 px wide gives 1080 /
            // 1.778 = 607.4, truncated to 607.
            lp.height = (int)(DeviceUtils.getScreenSize(this).x / 1.778);
        }
    }

    /**
     * 开始播放，该方法只调用一次
     * @param url 视频地址
     * @param title 视频标题
     */
    private void startPlay(String url, String title) {
        // Nothing starts once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // A player that is not idle is released first, so setDataSource always begins from a clean state.
        if (!player.isIdle()) {
            player.release();
        }
        player.setDataSource(url, null);
        player.play();
        controller.setTitle(title);
    }

    /**
     * Base-class playback hooks act through PlayerManager rather than on the player field
     * directly.
     */
    @Override
    protected void resumePlayback() {
        PlayerManager.getInstance().resume();
    }

    @Override
    protected void pausePlayback() {
        PlayerManager.getInstance().pause();
    }

    private void initTaskFinish() {
        // Even without a task record, the finish button is still set up with taskId below.
        taskRecord = TaskManager.getInstance().getTaskRecord(taskId);
        if (taskRecord != null) {
            TaskManager.getInstance().startTask(taskId);
            handleFinishCondition();
        }
        TaskFinishButton button = (TaskFinishButton) findViewById(R.id.btn_finish_task);
        if (button != null) {
            button.setupWithTask(taskId);
        }
    }

    private void handleFinishCondition() {
        // Each state change reports the player; finishTask runs only when the player reports it
        // has completed.
        if ("end".equals(taskRecord.finishType)) {   // 播放完毕
            controller.setOnPlayStateChangeListener(new PlayerController.OnPlayStateChangeListener() {
                @Override
                public void onPlayStateChanged(int state) {
                    if (player != null && player.isCompleted()) {
                        finishTask();
                    }
                }
            });
        } else if ("time".equals(taskRecord.finishType)) {   // 播放指定时长
            String time = taskRecord.finishData;
            if (time != null) {
                // finishData is a number of minutes turned into a delay in ms: "3" gives 3 * 60 *
                // 1000 = 180,000 ms. A value of 0 or below, or no value at all, finishes the task
                // at once.
                int timeInMinute = Integer.parseInt(time);
                if (timeInMinute <= 0) {  // 有配置，可是值是 0
                    finishTask();
                } else {
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {  // 设定 timer 播放完任务
                        @Override
                        public void run() {
                            finishTask();
                        }
                    }, timeInMinute * 60 * 1000);
                }
            } else {
                finishTask();
            }
        }
    }

    private void finishTask() {
        TaskManager.getInstance().finishTask(taskId);
    }

    @Override
    public void onBackPressed() {
        // 播放器未处理返回（如退出全屏）时才关闭页面
        if (!PlayerManager.getInstance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is released on destroy, and the pending timer is removed so finishTask cannot
        // fire after the screen is gone.
        PlayerManager.getInstance().release();
        if (handler != null) {  // finishTask 相关
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
