/*
 * Draws the playback controls over a replay video and turns touches into player actions. Button
 * taps are forwarded to a VodActionListener set through setVodView, while seeks from the SeekBar
 * or a horizontal drag go straight to the VodPlayerManager singleton. The owner pushes state in
 * through setDuration, updateProgress, setPlaying, setFullscreen and the loading methods, and
 * setDuration should come first because drag seeking scales by the stored duration. A single tap
 * toggles the top and bottom bars, and they hide again eight seconds after being shown; release
 * stops the gesture view and that timer.
 */
package com.lanletro.www.bailitopnews.module.player.replay;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.player.ui.GestureView;
import com.lanletro.www.bailitopnews.module.videoplayer.OrientationUtils;
import com.lanletro.www.bailitopnews.utils.SlideAnimator;

public class ControllerVod extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private Context context;

    /**
     * Whether the bars are shown. It starts false, so the first toggle or
     * setTopAndBottomVisible(true) shows them.
     */
    private boolean topBottomVisible;
    private CountDownTimer hideTimer;

    private LinearLayout topLayout;
    private ImageView backButton;
    private TextView titleView;

    private LinearLayout loadingLayout;
    private TextView loadMsgView;
    private ProgressBar loadingProgress;

    private LinearLayout bottomLayout;
    private ImageView playPauseButton;
    private ImageView fullscreenButton;
    private TextView currentPosText;
    private TextView durationText;
    private SeekBar seekBar;

    private GestureView gestureView;
    private LinearLayout positionLayout;
    private TextView positionText;
    private ProgressBar positionProgress;
    /**
     * Drag-seek state: the SeekBar progress when the drag began, and the clamped target worked out
     * from the drag, both in the same units as duration.
     */
    private int seekStartProgress;
    private int seekTargetProgress;
    /**
     * True from the moment the user grabs the SeekBar until endSeek is called. While it is true,
     * updateProgress leaves the bar and the time text alone, so playback updates don't move the
     * thumb under the finger.
     */
    private boolean userSeeking;
    private int duration;
    private LinearLayout volumeLayout;
    private ProgressBar volumeProgress;
    private LinearLayout brightnessLayout;
    private ProgressBar brightnessProgress;

    /**
     * Read by GestureView through isGestureEnabled; it stays false until setGestureEnable(true) is
     * called.
     */
    private boolean gestureEnabled;
    private VodActionListener vodListener;

    private ImageView floatButton;

    public ControllerVod(@NonNull Context context) {
        this(context, null);
    }

    public ControllerVod(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllerVod(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates with this view as parent and attaches the result, so the findViewById lookups
        // below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.controller_vod, this, true);

        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);

        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading_layout);
        loadMsgView = (TextView) findViewById(R.id.tv_load_msg);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress_bar);

        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        playPauseButton = (ImageView) findViewById(R.id.iv_play_pause);
        fullscreenButton = (ImageView) findViewById(R.id.iv_fullscreen);
        currentPosText = (TextView) findViewById(R.id.tv_curr_pos);
        durationText = (TextView) findViewById(R.id.tv_duration);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);

        positionLayout = findViewById(R.id.change_position);
        positionText = (TextView) findViewById(R.id.change_position_current);
        positionProgress = (ProgressBar) findViewById(R.id.change_position_progress);

        brightnessLayout = (LinearLayout) findViewById(R.id.change_brightness);
        brightnessProgress = (ProgressBar) findViewById(R.id.change_brightness_progress);

        volumeLayout = (LinearLayout) findViewById(R.id.change_volume);
        volumeProgress = (ProgressBar) findViewById(R.id.change_volume_progress);

        floatButton = findViewById(R.id.iv_open_float);

        // Gestures and listeners are bound only after every view field is set, because the
        // callbacks use those fields.
        initGesture();
        bindClickListeners();
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        floatButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    private void initGesture() {
        gestureView = (GestureView) findViewById(R.id.gesture_view);
        gestureView.setGestureEnableCallBack(new GestureView.GestureCallback() {
            @Override
            public boolean isGestureEnabled() {
                return gestureEnabled;
            }

            @Override
            public void onSeekStart() {
                positionLayout.setVisibility(VISIBLE);
                seekStartProgress = seekBar.getProgress();
            }

            @Override
            public void onSeek(float seekOffset) {
                // The drag distance is taken as a fraction of this view's width and applied to the
                // whole duration. Example: start 60000, duration 600000, width 1080, offset 540
                // gives 60000 + 600000 * 540 / 1080 = 360000, and the next line clamps the result
                // to 0..duration.
                seekTargetProgress = (int) (seekStartProgress + duration * seekOffset / getWidth());
                seekTargetProgress = Math.max(0, Math.min(duration, seekTargetProgress));
                positionText.setText(OrientationUtils.formatTime(seekTargetProgress));
                // Percent of the duration for the overlay bar; for the example above, 100 * 360000
                // / 600000 = 60.
                int progressPercent = (int) (100.0f * seekTargetProgress / duration);
                positionProgress.setProgress(progressPercent);
            }

            @Override
            public void onSeekEnd() {
                positionLayout.setVisibility(GONE);
                // The seek is sent only once, when the drag ends, not on each move.
                VodPlayerManager.getInstance().seekTo(seekTargetProgress);
            }

            @Override
            public void onBrightnessEnd() {
                brightnessLayout.setVisibility(GONE);
            }

            @Override
            public void onBrightnessChanged(int percent) {
                brightnessProgress.setProgress(percent);
                // The first change of a gesture makes the panel visible; later changes only update
                // the bar.
                if (brightnessLayout.getVisibility() != VISIBLE) {
                    brightnessLayout.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onVolumeEnd() {
                volumeLayout.setVisibility(GONE);
            }

            @Override
            public void onVolumeChanged(int percent) {
                volumeProgress.setProgress(percent);
                if (volumeLayout.getVisibility() != VISIBLE) {
                    volumeLayout.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onSingleTap() {
                toggleTopAndBottom();
            }

            @Override
            public void onDoubleTap2() {
                // A double tap acts like pressing play/pause, so it reaches onClick and calls the
                // listener's showMobileNotice.
                playPauseButton.performClick();
            }
        });
    }

    public void toggleTopAndBottom() {
        setTopAndBottomVisible(!this.topBottomVisible);
    }

    public void setGestureEnable(boolean enable) {
        gestureEnabled = enable;
    }

    public void setVodView(VodActionListener listener) {
        this.vodListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Without a listener every click is ignored, including the float button, which then stays
        // visible.
        if (null != vodListener) {
            if (v == backButton) {
                // The back button calls registerNetworkReceiver and play/pause calls
                // showMobileNotice; the listener decides what each one does.
                vodListener.registerNetworkReceiver();
            } else if (v == playPauseButton) {
                vodListener.showMobileNotice();
            } else if (v == fullscreenButton) {
                vodListener.onFullscreenClick();
            } else if (v == floatButton) {
                vodListener.onFloatClick();
                // The float button hides itself after use, and showFloatButton brings it back.
                floatButton.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // userSeeking is not reset here. It stays true until endSeek, so updateProgress keeps
        // skipping until the owner calls that.
        seekTargetProgress = seekBar.getProgress();
        VodPlayerManager.getInstance().seekTo(seekTargetProgress);
    }

    /**
     * Restarts the countdown from the full eight seconds each time the bars are shown. One timer
     * is created lazily and reused, and cancel followed by start resets it.
     */
    private void startHideTimer() {
        cancelHideTimer();
        if (null == hideTimer) {
            // The interval equals the total time, so only onFinish matters and onTick is left
            // empty.
            hideTimer = new CountDownTimer(8 * 1000, 8 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // If the bars are already hidden this call does nothing, because of the
                    // equality check in setTopAndBottomVisible.
                    setTopAndBottomVisible(false);
                }
            };
        }
        hideTimer.start();
    }

    private void cancelHideTimer() {
        if (null != hideTimer) {
            hideTimer.cancel();
        }
    }

    public void setTopAndBottomVisible(boolean visible) {
        // Calls with the value already in place are ignored, so the animations and the timer
        // restart only on a real change.
        if (this.topBottomVisible != visible) {
            if (visible) {
                topLayout.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);

                SlideAnimator.slideFromTop(topLayout);
                SlideAnimator.slideFromBottom(bottomLayout);

                // Hiding does not cancel the timer, and a later onFinish then changes nothing
                // because the bars are already hidden.
                startHideTimer();
            } else {
                // INVISIBLE rather than GONE keeps the bars' space in the layout.
                topLayout.setVisibility(INVISIBLE);
                bottomLayout.setVisibility(INVISIBLE);

                SlideAnimator.slideToTop(topLayout);
                SlideAnimator.slideToBottom(bottomLayout);
            }
            this.topBottomVisible = visible;
        }
    }

    /**
     * Hide loading text and progress
     */
    public void hideLoading() {
        loadingLayout.setVisibility(GONE);
        loadMsgView.setVisibility(GONE);
        // Stops the indeterminate spinner drawable from being scheduled for redraws while it is
        // hidden.
        loadingProgress.unscheduleDrawable(loadingProgress.getIndeterminateDrawable());
    }

    /**
     * Insert some loading description
     */
    public void appendLoadMsg(String msg) {
        // Each message goes on its own line after any text already in the view.
        loadMsgView.append("\n" + msg);
    }

    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            // true shows the fullscreen_open image and false shows fullscreen_close.
            fullscreenButton.setImageResource(R.drawable.fullscreen_open);
        } else {
            fullscreenButton.setImageResource(R.drawable.fullscreen_close);
        }
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            // Playing shows the pause icon and paused shows the play icon, so the button offers
            // the opposite action.
            playPauseButton.setImageResource(R.drawable.btn_pause);
        } else {
            playPauseButton.setImageResource(R.drawable.btn_play);
        }
    }

    public void setDuration(int totalDuration) {
        durationText.setText(OrientationUtils.formatTime(totalDuration));
        // The SeekBar max equals the duration, so SeekBar progress values map one to one to the
        // positions passed to seekTo.
        seekBar.setMax(totalDuration);
        // Kept for the drag-seek math in onSeek, which scales and divides by it; it stays 0 until
        // this is called, so call this before enabling gestures.
        duration = totalDuration;
    }

    public void updateProgress(int progress) {
        if (!userSeeking) {
            seekBar.setProgress(progress);
            currentPosText.setText(OrientationUtils.formatTime(progress));
        }
    }

    /**
     * Release all the timers, etc
     */
    public void release() {
        if (null != gestureView) {
            // Frees the gesture view; the next line stops any pending auto-hide.
            gestureView.release();
        }
        cancelHideTimer();
    }

    /**
     * SeekBar stop swiping
     **/
    public void endSeek() {
        userSeeking = false;
    }

    public void showFloatButton() {
        floatButton.setVisibility(VISIBLE);
    }
}
