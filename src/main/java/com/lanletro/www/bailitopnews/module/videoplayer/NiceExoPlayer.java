/*
 * A video player view built on the ExoPlayer library that places a TextureView and an optional
 * VideoController in a black container and implements PlayerControl. setDataSource stores the URI
 * and headers. On first use, play() creates the player, requests audio focus and attaches the
 * TextureView; when its surface becomes available, preparePlayer binds the listener and builds a
 * fresh media source. PlayerListener turns the player's callbacks into this view's playState
 * values, and every change goes through setPlayState, which informs the controller and manages
 * keep-screen-on. reset() tears everything down so the next play() rebuilds from scratch.
 */
package com.lanletro.www.bailitopnews.module.videoplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ab;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.h.l;
import com.google.android.exoplayer2.h.n;
import com.google.android.exoplayer2.h.p;
import com.google.android.exoplayer2.h.r;
import com.google.android.exoplayer2.h_2;
import com.google.android.exoplayer2.i.x;
import com.google.android.exoplayer2.u;

import java.util.List;
import java.util.Map;

/**
 * @describe(描述): 基于ExoPlayer实现的视频播放器
 */

public class NiceExoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener, PlayerControl {

    /**
     * Static, so one meter is shared by every instance; it feeds the track selection factory and
     * both data source factories.
     */
    private static final l bandwidthMeter = new l();//网速检测器
    /**
     * Built once in the constructor and used for every media source that has no request headers.
     */
    private com.google.android.exoplayer2.h.g.a_2 dataSourceFactory;//多媒体源加工厂
    private Context context;
    private ab exoPlayer;//Exo播放器
    private PlayerListener playerListener;
    private Uri videoUri;//视频链接
    /**
     * Null means the shared factory is used; a non-null map makes createMediaSource build a
     * separate factory carrying these headers.
     */
    private Map<String, String> headers;
    private VideoTextureView textureView;//视频播放的View
    private FrameLayout container;//视频播放容器
    /**
     * The first surface the TextureView reports is kept here and reattached when the view is added
     * again, so it survives moving the view. reset() releases it.
     */
    private SurfaceTexture surfaceTexture;
    private VideoController controller;
    private AudioManager audioManager;
    /**
     * Reapplied when the player first becomes ready after preparing, if non-zero. setDataSource
     * and reset set it back to 0.
     */
    private long seekPosition;//重播快进进度

    /**
     * Changed through setPlayState so the controller is told, except in reset, which assigns it
     * directly.
     */
    private int playState = CURRENT_STATE_IDLE;//播放的状态
    private static final int CURRENT_STATE_ERROR = -1;//播放错误
    private static final int CURRENT_STATE_IDLE = 0;//初始状态
    private static final int CURRENT_STATE_PREPARING = 1;//准备中
    private static final int CURRENT_STATE_PREPARED = 2;//准备结束
    private static final int CURRENT_STATE_PLAYING = 3;//播放中
    private static final int CURRENT_STATE_PAUSE = 4;//暂停
    private static final int CURRENT_STATE_BUFFERING_PLAYING = 5;//缓冲播放
    private static final int CURRENT_STATE_BUFFERING_PAUSE = 6;//缓冲暂停
    private static final int CURRENT_STATE_COMPLETED = 7;//播放完成

    private int playMode = MODE_NORMAL;//播放的模式
    private static final int MODE_NORMAL = 10;//普通模式
    private static final int MODE_FULL_SCREEN = 11;//全屏模式
    private static final int MODE_TINY_WINDOW = 12;//小窗口模式

    private Handler handler;

    /**
     * Guards the double-checked creation in initExoPlayer.
     */
    private final Object lock = new Object();//线程锁

    private String userAgent;

    public NiceExoPlayer(@NonNull Context context) {
        this(context,null);
    }

