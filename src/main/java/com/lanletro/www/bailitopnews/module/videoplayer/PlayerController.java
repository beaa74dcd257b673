/*
 * Drives a PlayerControl from the controller_vod layout, with a cover image underneath. The player
 * reports state and mode changes through onPlayStateChanged and onPlayModeChanged. These set the
 * loading view, the play/pause icon and the full screen icon, and they start or stop
 * progressTicker, which copies the duration and position into the seek bar once a second. Buttons,
 * seek bar drags and GestureView gestures go back to the player, and userSeeking keeps the ticker
 * from moving the thumb while the user drags it. Most handlers use the player field inherited from
 * VideoController and expect it to be set.
 */
package com.lanletro.www.bailitopnews.module.videoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.player.ui.GestureView;
import com.lanletro.www.bailitopnews.utils.DateUtils;

/**
 * The controller of NiceExoPlayer on the video screen, on the replay controller's layout: cover,
 * back and title above; play/pause, position, seek bar, duration and full screen below; a drag
 * seeks or sets brightness and volume, a tap shows or hides the bars.
 */
public class PlayerController extends VideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView cover;
    private View topLayout, bottomLayout, loadingLayout, positionLayout, brightnessLayout, volumeLayout;
    private ImageView backButton, playPauseButton, fullscreenButton;
    private TextView titleView, currentPosText, durationText, positionText;
    private SeekBar seekBar;
    private ProgressBar positionProgress, brightnessProgress, volumeProgress;
    /**
     * When true, gestures work only in full screen.
     */
    private boolean onlyEnableInFullScreenMode;
    /**
     * True between the seek bar's start and stop of touch; the ticker skips updates meanwhile, so
     * the thumb stays under the finger.
     */
    private boolean userSeeking;
    /**
     * Gesture seek: the seek bar progress when the drag began, and the clamped target it has
     * reached, both in seek bar units.
     */
    private int seekStartProgress, seekTargetProgress;
    private OnNormalBackClickListener onNormalBackClickListener;
    private OnPlayStateChangeListener onPlayStateChangeListener;

    /**
     * Moves the seek bar and the position text once a second while playing.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            // The ticker keeps re-posting itself even when it skips an update; only
            // removeCallbacks stops it.
            if (player != null && !userSeeking) {
                // A negative duration is clamped to 0, so the seek bar max stays valid.
                long duration = Math.max(0, player.getDuration());
                // The seek bar works in the player's time units, so progress equals position with
                // no scaling.
                seekBar.setMax((int) duration);
                seekBar.setProgress((int) player.getCurrentPosition());
                currentPosText.setText(DateUtils.formatMinuteSecond(player.getCurrentPosition()));
                durationText.setText(DateUtils.formatMinuteSecond(duration));
            }
            postDelayed(this, 1000);
        }
    };

    public PlayerController(Context context) {
        super(context);
        // Added before the layout is inflated, so the cover is drawn under the controls.
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutInflater.from(context).inflate(R.layout.controller_vod, this, true);
        topLayout = findViewById(R.id.ll_top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        loadingLayout = findViewById(R.id.ll_loading_layout);
        bottomLayout = findViewById(R.id.ll_bottom);
        playPauseButton = (ImageView) findViewById(R.id.iv_play_pause);
        fullscreenButton = (ImageView) findViewById(R.id.iv_fullscreen);
        currentPosText = (TextView) findViewById(R.id.tv_curr_pos);
        durationText = (TextView) findViewById(R.id.tv_duration);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        positionLayout = findViewById(R.id.change_position);
        positionText = (TextView) findViewById(R.id.change_position_current);
        positionProgress = (ProgressBar) findViewById(R.id.change_position_progress);
        brightnessLayout = findViewById(R.id.change_brightness);
        brightnessProgress = (ProgressBar) findViewById(R.id.change_brightness_progress);
        volumeLayout = findViewById(R.id.change_volume);
        volumeProgress = (ProgressBar) findViewById(R.id.change_volume_progress);
        // The float button of the shared layout is hidden here.
        findViewById(R.id.iv_open_float).setVisibility(GONE);
        backButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        initGesture();
    }

    private void initGesture() {
        ((GestureView) findViewById(R.id.gesture_view)).setGestureEnableCallBack(new GestureView.GestureCallback() {
            @Override
            public boolean isGestureEnabled() {
                // Gestures need a player; when onlyEnableInFullScreenMode is set they also need
                // full screen.
                return player != null && (!onlyEnableInFullScreenMode || player.isFullScreen());
            }

            @Override
            public void onSeekStart() {
                positionLayout.setVisibility(VISIBLE);
                seekStartProgress = seekBar.getProgress();
            }

            @Override
            public void onSeek(float pixel) {
                int duration = seekBar.getMax();
                // Maps a drag across the view's width to the whole duration and clamps the result
                // to [0, duration]. With a max of 120000, a width of 1080 pixels, a start at 30000
                // and a 270 pixel drag, the target is 30000 + 120000 × 270 / 1080 = 60000, shown
                // as one minute at 50 percent.
                seekTargetProgress = Math.max(0, Math.min(duration, (int) (seekStartProgress + duration * pixel / getWidth())));
                positionText.setText(DateUtils.formatMinuteSecond(seekTargetProgress));
                // A zero max, as before playback starts, gives 0 instead of dividing by zero.
                positionProgress.setProgress(duration == 0 ? 0 : (int) (100.0f * seekTargetProgress / duration));
            }

            @Override
            public void onSeekEnd() {
                positionLayout.setVisibility(GONE);
                // The seek happens only when the drag ends; onSeek only moves the preview.
                player.seekTo(seekTargetProgress);
            }

            @Override
            public void onBrightnessChanged(int value) {
                brightnessProgress.setProgress(value);
                brightnessLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onBrightnessEnd() {
                brightnessLayout.setVisibility(GONE);
            }

            @Override
            public void onVolumeChanged(int value) {
                volumeProgress.setProgress(value);
                volumeLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onVolumeEnd() {
                volumeLayout.setVisibility(GONE);
            }

            @Override
            public void onSingleTap() {
                // Both bars follow the top bar's visibility; INVISIBLE keeps their space in the
                // layout.
                int visibility = topLayout.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
                topLayout.setVisibility(visibility);
                bottomLayout.setVisibility(visibility);
            }

            @Override
            public void onDoubleTap2() {
                // A double tap goes through the play/pause button, so it follows the same state
                // logic as a tap on that button.
                playPauseButton.performClick();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * @param length total length in ms, shown before playback gives the real one
     */
    public void setLength(long length) {
        // The ticker overwrites this with the player's duration once it runs.
        durationText.setText(DateUtils.formatMinuteSecond(length));
    }

    public void setOnlyEnableInFullScreenMode(boolean onlyEnableInFullScreenMode) {
        this.onlyEnableInFullScreenMode = onlyEnableInFullScreenMode;
    }

    public ImageView imageView() {
        return cover;
    }

    public void setOnNormalBackClickListener(OnNormalBackClickListener listener) {
        onNormalBackClickListener = listener;
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        onPlayStateChangeListener = listener;
    }

    @Override
    public void reset() {
        // Stops the ticker and restores the look before playback: cover shown, bars shown, play
        // icon, position 0.
        removeCallbacks(progressTicker);
        cover.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        topLayout.setVisibility(VISIBLE);
        bottomLayout.setVisibility(VISIBLE);
        playPauseButton.setImageResource(R.drawable.btn_play);
        seekBar.setProgress(0);
        currentPosText.setText(DateUtils.formatMinuteSecond(0));
    }

    @Override
    public void onPlayStateChanged(int state) {
        // The loading view shows while preparing, and while buffering in either the playing or the
        // paused state.
        loadingLayout.setVisibility(player.isPreparing() || player.isBufferingPlaying() || player.isBufferingPaused() ? VISIBLE : GONE);
        // The pause icon shows whenever playback is under way or about to be, including while
        // preparing.
        playPauseButton.setImageResource(player.isPlaying() || player.isBufferingPlaying() || player.isPreparing() ? R.drawable.btn_pause : R.drawable.btn_play);
        if (player.isPrepared()) {
            cover.setVisibility(GONE);
            // Removing the ticker first keeps only one ticker chain running if the prepared state
            // is reported again.
            removeCallbacks(progressTicker);
            post(progressTicker);
        } else if (player.isCompleted() || player.isError()) {
            // Completion and errors stop the ticker, leaving the last position shown.
            removeCallbacks(progressTicker);
        }
        // Forwarded after the controller's own update.
        if (onPlayStateChangeListener != null) {
            onPlayStateChangeListener.onPlayStateChanged(state);
        }
    }

    @Override
    public void onPlayModeChanged(int mode) {
        fullscreenButton.setImageResource(player.isFullScreen() ? R.drawable.fullscreen_open : R.drawable.fullscreen_close);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a player is set.
        if (player == null) {
            return;
        }
        if (v == backButton) {
            // In full screen, back only leaves full screen; otherwise the screen's listener
            // decides what happens.
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else if (onNormalBackClickListener != null) {
                onNormalBackClickListener.onNormalBackClick();
            }
        } else if (v == playPauseButton) {
            // Idle plays from the source; playing, or buffering while playing, pauses; any other
            // state, such as paused, completed or preparing, calls start.
            if (player.isIdle()) {
                player.play();
            } else if (player.isPlaying() || player.isBufferingPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        } else if (v == fullscreenButton) {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.startFullScreen();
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
        // Seeks once, where the thumb was released, rather than on every progress change.
        userSeeking = false;
        if (player != null) {
            player.seekTo(seekBar.getProgress());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the ticker would keep posting itself after the view leaves the window.
        removeCallbacks(progressTicker);
    }

    public interface OnNormalBackClickListener {
        void onNormalBackClick();
    }

    public interface OnPlayStateChangeListener {
        void onPlayStateChanged(int state);
    }
}
