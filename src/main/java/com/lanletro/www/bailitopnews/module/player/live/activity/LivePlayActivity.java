/*
 * Runs a live classroom screen: it asks the LivePlayer singleton to join a room, then acts on that
 * singleton's status messages, which arrive through a Handler that holds the activity only weakly.
 * Once the room is joined, the player is wired into the video, document, chat, Q&A and vote views.
 * Playback is tracked by isPlaying and isPausedByUser, and lifecycle callbacks pause or resume
 * audio and video without ever overriding a pause the user chose. The video and document
 * containers can trade places between the main area and the floating window, and orientation
 * changes switch the fullscreen layout on or off.
 */
package com.lanletro.www.bailitopnews.module.player.live.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.event.LiveJoinedEvent;
import com.lanletro.www.bailitopnews.module.player.base.BasePlayActivity;
import com.lanletro.www.bailitopnews.module.player.live.ControllerLive;
import com.lanletro.www.bailitopnews.module.player.live.LiveControlListener;
import com.lanletro.www.bailitopnews.module.player.live.LivePlayer;
import com.lanletro.www.bailitopnews.module.player.live.fragment.LiveChatFragment;
import com.lanletro.www.bailitopnews.module.player.live.fragment.LiveQaFragment;
import com.lanletro.www.bailitopnews.module.player.ui.FloatView;
import com.lanletro.www.bailitopnews.module.videoplayer.OrientationUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.bumptech.glide.Glide;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.pdu.IGSDocView;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewEx;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.gensee.view.ReGSImplVoteView;
import com.gensee.vote.VotePlayerGroup;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播播放
 */

public class LivePlayActivity extends BasePlayActivity implements LiveControlListener {