    public NiceExoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NiceExoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.context = context;
        //创建HTTP URIs需要UA(用户代理)。 我们使用我们的应用程序名称作为UA
        userAgent = x.a(this.context.getApplicationContext(), "BailiApp");
        // Created on the constructing thread and passed to each media source as its event handler.
        handler = new Handler();
        // Must follow the user-agent assignment above, because the factory is built with
        // userAgent.
        dataSourceFactory = createDataSourceFactory(true);
        initContainer();//初始化视频播放容器
    }


    /*
    * 初始化视频播放容器
    * */
    private void initContainer() {
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        LayoutParams params =  new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(container,params);
    }

    /**
     *@Description(请求音频的焦点)
     */
    private void requestAudioFocus(){
        // Focus is requested only when no manager is held. reset() clears the field, so the next
        // play() requests focus again. A non-null manager is also one of the signs play() checks
        // before reusing the player.
        if (audioManager == null){
            audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    private void initExoPlayer() {
        if (exoPlayer == null) {
            // Second null check inside the lock, so two racing callers create only one player.
            synchronized (lock) {
                if (exoPlayer == null) {

                    //创建适应轨迹选择器的工厂。
                    com.google.android.exoplayer2.g.a_2.a_3 videoTrackSelectionFactory = new com.google.android.exoplayer2.g.a_2.a_3(bandwidthMeter);

                    //创建一个TrackSelector来定义一般的字符流选择规则。
                    com.google.android.exoplayer2.g.c_2 trackSelector = new com.google.android.exoplayer2.g.c_2(videoTrackSelectionFactory);

                    //创建播放器。
                    exoPlayer = h_2.a(context.getApplicationContext(), trackSelector);
                }
            }
        }
    }


    /*
    * 初始化播放容器
    * */
    private void initTextureView() {
        // The view is created once and reused across plays; this object is its surface listener.
        if (textureView == null) {
            textureView = new VideoTextureView(context);
            textureView.setSurfaceTextureListener(this);
        }

        // Removed first so the view is never added twice. Index 0 puts it below the controller,
        // which is added later on top.
        container.removeView(textureView);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT, Gravity.CENTER);
        container.addView(textureView,0,params);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Only the first available surface starts preparation. Later calls, after the view is
        // re-added, reattach the stored texture instead of preparing again.
        if (this.surfaceTexture == null) {
            this.surfaceTexture =  surfaceTexture;
            preparePlayer();
        }else{
            textureView.setSurfaceTexture(this.surfaceTexture);
        }
        VideoLogger.logDebug("onSurfaceTextureAvailable");
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        VideoLogger.logDebug("onSurfaceTextureDestroyed");
        // Returning false while a texture is stored tells TextureView not to release it, keeping
        // it for reattachment; reset() releases it itself.
        return this.surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /*
    * 准备去播放
    * */
    private void preparePlayer() {
        if (exoPlayer != null) {
            // The listener is bound only once per player instance; a null field is the signal that
            // the current player has no listener yet.
            if (playerListener == null) {
                playerListener = new PlayerListener();
                exoPlayer.a((u.b_2)playerListener);//设置播放监听
                exoPlayer.a((com.google.android.exoplayer2.f.j)playerListener);//设置文本输出listener
                exoPlayer.a((com.google.android.exoplayer2.video.e)playerListener); //添加视频监听器
                exoPlayer.a(textureView);
            }

            if (exoPlayer.a() != 1) {//如果播放器不是初始状态，恢复播放器初始状态
                exoPlayer.d();
                VideoLogger.logInfo("停止播放，恢复播放器初始状态");
                // Passing through IDLE lets the controller see a full restart before the PREPARING
                // state set below.
                setPlayState(CURRENT_STATE_IDLE);
            }
            //每次创建新的mediaSource
            if (mediaSource != null) {
                mediaSource.b();
                mediaSource = null;
            }
            // Uses the current videoUri and headers; an unsupported content type throws
            // IllegalStateException out of this method and its caller.
            mediaSource = createMediaSource(videoUri,handler);
            exoPlayer.a(mediaSource);
            //准备完毕开始播放
            exoPlayer.a(true);
            // The listener's ready branch only moves to PREPARED and PLAYING from this state, so
            // it must be set each time a source is loaded.
            setPlayState(CURRENT_STATE_PREPARING);
            VideoLogger.logDebug("STATE_PREPARING");
        }
    }

    public void setController(VideoController controller) {
        // A null controller is ignored and the current one is kept. A new one replaces the old
        // view, is reset and bound to this player, and is added last so it draws over the video.
        if (controller != null) {
            container.removeView(this.controller);
            this.controller = controller;
            this.controller.reset();
            this.controller.setNiceVideoPlayer(this);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
            container.addView(this.controller,params);
        }
    }

    @Override
    public void setDataSource(String uri, Map<String, String> headers) {
        // Null or empty input becomes Uri.EMPTY, which play() logs as an error instead of building
        // a player. The saved seek position is cleared for the new source.
        this.videoUri = TextUtils.isEmpty(uri) ? Uri.EMPTY : Uri.parse(uri);
        this.headers = headers;
        this.seekPosition = 0;
    }

    public void play() {
        // If any part is missing, the player is built only from IDLE with a usable URI; for
        // example, a missing player while in ERROR just logs. Once everything exists, each call
        // resets the controller and re-prepares the current source.
        if (videoUri == null || exoPlayer == null || audioManager == null || textureView == null) {
            if (videoUri == Uri.EMPTY || playState != CURRENT_STATE_IDLE) {
                VideoLogger.logInfo("NiceVideoPlayer Some Error.");
            } else {
                VideoLogger.logInfo("创建播放器");
                //创建播放器，请求音频焦点，创建TextureView，prepare播放器
                PlayerManager.getInstance().add(this);
                requestAudioFocus();
                initExoPlayer();
                // Preparation does not happen here; it starts from onSurfaceTextureAvailable once
                // the view's surface exists.
                initTextureView();
            }
        } else {
            VideoLogger.logInfo("复用播放器");
            if (controller != null) {
                controller.reset();
            }
            preparePlayer();
        }
    }

    @Override
    public void start() {
        if (exoPlayer != null) {
            // After an error, the source is rebuilt and prepared again rather than just resumed.
            if (playState == CURRENT_STATE_ERROR) {
                preparePlayer(); //播放器出错，需要重新prapare
            } else {
                if (playState == CURRENT_STATE_COMPLETED) {
                    VideoLogger.logInfo("重新播放，当前状态: " + playState);
                    // Going back to PREPARING lets the next ready callback run its prepared branch
                    // again, setting PLAYING and reapplying seekPosition if it is non-zero.
                    setPlayState(CURRENT_STATE_PREPARING);
                    exoPlayer.a(0L);
                }
                exoPlayer.a(true);
            }
        }
    }

    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.a(false);
        }
    }

    @Override
    public void seekTo(long time) {
        if (exoPlayer != null) {
            exoPlayer.a(time);
        }
    }


    @Override
    public void setVolume(int volume) {
        if (audioManager != null) {
            // Changes the system music stream volume for the whole device, with flags 0 so no
            // volume panel is shown. It does nothing before play() has obtained the audio manager.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /*
    * 设置播放速度（未实现）
    * */
    public void setSpeed(float speed) {
    }

    @Override
    public boolean isIdle() {
        return playState == CURRENT_STATE_IDLE;
    }

    @Override
    public boolean isPreparing() {
        return playState == CURRENT_STATE_PREPARING;
    }

    @Override
    public boolean isPrepared() {
        return playState == CURRENT_STATE_PREPARED;
    }

    @Override
    public boolean isBufferingPlaying() {
        return playState == CURRENT_STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return playState == CURRENT_STATE_BUFFERING_PAUSE;
    }

    @Override
    public boolean isPlaying() {
        return playState == CURRENT_STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return playState == CURRENT_STATE_PAUSE;
    }

    @Override
    public boolean isError() {
        return playState == CURRENT_STATE_ERROR;
    }

    @Override
    public boolean isCompleted() {
        return playState == CURRENT_STATE_COMPLETED;
    }

    @Override
    public boolean isFullScreen() {
        return playMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isTinyScreen() {
        return playMode == MODE_TINY_WINDOW;
    }

    @Override
    public boolean isNormal() {
        return playMode == MODE_NORMAL;
    }

    @Override
    public int getMaxVolume() {
        // Both volume getters return 0 before play() or after reset(), when no audio manager is
        // held.
        return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    @Override
    public int getVolume() {
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    @Override
    public long getDuration() {
        // The position getters return 0 when no player exists, for example after reset().
        return exoPlayer == null ? 0 : exoPlayer.h();
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer == null ? 0 : exoPlayer.i();
    }

    @Override
    public int getBufferPercentage() {
        return exoPlayer == null ? 0 : exoPlayer.k();
    }

    public long getTcpSpeed() {
        return 0;
    }

    /*
    * 设置横竖屏切换的监听器
    * */
    public void setOnOrientationChangeListener(OnOrientationChangeListener listener) {
        orientationListener = listener;
    }
    private OnOrientationChangeListener orientationListener;

    @Override
    public void startFullScreen() {
        // Without an orientation listener, full screen is a no-op and the mode stays unchanged.
        if (this.playMode!= MODE_FULL_SCREEN && orientationListener!= null) {
            OrientationUtils.hideSupportActionBar(context);
            OrientationUtils.scanForActivity(context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            orientationListener.onOrientationChanged(1);//横屏
            setPlayerMode(MODE_FULL_SCREEN);
        }
    }

    @Override
    public boolean exitFullScreen() {
        // Returns true only when it actually left full screen, so a caller can tell whether
        // anything changed; it also needs the orientation listener.
        if (this.playMode == MODE_FULL_SCREEN && orientationListener!= null) {
            OrientationUtils.showSupportActionBar(context);
            OrientationUtils.scanForActivity(context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationListener.onOrientationChanged(0);//竖屏
            setPlayerMode(MODE_NORMAL);
            return true;
        }
        return false;
    }

    @Override
    public boolean exitTinyScreen() {
        if (playMode == MODE_TINY_WINDOW) {
            // Moves the container out of the activity's content view and back into this view at
            // full size before restoring normal mode.
            ViewGroup contentView = (ViewGroup) OrientationUtils.scanForActivity(context).findViewById(android.R.id.content);
            contentView.removeView(container);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
            addView(container,params);
            setPlayerMode(MODE_NORMAL);
            return true;
        }
        return false;
    }

    /**
     * Order matters: audio focus is abandoned, the player is released, the TextureView is
     * detached, and only then is the kept surface texture released. playState is assigned
     * directly, so the controller is not told and keep-screen-on is left as it was. playMode is
     * left unchanged.
     */
    public void reset() {
        //放弃音频焦点
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
            audioManager = null;
        }

        if (exoPlayer != null) {
            exoPlayer.e(); //内部回收这两个对象
            exoPlayer = null;
            //监听器绑定在已释放的播放器上，新播放器需要重新绑定
            playerListener = null;
        }

        container.removeView(textureView);

        if (surfaceTexture!= null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        playState = CURRENT_STATE_IDLE;
        seekPosition = 0;
    }

    @Override
    public void release() {
        //退出全屏或小窗口
        if (isFullScreen()) {
            exitFullScreen();
        }
        if (isTinyScreen()) {
            exitTinyScreen();
        }
        // Forced here because exitFullScreen does nothing without an orientation listener, which
        // would otherwise leave the mode at full screen.
        playMode = MODE_NORMAL;

        //释放播放器
        reset();

        if (controller != null) {
            controller.reset();
        }
        Runtime.getRuntime().gc();
    }

    /*
    * 设置播放模式
    * */
    private void setPlayerMode(int playerMode) {
        VideoLogger.logInfo("Mode Changed: " + this.playMode + " --> " + playerMode);
        this.playMode = playerMode;
        if (controller != null) {
            // The controller gets every mode change that goes through this method.
            controller.onPlayModeChanged(this.playMode);
        }
    }

    /*
    * 设置播放状态
    * */
    private void setPlayState(int state) {
        VideoLogger.logInfo("State Changed: " + this.playState + " --> " + state);
        this.playState = state;

        if (controller != null) {
            controller.onPlayStateChanged(this.playState);
        }
        // The screen stays on from PREPARING until COMPLETED or ERROR; every other state leaves
        // the flag as it was.
        if (this.playState == CURRENT_STATE_PREPARING) {
            container.setKeepScreenOn(true);
        } else if (this.playState == CURRENT_STATE_COMPLETED || this.playState == CURRENT_STATE_ERROR) {
            container.setKeepScreenOn(false);
        }
    }

    private com.google.android.exoplayer2.e.j mediaSource;//媒体源

    /*
    * 创建媒体源
    * */
    private com.google.android.exoplayer2.e.j createMediaSource(Uri uri, @Nullable Handler eventHandler) {
        //推断内容类型
        int type = x.b(uri);
        // With headers, a new header-carrying factory is built for this source and the headers are
        // applied to it; without them, the shared factory from the constructor is used. Any type
        // other than 2 or 3 throws.
        switch (type) {
            case 2://HLS
                if (headers == null) {//未设置请求的Header
                    return new com.google.android.exoplayer2.e.c.j.a_2(dataSourceFactory).a(uri, eventHandler, null);
                }else {//设置请求的Header
                    // This local variable hides the field of the same name, so the header-free
                    // factory is untouched.
                    r.b_2 dataSourceFactory = createHeaderDataSourceFactory(true);
                    dataSourceFactory.c().a(headers);
                    return new com.google.android.exoplayer2.e.c.j.a_2(dataSourceFactory).a(uri, eventHandler, null);
                }
            case 3://其他格式，如mp4
                if (headers == null) {
                    return new com.google.android.exoplayer2.e.h.a_2(dataSourceFactory).a(uri,eventHandler,null);
                }else {
                    r.b_2 dataSourceFactory = createHeaderDataSourceFactory(true);
                    dataSourceFactory.c().a(headers);
                    return new com.google.android.exoplayer2.e.h.a_2(dataSourceFactory).a(uri,eventHandler,null);
                }
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }


    /**
     *@Description(创建拥有Header的 多媒体源的加工厂)
     * @param useBandwidthMeter 是否监听网速
     */
    private r.b_2 createHeaderDataSourceFactory(boolean useBandwidthMeter) {
        // Every caller in this class passes true, so the shared bandwidth meter is always
        // attached.
        return new p(userAgent, useBandwidthMeter ? bandwidthMeter : null);
    }

    /*
    * 创建多媒体源的加工厂
    * */
    private com.google.android.exoplayer2.h.g.a_2 createDataSourceFactory(boolean useBandwidthMeter) {
        return new n(context.getApplicationContext(),userAgent,useBandwidthMeter ? bandwidthMeter:null);
    }

    /**
     * 播放回调监听
     */
    private final class PlayerListener extends u.a_2 implements ab.b_2, com.google.android.exoplayer2.f.j{


        /*
        * 播放器文本输出回调
        * */
        @Override
        public void a(List<com.google.android.exoplayer2.f.a_2> cues) {

        }

        @Override
        public void a(boolean playWhenReady, int playbackState) {
            // Callbacks that arrive after reset() has cleared the player are ignored.
            if (exoPlayer != null) {

                switch (playbackState){
                    case 1://空闲
                        VideoLogger.logDebug("PLAYER_IDLE, playWhenReady: " + playWhenReady);
                        break;
                    case 2://缓冲中
                        VideoLogger.logDebug("PLAYER__BUFFERING, playWhenReady: " + playWhenReady);
                        // Buffering during first preparation is not reported, so the controller
                        // stays in PREPARING until the ready branch runs.
                        if (playState != CURRENT_STATE_PREPARING) {//只监听非准备状态
                            if (playWhenReady) {
                                setPlayState(CURRENT_STATE_BUFFERING_PLAYING);
                            } else {
                                setPlayState(CURRENT_STATE_BUFFERING_PAUSE);
                            }
                        }
                        break;
                    case 3://准备好了
                        VideoLogger.logDebug("PLAYER_READY, playWhenReady: " + playWhenReady);
                        // Example: a fresh source with playWhenReady true moves PREPARING to
                        // PREPARED to PLAYING in this single callback, then seeks to seekPosition
                        // if it is non-zero. Later ready callbacks only follow play and pause
                        // changes.
                        if (playState == CURRENT_STATE_PREPARING) {
                            setPlayState(CURRENT_STATE_PREPARED);
                            //准备好的第一时间就设置开始播放状态
                            if (playWhenReady) {
                                setPlayState(CURRENT_STATE_PLAYING);
                            } else {
                                setPlayState(CURRENT_STATE_PAUSE);
                            }
                            //如果需要则快进到之前的播放位置
                            if (seekPosition != 0) {
                                exoPlayer.a(seekPosition);
                            }
                        }else if (playState == CURRENT_STATE_PLAYING && !playWhenReady) {
                            setPlayState(CURRENT_STATE_PAUSE);
                        }else if (playState == CURRENT_STATE_PAUSE && playWhenReady) {
                            setPlayState(CURRENT_STATE_PLAYING);
                        }

                        //缓冲恢复
                        if (playState == CURRENT_STATE_BUFFERING_PLAYING) {
                            setPlayState(CURRENT_STATE_PLAYING);
                        } else if (playState == CURRENT_STATE_BUFFERING_PAUSE) {
                            setPlayState(CURRENT_STATE_PAUSE);
                        }

                        break;
                    case 4://播放完成
                        VideoLogger.logDebug("PLAYER__ENDED, playWhenReady: " + playWhenReady);
                        // start() checks for this state to restart playback from the prepared
                        // path.
                        setPlayState(CURRENT_STATE_COMPLETED);
                        break;
                }
            }
        }

        @Override
        public void a(f_2 error) {
            VideoLogger.logDebug("player_error",error);
            // start() checks for this state and rebuilds the source by preparing again.
            setPlayState(CURRENT_STATE_ERROR);
        }

        @Override
        public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        /*
        * 操作视频完成时回调
        * */
        @Override
        public void a() {
            VideoLogger.logDebug("onSeekProcessed");
        }

        /*
        * 开始渲染视频时调用
        * */
        @Override
        public void b() {
            VideoLogger.logDebug("onRenderedFirstFrame");
        }
    }
}
