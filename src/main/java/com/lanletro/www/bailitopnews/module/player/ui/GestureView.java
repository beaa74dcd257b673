/*
 * Turns touch gestures on a view into media controls reported through GestureCallback. A
 * horizontal drag seeks, a vertical drag on the left half sets window brightness, and one on the
 * right half sets music-stream volume. Taps become single or double taps. onTouchEvent resets the
 * mode and snapshots brightness and volume on ACTION_DOWN, and reports the matching end callback
 * on up or cancel. It then hands every event to a GestureDetector, whose first scroll fixes the
 * mode for the rest of the gesture. Nothing happens unless a callback is set and enabled; release
 * gives up audio focus and drops the callback.
 */
package com.lanletro.www.bailitopnews.module.player.ui;

import android.content.Context;
import android.media.AudioManager;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.module.videoplayer.OrientationUtils;

public class GestureView extends View {
    private Context context;
    private GestureCallback callback;

    private enum GestureMode {
        None,
        Volume,
        Brightness,
        FastBackwardOrForward,
    }

    private GestureDetector gestureDetector;
    private AudioManager audioManager;
    private GestureMode gestureMode;
    private int maxVolume;
    private int startVolume;
    /**
     * Brightness at ACTION_DOWN on the window's 0–1 scale. Drags are applied relative to this
     * value, not to the last value set.
     */
    private float initialBrightness;

    public GestureView(Context context) {
        super(context);
        init(context);
    }

    public GestureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private Window window;

    void init(Context context) {
        this.context = context;
        // Brightness changes are written to this window's attributes, so the window is fetched
        // once here.
        window = OrientationUtils.getActivity(context).getWindow();
        if (null == audioManager) {
            audioManager = (AudioManager) BaseApplication.mAppContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                //获得AudioManager对象
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);  //请求音频焦点
                // Upper bound used both to clamp the volume and to scale it to 0–100 for the
                // callback.
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            }
        }

        initGestureDetector();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callback == null || !callback.isGestureEnabled()){
            // Returning false lets the touch reach views underneath, and the detector sees none of
            // it.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                gestureMode = GestureMode.None;
                initialBrightness = window.getAttributes().screenBrightness;
                // -1 is the window's no-override value (BRIGHTNESS_OVERRIDE_NONE), so the starting
                // level is read from OrientationUtils.getScreenBrightness instead.
                if (initialBrightness == -1) {
                    initialBrightness = OrientationUtils.getScreenBrightness(context);
                }
                startVolume = getVolume();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (gestureMode) {
                    case FastBackwardOrForward:
                        callback.onSeekEnd();
                        break;
                    case Brightness:
                        callback.onBrightnessEnd();
                        break;
                    case Volume:
                        callback.onVolumeEnd();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // The mode bookkeeping above runs before the detector, so every new gesture starts from
        // GestureMode.None.
        gestureDetector.onTouchEvent(event);

        return true;
    }


    private void initGestureDetector() {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Delayed 180 ms so that a following double tap can cancel it; onSingleTap fires
                // only if no second tap arrives in time.
                postDelayed(singleTapRunnable,180);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                removeCallbacks(singleTapRunnable);
                notifyDoubleTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
                if (gestureMode == GestureMode.None) {
                    // The mode is decided on the first scroll step only. A mostly horizontal step
                    // picks seeking; otherwise the side where the finger went down picks
                    // brightness (left half) or volume (right half).
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        gestureMode = GestureMode.FastBackwardOrForward;
                        callback.onSeekStart();
                    } else if (startEvent.getX() < getWidth() * 0.5) {
                        gestureMode = GestureMode.Brightness;
                    } else {
                        gestureMode = GestureMode.Volume;
                    }
                }
                // Passes the total displacement from the down point, not the per-step distances.
                // That is why brightness and volume are computed from the values saved on
                // ACTION_DOWN.
                dispatchScroll(endEvent.getX() - startEvent.getX(), endEvent.getY() - startEvent.getY());

                return true;
            }
        });
    }

    private Runnable singleTapRunnable= new Runnable() {
        @Override
        public void run() {
            notifySingleTap();
        }
    };


    protected void notifySingleTap() {
        callback.onSingleTap();
    }

    protected void notifyDoubleTap() {
        callback.onDoubleTap2();
    }

    private void dispatchScroll(float distanceX, float distanceY) {
        switch (gestureMode) {
            case FastBackwardOrForward:
                seekBy(distanceX);
                break;
            case Brightness:
                adjustBrightness(distanceY);
                break;
            case Volume:
                adjustVolume(distanceY);
                break;
            default:
                break;
        }
    }

    private void seekBy(float pixel) { //横向滑动快进快退
        callback.onSeek(pixel);
    }

    //滑动调亮度
    private void adjustBrightness(float d) {

        // A drag of half the view height covers the full 0–1 range. Example: height 1000 and an
        // upward drag of 250 px (d = -250) give rate 0.5. With initialBrightness 0.3 the result is
        // 0.8, reported as 80.
        float rate = -d * 2f / getHeight();    //先算出移动占比(分屏高度)。
        float v = initialBrightness + rate; // 占比加上当前亮度[0~1]
        v = Math.max(0.0f, Math.min(v, 1.0f));  //限定范围
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = v;

        window.setAttributes(layoutParams);
        callback.onBrightnessChanged(new Float(layoutParams.screenBrightness * 100.0f).intValue());
    }

    private void adjustVolume(float delta) {
        // Uses the same half-height scaling as brightness, truncated toward zero. Example:
        // maxVolume 15, height 1000 and an upward drag of 200 px give 6. From startVolume 5 that
        // makes 11, reported as 11 * 100 / 15 = 73.
        int v = new Float(-delta * maxVolume * 2 / getHeight()).intValue();
        v += startVolume;
        v = Math.max(0, Math.min(maxVolume, v));
        setVolume(v);
        int volume = new Float(v * 100f / maxVolume).intValue();   //统一到0-100
        callback.onVolumeChanged(volume);
    }

    /**
     * 获取当前音量
     */
    private int getVolume() {
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    /**
     * 设置系统音量
     *
     * @param volume 0-最大音量
     */
    private void setVolume(int volume) {
        if (null != audioManager) {
            // Flags 0 changes the level without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }


    /**
     * 手势控制接口
     */
    public interface GestureCallback {
        boolean isGestureEnabled(); //手势是否可用，若不可用则GestureView忽略所有触摸事件
        void onSeekStart();
        /**
         * pixel is the horizontal offset from the down point, negative for a drag to the left.
         */
        void onSeek(float pixel);
        void onSeekEnd();
        /**
         * value is brightness scaled to 0–100.
         */
        void onBrightnessChanged(int value);
        void onBrightnessEnd();
        /**
         * value is the stream volume scaled to 0–100 of maxVolume.
         */
        void onVolumeChanged(int value);
        void onVolumeEnd();
        void onSingleTap();
        void onDoubleTap2();
    }

    public void setGestureEnableCallBack(GestureCallback callBack) {
        this.callback = callBack;
    }


    /**
     * 释放音频焦点
     */
    public void release() {
        if (null != audioManager) {
            audioManager.abandonAudioFocus(null);  //释放音频焦点
            // After this, getVolume returns 0 and setVolume does nothing.
            audioManager = null;
        }
        removeCallbacks(singleTapRunnable);
        // With no callback, onTouchEvent ignores every later touch until a new callback is set.
        callback = null;
    }
}
