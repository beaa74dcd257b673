/*
 * Overlays the live player, inflating controller_live and routing its buttons and gestures to a
 * LiveControlListener. A single tap from GestureView toggles the top and bottom bars, which slide
 * in and hide again after 8 seconds through hideTimer; a double tap reuses the play/pause button's
 * click path. Brightness and volume swipes show their progress panels only while gestureEnabled is
 * true. Raising a hand starts a 60-second countdown that lowers it automatically. The owner sets
 * the listener with setLiveView, feeds state through the setters, and calls release to stop both
 * timers and the gesture view.
 */
package com.lanletro.www.bailitopnews.module.player.live;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.player.ui.GestureView;
import com.lanletro.www.bailitopnews.utils.SlideAnimator;

public class ControllerLive extends FrameLayout implements View.OnClickListener {

    private Context context;
    private LinearLayout topLayout;
    private ImageView backButton;
    private TextView titleView;
    private TextView rosterView;
    private LinearLayout loadingLayout;
    private TextView loadMsgView;
    private ProgressBar loadingBar;
    private RelativeLayout bottomLayout;
    private ImageView playPauseButton;
    private ImageView fullscreenButton;

    private ImageView hangUpButton;
    private ImageView floatButton;
    private LinearLayout handUpLayout;
    private ImageView handIcon;
    private TextView handTimeView;

    private LinearLayout brightnessLayout;
    private ProgressBar brightnessBar;
    private LinearLayout volumeLayout;
    private ProgressBar volumeBar;

    private GestureView gestureView;

    /**
     * Starts false, so the first toggle shows the bars; only setTopAndBottomVisible changes it.
     */
    private boolean topBottomVisible;
    private boolean gestureEnabled;
    private CountDownTimer hideTimer;

    private CountDownTimer handTimer; //  举手 计时器
    private LiveControlListener liveListener;


    public ControllerLive(@NonNull Context context) {
        this(context, null);
    }

