/*
 * Plays one audio item passed in through the launching intent, showing either its HTML text in a
 * WebView or a centered placeholder image. onCreate builds the content view, connects the shared
 * AudioController, wraps the intent URL in a one-item playlist and wires the seek bar. From then
 * on, PlaybackListener callbacks drive the play icon, the rewind/forward enabled state and a
 * once-per-second progress loop run by AudioPlayerHandler. A TaskRecord found by task id is
 * removed from TaskManager on entry and completed when the controller reports a track change.
 * onDestroy stops playback, drops the listener, clears queued handler messages and tears down the
 * WebView.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.audio.model.AudioInfo;
import com.lanletro.audio.playback.AudioController;
import com.lanletro.audio.playback.MediaSessionClient;
import com.lanletro.audio.playback.PlaybackListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.task.TaskFinishButton;
import com.lanletro.www.bailitopnews.utils.task.TaskManager;
import com.lanletro.www.bailitopnews.utils.task.TaskRecord;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AudioPlayerActivity extends MeTransBaseActivity implements PlaybackListener{

  @BindView(R.id.currTime)
  TextView tv_currTime;
  @BindView(R.id.totalTime)
  TextView tv_totalTime;
  @BindView(R.id.seekBar)
  SeekBar seekBar;
  @BindView(R.id.iv_rewind)
  ImageView ivRewind;
  @BindView(R.id.iv_forward)
  ImageView ivForward;
  @BindView(R.id.iv_play)
  ImageView ivPlay;
  @BindView(R.id.frame_layout)
  FrameLayout frameLayout;
  private WebView webView;
  private String title;
  private Handler progressHandler;
  private MediaSessionClient player;
  private List<AudioInfo> playlist = new ArrayList<>();
  private AudioInfo currentAudio = new AudioInfo();
  private boolean isPlaying;
  private String taskId;

  private TaskRecord task;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Read before super.onCreate so the title field is already set before any base-class setup
    // runs; initViews puts it in the title bar.
    title = getIntent().getStringExtra("audio_title");
    super.onCreate(savedInstanceState);

    // Fills the @BindView fields; it must come before any use of frameLayout, seekBar or the image
    // buttons below.
    ButterKnife.bind(this);

    taskId = getIntent().getStringExtra("task_id");
    String audio_url = getIntent().getStringExtra("audio_url");
    String audio_content = getIntent().getStringExtra("audio_content");
    if (!TextUtils.isEmpty(audio_content)){
      // The weak reference is dereferenced at once, so the WebView receives the activity itself as
      // its context.
      webView = new WebView(new WeakReference<Context>(this).get());
      frameLayout.addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      webView.getSettings().setDefaultFontSize(14);
      // 设置可以支持缩放
      webView.getSettings().setSupportZoom(true);
      // 设置出现缩放工具
      webView.getSettings().setBuiltInZoomControls(true);
      //隐藏缩放按钮
      webView.getSettings().setDisplayZoomControls(false);
      // With a null base URL, relative links in the content have nothing to resolve against;
      // images are widened by adaptImages before loading.
      webView.loadDataWithBaseURL(null, adaptImages(audio_content), "text/html", "UTF-8", null);
    } else {
      // With no text content, a placeholder drawable is centered in the frame instead.
      ImageView iv = new ImageView(this);
      iv.setImageDrawable(getResources().getDrawable(R.drawable.audio_bg));
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.CENTER;
      iv.setLayoutParams(layoutParams);
      frameLayout.addView(iv);
    }

    progressHandler = new AudioPlayerHandler(this);

    // The controller is connected with the application context, while the media session client's
    // connection follows onStart and onStop.
    AudioController.getInstance().connect(BaseApplication.mAppContext);
    player = MediaSessionClient.getInstance();
    AudioController.getInstance().addListener(this);

    // Falls back to the id "1" when no task id was passed.
    currentAudio.id = TextUtils.isEmpty(taskId) ? "1" : taskId;
    currentAudio.url = audio_url;
    playlist.add(currentAudio);

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the progress loop while dragging so the one-second tick does not move the thumb
        // under the user's finger.
        stopProgressUpdates();
      }

      // Seeks to the released thumb position, which shares units with getPosition because
      // updateProgress sets the bar's max from getDuration.
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // 调节播放进度
        AudioController.getInstance().seekTo(seekBar.getProgress());
      }
    });

    setupTaskButton();
  }

  /**
   * Parses the HTML with Jsoup and sets width="100%" and height="auto" on every img, so `<img
   * src="a.png">` becomes `<img src="a.png" width="100%" height="auto">` and fits the WebView
   * width. doc.toString returns the whole document, including the html, head and body wrappers
   * Jsoup adds. On any exception the original content is returned unchanged.
   */
  public String adaptImages(String content){
    try{
      Document doc = Jsoup.parse(content);
      Elements ele = doc.select("img");
      for (Element el : ele) {
        el.attr("width","100%").attr("height","auto");
      }
      content = doc.toString();
    }catch (Exception e){
    }
    return content;
  }

  /**
   * The record is removed from the manager but kept in the task field, and releaseTask completes
   * it later by id only if it was found. The finish button is optional in the layout, so a missing
   * one is skipped.
   */
  private void setupTaskButton() {

    task = TaskManager.getInstance().getTask(taskId);

    if (task != null) {
      TaskManager.getInstance().removeTask(taskId);
    }

    TaskFinishButton button = (TaskFinishButton) findViewById(R.id.btn_finish_task);
    if (button != null) {
      button.setupWithTask(taskId);
    }
  }

  private void releaseTask() {
    if (task != null) {
      TaskManager.getInstance().completeTask(taskId);
    }
  }

  private void startProgressUpdates() {
    // Clearing first keeps at most one message-1 chain alive; otherwise each onPlaying would start
    // a parallel loop.
    stopProgressUpdates();
    if (progressHandler != null){
      progressHandler.sendEmptyMessage(1);
    }
  }

  private void stopProgressUpdates() {
    if (progressHandler != null){
      progressHandler.removeMessages(1);
    }
  }

  /**
   * Holds the activity weakly so delayed messages still queued do not keep a finished activity
   * alive. Message 1 refreshes the progress and reschedules itself 1000 ms later, so the loop runs
   * until removeMessages(1) or the activity is gone.
   */
  static class AudioPlayerHandler extends Handler {
    private WeakReference<AudioPlayerActivity> activityRef;

    AudioPlayerHandler(AudioPlayerActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      // Returning without rescheduling ends the loop once the activity has been collected.
      if (activityRef == null || activityRef.get() == null){
        return;
      }
      AudioPlayerActivity activity = activityRef.get();
      if (msg.what == 1) {
        activity.updateProgress();
        sendEmptyMessageDelayed(1, 1000);
      }
    }
  }

  private void updateProgress() {
    long pos = AudioController.getInstance().getPosition();
    long duration = AudioController.getInstance().getDuration();
    // Max is reset only when the duration changes, e.g. from 0 to 180000 once the length is known;
    // later ticks skip setMax. Both values are narrowed to int for the SeekBar.
    if (seekBar.getMax() != duration){
      seekBar.setMax((int) duration);
    }
    seekBar.setProgress((int) pos);
    tv_currTime.setText(DateUtils.formatMinuteSecond(pos));
    tv_totalTime.setText(DateUtils.formatMinuteSecond(duration));
  }

  /**
   * The play button toggles on isPlaying, which only the playback callbacks set, so a tap before
   * onPlaying arrives calls play again.
   */
  @OnClick({R.id.iv_rewind, R.id.iv_forward, R.id.iv_play})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_forward:
      AudioController.getInstance().fastForward();
      break;
      case R.id.iv_play:
        if(isPlaying){
          AudioController.getInstance().pause();
        }else{
          // Passes the whole playlist, which holds only the single item built in onCreate.
          AudioController.getInstance().play(playlist);
        }
      break;
      case R.id.iv_rewind:
        AudioController.getInstance().rewind();
      break;
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Paired with startConnecting in onStart, so the session connection exists only while the
    // activity is visible.
    player.disconnect();
  }

  @Override
  protected void onStart() {
    super.onStart();
    player.startConnecting();
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("音频播放页面");
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pauses playback whenever the activity leaves the foreground; the analytics page end pairs
    // with onPageStart in onResume.
    AudioController.getInstance().pause();
    MobclickAgent.onPageEnd("音频播放页面");
  }

  @Override
  protected void onDestroy() {
    // Stops playback and drops the listener first, so no callback touches views being torn down
    // below.
    unregisterPlayer();

    // 释放handler, 防止泄露
    if (progressHandler != null){
      // A null token removes every pending message and callback, ending the progress loop.
      progressHandler.removeCallbacksAndMessages(null);
      progressHandler = null;
    }

    if (webView != null){
      // Loads a blank page and clears history before the view is detached and destroyed.
      webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      // 清空History
      webView.clearHistory();
      frameLayout.removeView(webView);
      webView.destroy();
      webView = null;
    }

    super.onDestroy();
  }

  private void unregisterPlayer() {
    AudioController.getInstance().stop();
    AudioController.getInstance().removeListener(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.audio_play_view;
  }

  @Override
  protected void initViews() {
    TextView tv_title = (TextView) includeTitleView.findViewById(R.id.tv_title);
    tv_title.setText(title);
  }

  /**
   * Starts the progress loop, enables seeking controls and shows the pause icon, whose drawable is
   * named stop.
   */
  @Override
  public void onPlaying() {
    startProgressUpdates();
    isPlaying = true;
    setControlsEnabled(true);
    dismissLoadingDialog();
    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.stop));
  }

  /**
   * Rewind and forward are disabled whenever playback is not running, so they are usable only
   * while playing.
   */
  @Override
  public void onPaused() {
    stopProgressUpdates();
    isPlaying = false;
    setControlsEnabled(false);
    dismissLoadingDialog();
    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.play));
  }

  @Override
  public void onStopped() {
    stopProgressUpdates();
    isPlaying = false;
    setControlsEnabled(false);
    seekBar.setProgress(0);
    tv_currTime.setText("00:00");
    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.play));
  }

  @Override
  public void onTrackChanged(AudioInfo audio) {
    dismissLoadingDialog();
    stopProgressUpdates();
    seekBar.setProgress(0);
    tv_currTime.setText("00:00");
    isPlaying = false;
    setControlsEnabled(false);
    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.play));
    releaseTask();
  }

  @Override
  public void onError(int error, String msg) {
    stopProgressUpdates();
    isPlaying = false;
    setControlsEnabled(false);
    dismissLoadingDialog();
    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.play));
    ToastUtils.showLongToast("播放错误，请重试。");
  }

  @Override
  public void onBuffering() {
    setControlsEnabled(false);
    showLoadingDialog();
  }

  /**
   * Swaps the grey and normal icons and toggles clickability for rewind and forward only; the play
   * button is never affected.
   */
  private void setControlsEnabled(boolean enabled) {
    if (enabled) {
      ivRewind.setImageDrawable(getResources().getDrawable(R.drawable.rewind));
      ivRewind.setClickable(true);
      ivForward.setImageDrawable(getResources().getDrawable(R.drawable.forward));
      ivForward.setClickable(true);
    } else {
      ivRewind.setImageDrawable(getResources().getDrawable(R.drawable.rewind_grey));
      ivRewind.setClickable(false);
      ivForward.setImageDrawable(getResources().getDrawable(R.drawable.forward_grey));
      ivForward.setClickable(false);
    }
  }

}