    /**
     * ButterKnife.bind in onCreate fills these view fields through LivePlayActivity_ViewBinding,
     * and unbind sets them back to null.
     */
    @BindView(R.id.fl_root)
    FrameLayout mRootView;
    @BindView(R.id.float_view)
    FloatView floatView;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.fl_doc_container)
    FrameLayout flDocContainer;
    @BindView(R.id.gs_video_view)
    GSVideoViewEx gsVideoView;
    @BindView(R.id.gs_doc_view)
    GSDocViewGx docViewGx;
    @BindView(R.id.fl_top_container)
    FrameLayout flTopContainer;
    @BindView(R.id.tv_tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.play_view_pager)
    ViewPager playViewPager;
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rlBottomContainer;
    @BindView(R.id.controller_live)
    ControllerLive flControllerLive;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_load_error)
    TextView tvNoDoc;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_close_float)
    ImageView ivCloseFloat;
    @BindView(R.id.hide_container)
    FrameLayout flHideContainer;
    @BindView(R.id.gs_vote_view)
    ReGSImplVoteView gsVoteView;
    @BindView(R.id.fl_vote_container)
    FrameLayout flVoteContainer;
    @BindView(R.id.iv_close_vote)
    ImageView ivCloseVote;

    // 媒体播放器
    private Player player;
    // Fragment
    private LiveChatFragment chatFragment;
    private LiveQaFragment qaFragment;
    // 标记是否已经成功加入房间，这个标识影响退出时是否要调用 leave
    private boolean hasJoined;
    // 直播正在播放
    private boolean isPlaying;
    // 当前是否在横屏状态
    private boolean isFullScreen;
    //开启权限对话框
    private AlertDialogBuilder permissionDialog;
    //权限辅助类
    private PermissionHelper permissionHelper;
    /**
     * 用于User做出暂停行为时的标记
     * 点击暂停，不论app在前台/后台，都应该保持暂停状态
     */
    private boolean isPausedByUser;

    /**
     * True while the vote container is shown; onBackPressed checks it first, so Back closes a vote
     * before it exits fullscreen or leaves.
     */
    private boolean isVoteVisible;

    /**
     * Gap kept between the floating window and the screen edges; the portrait and landscape float
     * positions are both computed from it.
     */
    private int floatEdgeMargin = 10;
    /**
     * Portrait float coordinates, computed once after layout in positionFloatView and reused when
     * returning from landscape; both are 0 until that runnable has run.
     */
    private int floatBottomY;
    private int floatRightX;

    /**
     * True after an odd number of switch clicks, when the video container is in the main area and
     * the document container is in the floating window.
     */
    private boolean isSwapped;
    private String liveTitle;

    /**
     * Created at field initialization, so it uses the looper of the thread that builds the
     * activity, which is the main thread.
     */
    private Handler handler = new MessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        // Binding must come before any view access in the steps below.
        ButterKnife.bind(this);

        readIntentExtras();

        initPlayerViews();

        setupViewPager();

        // With no intent, no join is attempted, so no handler messages arrive.
        if (getIntent() != null) {
            liveTitle = getIntent().getStringExtra("live_title");
            joinLive(getIntent().getStringExtra("join_number"), getIntent().getStringExtra("join_password"));
        }

        // No handler message can be processed before onCreate returns on the main thread, so the
        // helper exists before handleSpeakRequest or onHangUp can run.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
    }

    private void initPlayerViews() {
        Glide.with(this)
                .load(previewImage)
                .placeholder(R.drawable.ic_default_pic)
                .into(ivPreview);

        // Hidden until positionFloatView places it, so it never shows at its default position.
        floatView.setVisibility(View.INVISIBLE);
        floatView.setEdgeMargin(floatEdgeMargin);
        flControllerLive.setLiveView(this);
        ivSwitch.setVisibility(View.INVISIBLE);
        ivCloseFloat.setVisibility(View.INVISIBLE);

        // A failure is only logged; a successful page open hides the "no document" text.
        docViewGx.setOnPageOpenListener(new GSDocViewEx.OnPageOpenListener() {
            @Override
            public void onPageOpenFileFailure(int i) {
                LogUtil.logObject("文档切换失败");
            }

            @Override
            public void onPageOpenComplete(int i, int i1) {
                LogUtil.logObject("文档切换成功");

                // 加载文档成功后隐藏 没有文档
                if (tvNoDoc.getVisibility() == View.VISIBLE) {
                    // Posting the change runs it on the view's UI thread, whatever thread the SDK
                    // calls back on.
                    tvNoDoc.post(new Runnable() {
                        @Override
                        public void run() {
                            tvNoDoc.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        positionFloatView();
    }

    private void positionFloatView() {
        // The post runs after layout, so getBottom and getWidth return real sizes and not 0.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.logObject("tabLayout 绘制完成，可以获取宽高");
                floatBottomY = tabLayout.getBottom() + floatEdgeMargin;
                // Example: tab width 1080, float width 400, margin 10 gives x = 670. If the float
                // is wider than the tab row minus the margin, x falls back to 10.
                floatRightX = Math.max(tabLayout.getWidth() - floatView.getWidth() - floatEdgeMargin, floatEdgeMargin);
                floatView.setPosition(floatRightX, floatBottomY);
                floatView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setupViewPager() {
        // New fragments are built on each onCreate; they receive the player only in onJoinedLive.
        chatFragment = new LiveChatFragment();
        qaFragment = new LiveQaFragment();

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(chatFragment, "聊天");
        viewPagerAdapter.addFragment(qaFragment, "问答");
        playViewPager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 1 keeps both the chat and Q&A fragments alive.
        playViewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(playViewPager);

    }

    /**
     * 加入直播间
     */
    public void joinLive(String number, String pwd) {
        // The message is shown before the finishing check, so it appears even when no join
        // follows.
        showControllerMessage("正在努力加入课堂...");

        if (!isFinishing()) {
            // The handler is set before join, so join results (what 2 or -1) are delivered to this
            // activity.
            LivePlayer.getInstance().configure(number, pwd, UserSession.INSTANCE.getUserName());
            LivePlayer.getInstance().setHandler(handler);
            LivePlayer.getInstance().join();
        }
    }

    /**
     * 加入直播间成功后刷新状态并开始播放
     */
    private void onJoinedLive() {
        // A join result can arrive late; after destroy, no views or player are touched.
        if (isDestroyed()) return;

        hasJoined = true;
        isPlaying = true;
        showControllerMessage("加入课堂成功！");

        // This is the only place player is assigned. Before it runs, player is null, so pause,
        // resume and hand-raise calls do nothing.
        player = LivePlayer.getInstance().getPlayer();
        player.setGSVideoView(gsVideoView);
        player.setGSDocViewGx(docViewGx);

        // Chat and Q&A need the player, so they are attached only after join.
        chatFragment.attachChatView(player);
        qaFragment.attachQaView(player);

        gsVoteView.setModuleHandle(player);

        // 延迟隐藏加载状态
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flControllerLive.hideLoading();
            }
        }, 800);

        // 显示标题、举手
        flControllerLive.setTitle(liveTitle);
        flControllerLive.showHandUp();

        // A single tap toggles the controller bars and consumes the event; double taps and
        // end-of-swipe return false and are not consumed.
        docViewGx.setOnDocViewClickedListener(new OnDocViewEventListener() {

            @Override
            public boolean onDoubleClicked(IGSDocView igsDocView) {
                return false;
            }

            @Override
            public boolean onSingleClicked(IGSDocView igsDocView) {
                flControllerLive.toggleTopAndBottom();
                return true;
            }

            @Override
            public boolean onEndHDirection(IGSDocView igsDocView, int i, int i1) {
                return false;
            }
        });

        // The switch and close-float buttons are shown only after the player is joined.
        ivSwitch.setVisibility(View.VISIBLE);
        ivCloseFloat.setVisibility(View.VISIBLE);

        // The screen stays on while in the room; this is cleared on join failure or when the live
        // ends.
        mRootView.setKeepScreenOn(true);
    }

    /**
     * 根据前后台状态及暂停标记，自动播放或保持暂停
     */
    private void autoPlayOrPause() {
        // Plays only when the app is in the foreground, the user has not paused and isMobileNotice
        // is false; if any condition fails, it pauses instead.
        if (isAppInForeground() && !isPausedByUser && !isMobileNotice) {
            LogUtil.logObject("app 在前台，可以播放");
            playLiveMedia();
        } else {
            LogUtil.logObject("app 在后台 or 手动暂停 or 弹窗暂停，那么仍保持暂停播放");
            pauseLiveMedia();
        }
    }

    /**
     * 播放直播流
     */
    public void playLiveMedia() {
        // Passing false turns video and audio on, and pauseLiveMedia passes true to turn them off.
        // There is no null check, so player must already be set by onJoinedLive.
        isPlaying = true;

        player.videoSet(false);
        player.audioSet(false);
    }

    /**
     * 更新控制条上的人数
     */
    private void showControllerStatus(int rosterCount) {
        flControllerLive.setRosterCount(rosterCount);
    }

    /**
     * 显示投票
     */
    private void publishVote(VotePlayerGroup votePlayerGroup) {
        // The flag is kept in step with the container so that Back can close the vote.
        flVoteContainer.setVisibility(View.VISIBLE);
        isVoteVisible = true;
        gsVoteView.onVotePublish(votePlayerGroup);
        LogUtil.logObject("发布");
    }

    /**
     * 显示投票结果
     */
    private void showVoteResult(VotePlayerGroup votePlayerGroup) {
        flVoteContainer.setVisibility(View.VISIBLE);
        isVoteVisible = true;
        gsVoteView.onVotePublishResult(votePlayerGroup);
    }

    /**
     * 提交投票
     */
    private void onVoteSubmitted(int result) {
        LogUtil.logObject("提交");
        gsVoteView.onVoteSubmitRet(result);
    }

    /**
     * 老师邀请语音互动时弹出权限对话框，否则关闭语音
     */
    private void handleSpeakRequest(boolean follow) {
        // Any dialog already shown is dismissed first. The dialog is built only once and reused
        // for later invitations.
        if(permissionDialog != null){
            permissionDialog.dismiss();
        }

        if (follow) {
            if (permissionDialog == null) {
                permissionDialog = new AlertDialogBuilder(this)
                        .builder()
                        .setTitle("提示")
                        .setMessage("老师邀请您打开语音互动")
                        .setPositiveButton("打开", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The rationale and callback are set before the request. Only the
                                // granted case unmutes the mic and sends an accepting
                                // acknowledgement.
                                permissionHelper.setRationaleMessage("语音互动需要在 设置-应用-示例应用-权限 中开启【录音】权限");
                                permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        LivePlayer.getInstance().unmuteMic();
                                        LivePlayer.getInstance().sendInviteAck(true);
                                    }
                                });
                                permissionHelper.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO});
                            }
                        })
                        .setNegativeButton("拒绝", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LivePlayer.getInstance().sendInviteAck(false);
                            }
                        })
                        .setCancelable(false);
            }
            permissionDialog.show();
        } else {
            // When follow is false, the mic is muted through onHangUp.
            onHangUp();
        }
    }

    /**
     * 设置挂断按钮是否可见
     */
    private void setControllerVisibleState(boolean hasRequestRole) {
        flControllerLive.setHangUpVisible(hasRequestRole);
    }

    /**
     * 加入房间失败
     */
    private void onJoinFailed(String msg) {
        // 显示加载失败的描述
        showControllerMessage(msg);
        // After a failure the screen may sleep again.
        mRootView.setKeepScreenOn(false);
    }

    /**
     * 在控制条上显示加载提示
     */
    public void showControllerMessage(String msg) {
        // Skips the update when the controller field is null, as it is after unbind.
        if (flControllerLive != null) {
            flControllerLive.appendLoadMessage(msg);
        }
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onFloat() {
        // Shows the floating window again after iv_close_float hid it.
        floatView.setVisibility(View.VISIBLE);
    }

    /**
     * 切换播放/暂停，并记录用户的暂停操作
     */
    @Override
    public void onPlayPause() {
        // isPlaying decides the direction. A user pause persists because resumePlaybackIfNeeded,
        // which runs on onResume and resumePlayback, checks isPausedByUser.
        if (isPlaying) {
            isPausedByUser = true;
            pauseLiveMedia();
        } else {
            isPausedByUser = false;
            resumePlaybackIfNeeded();
        }
    }

    @Override
    public void onHangUp() {
        // Muting is skipped when the recording permission has not been granted.
        if (permissionHelper.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            LogUtil.logObject("关闭语音");
            LivePlayer.getInstance().muteMic();
        }
    }

    @Override
    public void onHandRaiseChanged(boolean raise) {
        if (null != player) {
            // Before join, player is null and the hand-raise change is ignored.
            player.handUp(raise, null);
        }
    }

    @Override
    public void onFullscreen() {
        switchScreenOrientation();
    }

    /**
     * 切换屏幕方向
     */
    public void switchScreenOrientation() {
        int orientation;
        // isFullScreen is changed only in onConfigurationChanged, so it flips only once the
        // rotation has actually happened.
        if (!isFullScreen) {
            LogUtil.logObject("switchScreenOrientation: 切换横屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            OrientationUtils.toLandscape(this);
        } else {
            LogUtil.logObject("switchScreenOrientation: 切换竖屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            OrientationUtils.toPortrait(this);
        }

        // 模拟横竖屏切换
        setRequestedOrientation(orientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // In landscape the float moves to the top-left corner (margin, margin); in portrait it
        // returns to the coordinates saved by positionFloatView.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切换为横屏
            enterFullScreen();
            // 摆放悬浮窗口位置
            floatView.setPosition(floatEdgeMargin, floatEdgeMargin);
        } else {
            // 切换为竖屏
            exitFullScreen();
            // 摆放悬浮窗口位置
            floatView.setPosition(floatRightX, floatBottomY);
        }
    }

    /**
     * 切换为全屏播放
     */
    public void enterFullScreen() {
        isFullScreen = true;
        tabLayout.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        rlBottomContainer.setVisibility(View.GONE);
        flControllerLive.setFullscreenIcon(true);
    }

    /**
     * 竖屏播放
     */
    public void exitFullScreen() {
        isFullScreen = false;
        tabLayout.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        rlBottomContainer.setVisibility(View.VISIBLE);
        flControllerLive.setFullscreenIcon(false);
    }

    @OnClick({
            R.id.iv_close_float,
            R.id.iv_switch,
            R.id.iv_close_vote
    })
    public void onViewClicked(View view) {
        // Closing the float shows the controller's float button, which brings the window back
        // through onFloat.
        switch (view.getId()) {
            case R.id.iv_close_float:
                floatView.setVisibility(View.INVISIBLE);
                flControllerLive.showFloatButton();
                break;
            case R.id.iv_switch:
                // One container goes to the main area and the other into the float. Document touch
                // is forbidden while the document sits in the float, and controller gestures are
                // enabled only while the video is in the main area.
                if (isSwapped) {
                    setMainView(flDocContainer);
                    floatView.setContentView(flVideoContainer);
                    docViewGx.setTouchforbidden(false);
                } else {
                    setMainView(flVideoContainer);
                    floatView.setContentView(flDocContainer);
                    docViewGx.setTouchforbidden(true);
                }
                isSwapped = !isSwapped;

                flControllerLive.setGestureEnable(isSwapped);
                break;
            case R.id.iv_close_vote:
                // The keyboard is hidden before the vote container is removed.
                KeyboardUtils.hideKeyboard(ivCloseVote);
                flVoteContainer.setVisibility(View.GONE);
                isVoteVisible = false;
                break;
        }
    }

    /**
     * 切换主显示区域
     * 即更换父容器
     */
    public void setMainView(View view) {
        if (view != null) {
            // The view is detached first, because addView throws IllegalStateException for a view
            // that already has a parent. Index 0 places it beneath flTopContainer's other
            // children.
            ViewGroup vp = (ViewGroup) view.getParent();
            if (vp != null) {
                vp.removeView(view);
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            flTopContainer.addView(view, 0, layoutParams);
        }
    }

    /**
     * 直播结束提示对话框
     */
    public void showLiveEndedDialog() {
        new AlertDialogBuilder(this)
                .builder()
                .setTitle("提示")
                .setMessage("直播已结束，现在要离开吗？")
                .setPositiveButton("离开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setNegativeButton("稍后", null)
                .show();

        // Once the live has ended, play/pause is hidden and the screen may sleep.
        flControllerLive.hidePlayPause();
        mRootView.setKeepScreenOn(false);
    }

    @Override
    public void onBackPressed() {
        LogUtil.logObject("isFullScreen: " + isFullScreen + "  isVoteVisible: " + isVoteVisible);
        // Back handling order: close an open vote, then leave fullscreen, then finish.
        if (isVoteVisible) {
            ivCloseVote.performClick();
        } else if (isFullScreen) {
            switchScreenOrientation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes on every return to the foreground unless the user paused.
        resumePlaybackIfNeeded();
    }

    /**
     * 恢复播放（用户手动暂停时不恢复）
     */
    private void resumePlaybackIfNeeded() {
        // isPlaying and the icon change only when a player exists.
        if (player != null && !isPausedByUser) {
            LogUtil.logObject("恢复直播....");
            player.videoSet(false);
            player.audioSet(false);

            isPlaying = true;
            flControllerLive.setPlayingIcon(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here leaves isPausedByUser unchanged, so onResume plays again.
        pauseLiveMedia();
    }

    private void pauseLiveMedia() {
        if (player != null) {
            LogUtil.logObject("直播暂停....");
            player.videoSet(true);
            player.audioSet(true);

            isPlaying = false;
            flControllerLive.setPlayingIcon(false);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // The room is left only if the join succeeded; the player is released either way.
            if (hasJoined) {
                player.leave();
            }
            player.release(getApplicationContext());
        }
        if (docViewGx != null) {
            docViewGx.closeDoc();
            docViewGx.destroy();
            // Setting the field to null makes a second call skip the document cleanup.
            docViewGx = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // A null token removes every pending message and posted runnable, including the
            // delayed loading hide.
            handler.removeCallbacksAndMessages(null);
        }

        if (flControllerLive != null) {
            flControllerLive.release();
        }

        releasePlayer();

        // The event is posted only when a join succeeded.
        if (hasJoined) {
            EventBus.getDefault().post(new LiveJoinedEvent());
        }
    }

    @Override
    protected void pausePlayback() {
        // The base-class hooks reuse the same pause and resume logic, and the resume path still
        // honors a user pause.
        pauseLiveMedia();
    }

    @Override
    protected void resumePlayback() {
        resumePlaybackIfNeeded();
    }

    private boolean isAppInForeground() {
        return ((BaseApplication) getApplication()).isInForeground();
    }

    static class MessageHandler extends Handler {
        /**
         * A weak reference, so queued LivePlayer messages do not keep a finished activity alive.
         */
        WeakReference<Activity> activityRef;

        MessageHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null) return;
            LivePlayActivity activity = (LivePlayActivity) activityRef.get();
            // Messages arriving after the activity is finishing or destroyed are dropped.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            // Each obj must match its cast: String for -1 and 1, Integer for 7 and 10,
            // VotePlayerGroup for 8 and 9, Boolean for 11 and 12. A null Integer or Boolean fails
            // when unboxed, and unlisted codes are ignored.
            switch (msg.what) {
                case -1:
                    activity.onJoinFailed((String) msg.obj);
                    break;
                case 1:
                    activity.showControllerMessage((String) msg.obj);
                    break;
                case 2:
                    activity.onJoinedLive();
                    break;
                case 5:
                    activity.autoPlayOrPause();
                    break;
                case 6:
                    activity.showLiveEndedDialog();
                    break;
                case 7:
                    activity.showControllerStatus((int) msg.obj);
                    break;
                case 8:
                    activity.publishVote((VotePlayerGroup) msg.obj);
                    break;
                case 9:
                    activity.showVoteResult((VotePlayerGroup) msg.obj);
                    break;
                case 10:
                    activity.onVoteSubmitted((int) msg.obj);
                    break;
                case 11:
                    activity.handleSpeakRequest((boolean) msg.obj);
                    break;
                case 12:
                    activity.setControllerVisibleState((boolean) msg.obj);
                    break;
            }
        }
    }

}