    public ControllerLive(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllerLive(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the inflation in initViews, which runs from the constructor so the view fields
        // are assigned before any public setter can be called.
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.controller_live, this, true);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        rosterView = (TextView) findViewById(R.id.tv_roster);
        loadMsgView = (TextView) findViewById(R.id.tv_load_msg);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading_layout);
        loadingBar = (ProgressBar) findViewById(R.id.loading_progress_bar);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_bottom);
        playPauseButton = (ImageView) findViewById(R.id.iv_play_pause);
        fullscreenButton = (ImageView) findViewById(R.id.iv_fullscreen);

        brightnessLayout = (LinearLayout) findViewById(R.id.change_brightness);
        brightnessBar = (ProgressBar) findViewById(R.id.change_brightness_progress);
        volumeLayout = (LinearLayout) findViewById(R.id.change_volume);
        volumeBar = (ProgressBar) findViewById(R.id.change_volume_progress);

        hangUpButton = (ImageView) findViewById(R.id.iv_hung_up);
        floatButton = (ImageView) findViewById(R.id.iv_open_float);
        handUpLayout = (LinearLayout) findViewById(R.id.ll_hand_up);
        handIcon = (ImageView) findViewById(R.id.iv_hand);
        handTimeView = (TextView) findViewById(R.id.tv_hand_time);
        initGesture();

        setClickListeners();
    }

    private void setClickListeners() {
        backButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        hangUpButton.setOnClickListener(this);
        floatButton.setOnClickListener(this);
        handUpLayout.setOnClickListener(this);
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
            }

            @Override
            public void onSeek(float pos) {
            }

            @Override
            public void onSeekEnd() {
            }

            @Override
            public void onBrightnessEnd() {
                brightnessLayout.setVisibility(GONE);
            }

            @Override
            public void onBrightnessChanged(int percent) {
                brightnessBar.setProgress(percent);
                // Shows the panel on the first change of a gesture; the matching End callback
                // hides it again.
                if (brightnessLayout.getVisibility() != VISIBLE)
                    brightnessLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onVolumeEnd() {
                volumeLayout.setVisibility(GONE);
            }

            @Override
            public void onVolumeChanged(int percent) {
                volumeBar.setProgress(percent);
                if (volumeLayout.getVisibility() != VISIBLE)
                    volumeLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onSingleTap() {
                toggleTopAndBottom();
            }

            @Override
            public void onDoubleTap2() {
                // performClick goes through onClick, so a double tap does nothing until a listener
                // is set, the same as tapping the button.
                playPauseButton.performClick();
            }

        });
    }

    public void toggleTopAndBottom() {
        setTopAndBottomVisible(!topBottomVisible);
    }

    /**
     * 开关手势控制
     *
     * @param enable true 可以左右滑动调整亮度和声音
     */
    public void setGestureEnable(boolean enable) {
        this.gestureEnabled = enable;
    }

    /**
     * 设置回调
     */
    public void setLiveView(LiveControlListener liveListener) {
        this.liveListener = liveListener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 显示举手
     */
    public void showHandUp() {
        if (handUpLayout != null) {
            handUpLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 按钮的点击事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Every click is ignored until setLiveView supplies a listener, which also keeps raiseHand
        // and lowerHand from reaching their unguarded listener calls.
        if (liveListener != null) {
            if (v == backButton) {
                liveListener.onBack();
            } else if (v == playPauseButton) {
                liveListener.onPlayPause();
            } else if (v == fullscreenButton) {
                liveListener.onFullscreen();
            } else if (v == hangUpButton) {
                liveListener.onHangUp();
                // The hang-up and float buttons hide themselves after notifying; setHangUpVisible
                // and showFloatButton make them visible again.
                hangUpButton.setVisibility(GONE);
            } else if (v == floatButton) {
                liveListener.onFloat();
                floatButton.setVisibility(GONE);
            } else if (v == handUpLayout) {
                // The layout's selected state serves as the raised-hand flag, so each click flips
                // between raiseHand and lowerHand.
                if (handUpLayout.isSelected()) {
                    lowerHand();
                } else {
                    raiseHand();
                }
            }
        }
    }

    private void raiseHand() {
        handUpLayout.setSelected(true);
        handIcon.setImageResource(R.drawable.icon_handed);
        handTimeView.setVisibility(VISIBLE);
        startHandTimer();
        liveListener.onHandRaiseChanged(true);
    }

    private void lowerHand() {
        handUpLayout.setSelected(false);
        handIcon.setImageResource(R.drawable.icon_handup);
        handTimeView.setVisibility(GONE);
        cancelHandTimer();
        liveListener.onHandRaiseChanged(false);
    }

    private void startHandTimer() {
        // Cancelling first makes every raise count a fresh 60 seconds; the timer object is created
        // once and restarted afterwards.
        cancelHandTimer();
        if (handTimer == null) {
            handTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the remaining time, e.g. 59400 ms left shows "59s".
                    handTimeView.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // Lowers the hand exactly as a manual click would: it resets the icon, cancels
                    // this timer and notifies the listener with false.
                    lowerHand();
                }
            };
        }
        handTimer.start();
    }

    private void cancelHandTimer() {
        if (handTimer != null) {
            handTimer.cancel();
        }
    }

    /**
     * 用于8s后顶部和底部自动隐藏的
     */
    private void startHideTimer() {
        cancelHideTimer();
        if (hideTimer == null) {
            // The interval equals the duration, so onTick does no work and only onFinish, after 8
            // seconds, matters.
            hideTimer = new CountDownTimer(8000, 8000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setTopAndBottomVisible(false);
                }
            };
        }
        hideTimer.start();
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    public void setTopAndBottomVisible(boolean visible) {
        // Calls that ask for the current state return without animating or restarting the hide
        // timer.
        if (topBottomVisible != visible) {
            if (visible) {
                topLayout.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);
                SlideAnimator.slideFromTop(topLayout);
                SlideAnimator.slideFromBottom(bottomLayout);
                // Only showing starts the 8-second timer. Hiding does not cancel it; if it fires
                // later, setTopAndBottomVisible(false) hits the same-state check above and does
                // nothing.
                startHideTimer();
            } else {
                // INVISIBLE, unlike GONE, keeps the bars' space in the layout while they are
                // hidden.
                topLayout.setVisibility(INVISIBLE);
                bottomLayout.setVisibility(INVISIBLE);
                SlideAnimator.slideToTop(topLayout);
                SlideAnimator.slideToBottom(bottomLayout);
            }
            topBottomVisible = visible;
        }
    }

    /**
     * 直播 加载图片 消失
     */
    public void hideLoading() {
        loadingLayout.setVisibility(GONE);
        loadMsgView.setVisibility(GONE);
        // Unschedules the spinner drawable's pending animation callbacks once the loading layout
        // is hidden.
        loadingBar.unscheduleDrawable(loadingBar.getIndeterminateDrawable());
    }

    /**
     * 添加信息，显示出来
     *
     * @param message 信息
     */
    public void appendLoadMessage(String message) {
        // Each message is prefixed with a newline and appended to whatever text the view already
        // holds.
        loadMsgView.append("\n" + message);
    }

    public void setFullscreenIcon(boolean isLandscape) {
        if (isLandscape) {
            fullscreenButton.setImageResource(R.drawable.fullscreen_open);
        } else {
            fullscreenButton.setImageResource(R.drawable.fullscreen_close);
        }
    }

    public void setPlayingIcon(boolean isPlaying) {
        if (isPlaying) {
            playPauseButton.setImageResource(R.drawable.btn_pause);
        } else {
            playPauseButton.setImageResource(R.drawable.btn_play);
        }
    }

    /**
     * 隐藏 播放暂停按钮
     */
    public void hidePlayPause() {
        playPauseButton.setVisibility(INVISIBLE);
    }

    /**
     * 设置 在线观看人数
     *
     * @param count 人数
     */
    public void setRosterCount(int count) {
        // Counts of 14 or less hide the number: 14 leaves the view invisible, while 15 shows "15".
        if (count > 14) {
            rosterView.setVisibility(VISIBLE);
            rosterView.setText(String.valueOf(count));
        } else {
            rosterView.setVisibility(INVISIBLE);
        }
    }

    public void setHangUpVisible(boolean isHunUp) {
        if (isHunUp) {
            hangUpButton.setVisibility(VISIBLE);
        } else {
            hangUpButton.setVisibility(GONE);
        }
    }

    public void showFloatButton() {
        floatButton.setVisibility(VISIBLE);
    }

    /**
     * 释放手势控制和计时器
     */
    public void release() {
        // Owners call this when the player goes away so no pending countdown later runs lowerHand
        // or setTopAndBottomVisible on this view.
        if (gestureView != null) {
            gestureView.release();
        }
        cancelHideTimer();
        cancelHandTimer();
    }

}
