/*
 * Plays back a recorded lesson, from a local file or online, with the video and the shared
 * document shown one large and one in a floating window, and chat and Q&A history in two tabs
 * below. onCreate binds the views, reads the intent extras, builds the tabs and then starts
 * playback through the VodPlayerManager singleton. The manager reports back by posting numbered
 * messages to this activity's handler. Only the message carrying the duration gives the activity
 * its VODPlayer and marks it ready; until then vodPlayer is null, and pause and resume calls do
 * nothing. Rotation drives full-screen mode, and onDestroy unhooks the handler, stops the player
 * and frees the document view.
 */
package com.lanletro.www.bailitopnews.module.player.replay.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.course.ChatHistoryModel;
import com.lanletro.www.bailitopnews.model.course.QaHistoryModel;
import com.lanletro.www.bailitopnews.model.event.LiveJoinedEvent;
import com.lanletro.www.bailitopnews.module.player.base.BasePlayActivity;
import com.lanletro.www.bailitopnews.module.player.replay.ControllerVod;
import com.lanletro.www.bailitopnews.module.player.replay.VodActionListener;
import com.lanletro.www.bailitopnews.module.player.replay.VodPlayerManager;
import com.lanletro.www.bailitopnews.module.player.replay.fragment.GsChatFragment;
import com.lanletro.www.bailitopnews.module.player.replay.fragment.QaFragment;
import com.lanletro.www.bailitopnews.module.player.ui.FloatView;
import com.lanletro.www.bailitopnews.module.videoplayer.OrientationUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.WindowUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.VodSiteManager;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.FileUtils;
import com.lanletro.www.bailitopnews.utils.GsonHolder;
import com.bumptech.glide.Glide;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.IGSDocView;
import com.gensee.view.GSDocViewEx;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveRePlayerActivity extends BasePlayActivity implements VodActionListener {
    private String lessonTitle;
    private String lessonNumber;
    private String joinPassword;
    private String localPath;
    @BindView(R.id.fl_root)
    FrameLayout mRootView;
    @BindView(R.id.float_view)
    FloatView floatView;
    @BindView(R.id.play_view_pager)
    ViewPager playViewPager;
    @BindView(R.id.tv_tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.fl_doc_container)
    FrameLayout flDocContainer;
    @BindView(R.id.gs_video_view)
    GSVideoViewEx mGsVideoView;
    @BindView(R.id.gs_doc_view)
    GSDocViewGx docViewGx;
    @BindView(R.id.controller_vod)
    ControllerVod controllerVod;
    @BindView(R.id.fl_top_container)
    FrameLayout flTopContainer;
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rlBottomContainer;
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

    /**
     * Receives the player manager's messages; it holds the activity weakly so a queued message
     * does not keep a closed screen alive, and it drops messages once the activity is finishing.
     */
    private Handler handler = new WeakActivityHandler(this);

    private VODPlayer vodPlayer;

    /**
     * Set true only in onPlayerPrepared; it gates resuming in onResume and resumePlayback, and
     * decides whether onDestroy posts a LiveJoinedEvent.
     */
    private boolean ready;

    /**
     * Follows the player's paused and resumed messages; showMobileNotice reads it to choose
     * between pause and resume.
     */
    private boolean playing;

    /**
     * Set when showMobileNotice pauses, so onResume and resumePlayback do not restart that pause;
     * cleared when showMobileNotice resumes.
     */
    private boolean pausedByUser;

    /**
     * Changed only by enterFullScreen and exitFullScreen, which run from onConfigurationChanged,
     * so it follows the applied orientation rather than the last request.
     */
    private boolean fullScreen;

    private GsChatFragment chatFragment;
    private QaFragment qaFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.setupWindow(this);
        // 屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_live_replayer);
        // Binding must follow setContentView because it looks the views up in the inflated layout;
        // every later step uses those fields.
        ButterKnife.bind(this);

        // Extras are read before startPlayback, which chooses local or online playback from
        // localPath.
        readIntentExtras();

        initViews();

        setupTabs();

        // Playback starts last so that messages from the manager find the chat and Q&A fragments
        // already created by setupTabs.
        startPlayback();
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();

        Intent intent = getIntent();
        // With no intent these fields stay null, and a null localPath then selects online
        // playback.
        if (intent != null) {
            lessonNumber = intent.getStringExtra("lesson_number");
            joinPassword = intent.getStringExtra("join_password");
            lessonTitle = intent.getStringExtra("lesson_title");
            localPath = intent.getStringExtra("lesson_localpath");
        }
    }

    private void initViews() {
        // 课程预览图
        Glide.with(this).load(previewImage).placeholder(R.drawable.ic_default_pic).into(ivPreview);

        // Kept invisible until setupFloatLayout has measured the tab bar and placed it, so it
        // never appears at a wrong spot first.
        floatView.setVisibility(View.INVISIBLE);
        floatView.setEdgeMargin(floatEdgeMargin); // edge margin

        controllerVod.setVodView(this);

        // Hidden until onPlayerPrepared, so the views cannot be swapped or the float closed before
        // a player exists.
        ivSwitch.setVisibility(View.INVISIBLE);
        ivCloseFloat.setVisibility(View.INVISIBLE);

        docViewGx.setOnPageOpenListener(new GSDocViewEx.OnPageOpenListener() {
            @Override
            public void onPageOpenFileFailure(int reason) {
                LogUtil.logObject("文档切换失败");
            }

            @Override
            public void onPageOpenComplete(int pageTotal, int pageIndex) {
                LogUtil.logObject("文档切换成功");
                if(tvNoDoc.getVisibility() == View.VISIBLE) {
                    // The label change is posted to run through the label's own UI thread queue.
                    tvNoDoc.post(new Runnable() {
                        @Override
                        public void run() {
                            tvNoDoc.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });

        setupFloatLayout();
    }

    private int floatTopY;
    private int floatLeftX;
    /**
     * Gap kept between the float and the screen edges, used for both its portrait spot below the
     * tabs and its landscape top-left spot.
     */
    private int floatEdgeMargin = 10;

    private void setupFloatLayout() {
        // Posting defers the maths until after layout, when the tab bar's bottom and width are
        // known; read earlier they would be 0.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.logObject("tabLayout 绘制完成，可以获取宽高");
                // 计算浮动的位置
                floatTopY = tabLayout.getBottom() + floatEdgeMargin;
                // Right-aligns the float under the tabs: with a 1080-wide tab bar, a 300-wide
                // float and margin 10, x is 1080 - 300 - 10 = 770; if the float were wider than
                // the bar, max keeps x at 10. Both values are kept for onConfigurationChanged to
                // restore in portrait.
                floatLeftX = Math.max(tabLayout.getWidth() - floatView.getWidth() - floatEdgeMargin, floatEdgeMargin);

                floatView.setPosition(floatLeftX, floatTopY);
                floatView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setupTabs() {
        chatFragment = new GsChatFragment();
        qaFragment = new QaFragment();

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(chatFragment, "聊天");
        adapter.addFragment(qaFragment, "问答");

        playViewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments alive while either tab is shown.
        playViewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(playViewPager);
    }

    private void startPlayback() {
        showTip("加载课堂站点数据...");
        // Clears the destroyed flag and gives the manager this screen's handler, so its callbacks
        // reach this activity.
        VodPlayerManager.getInstance().setActivityDestroyed(false);
        VodPlayerManager.getInstance().setHandler(handler);

        // A non-empty local path plays the downloaded file and loads stored chat and Q&A from
        // disk; otherwise the lesson is joined online by number, password and user name.
        if (!TextUtils.isEmpty(localPath)) {
            LogUtil.logObject("播放本地： " + localPath);
            VodSiteManager.getInstance().init2();
            VodPlayerManager.getInstance().playVod(localPath);

            // Only the local branch loads history here; online, chat and Q&A arrive later as
            // handler messages 12 and 13.
            loadHistoryDelayed();
        } else {
            LogUtil.logObject("播放在线： " + lessonNumber);
            VodPlayerManager.getInstance().initParam2(lessonNumber, joinPassword, UserSession.INSTANCE.getUserName());
            VodPlayerManager.getInstance().startVod();
        }
    }

    // 加载历史聊天与问答
    private void loadHistoryDelayed() {
        // Runs 500 ms later on the handler; removeCallbacksAndMessages in onDestroy cancels it if
        // the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String recordId = extractRecordId();
                    // Without a record id nothing is loaded and the fragments' empty views are not
                    // refreshed.
                    if (!TextUtils.isEmpty(recordId)) {
                        // 本地路径
                        String chatFilePath = CommonString.CHAT_DIRECTORY + "0" + File.separator + recordId + File.separator + "chat.txt";
                        String qaFilePath = CommonString.CHAT_DIRECTORY + "0" + File.separator + recordId + File.separator + "qa.txt";
                        LogUtil.logObject("聊天文件：" + chatFilePath);
                        LogUtil.logObject("问答文件：" + qaFilePath);

                        String chatHistory = FileUtils.readFileToString(chatFilePath);
                        String qaHistory = FileUtils.readFileToString(qaFilePath);

                        if (chatFragment != null) {
                            if (!TextUtils.isEmpty(chatHistory)) {
                                ChatHistoryModel chatHistoryModel = GsonHolder.getGson().fromJson(chatHistory, ChatHistoryModel.class);
                                if (chatHistoryModel != null) {
                                    // Stored history goes in as page 1 with no further pages; the
                                    // empty view is refreshed even when the file held nothing.
                                    chatFragment.addChatMessages(chatHistoryModel.mChatMsgList, 1, false);
                                }
                            }
                            chatFragment.refreshEmptyView();
                        }

                        if (qaFragment != null) {
                            if (!TextUtils.isEmpty(qaHistory)) {
                                QaHistoryModel qaHistoryModel = GsonHolder.getGson().fromJson(qaHistory, QaHistoryModel.class);
                                if (qaHistoryModel != null) {
                                    qaFragment.addQaMessages(qaHistoryModel.mQaMsgList, 1, false);
                                }
                            }
                            qaFragment.refreshEmptyView();
                        }
                    }
                } catch (Exception e) {
                    // A failure such as an unreadable file or JSON Gson cannot parse is printed,
                    // and the remaining steps of this run are skipped.
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    /**
     * Takes the folder name after "vod/0/", the recording's id: "x/vod/0/42/record.xml" gives "42".
     * Any exception returns "".
     */
    private String extractRecordId() {
        String recordId = "";
        try {
            int start = localPath.indexOf("vod/0/");
            // The end is the first separator after the prefix, so exactly one folder name is
            // taken.
            int end = localPath.indexOf(File.separator, start + "vod/0/".length());
            recordId = localPath.substring(start + "vod/0/".length(), end);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return recordId;
    }

    @Override
    public void registerNetworkReceiver() {
        // Handled as a back press: in full screen this only rotates back to portrait, otherwise
        // the screen closes.
        onBackPressed();
    }

    @Override
    public void onFloatClick() {
        floatView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMobileNotice() {
        // Works as a play/pause toggle driven by the playing flag and records in pausedByUser
        // whether it paused; before the player is prepared it does nothing.
        if (vodPlayer == null) {
            return;
        }
        if (playing) {
            pausedByUser = true;
            vodPlayer.pause();
        } else {
            pausedByUser = false;
            vodPlayer.resume();
        }
    }

    @Override
    public void onFullscreenClick() {
        switchScreenOrientation();
    }

    /**
     * Only requests the new orientation; fullScreen flips later in onConfigurationChanged, so a
     * second call before that arrives requests the same orientation again.
     */
    public void switchScreenOrientation() {
        if (!fullScreen) {
            LogUtil.logObject("switchScreenOrientation: 切换横屏");
            OrientationUtils.toLandscape(this);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            LogUtil.logObject("switchScreenOrientation: 切换竖屏");
            OrientationUtils.toPortrait(this);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape parks the float at the top-left margin; portrait returns it to the spot
        // computed in setupFloatLayout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen();

            floatView.setPosition(floatEdgeMargin, floatEdgeMargin);
        } else {
            exitFullScreen();

            // 浮动按钮恢复到初始位置
            floatView.setPosition(floatLeftX, floatTopY);
        }
    }

    /**
     * Hides the tabs, divider and bottom area so only the top player area remains, and tells the
     * controller.
     */
    public void enterFullScreen() {
        fullScreen = true;
        tabLayout.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        rlBottomContainer.setVisibility(View.GONE);
        controllerVod.setFullscreen(true);
    }

    public void exitFullScreen() {
        fullScreen = false;
        tabLayout.setVisibility(View.VISIBLE);
        viewDivider.setVisibility(View.VISIBLE);
        rlBottomContainer.setVisibility(View.VISIBLE);
        controllerVod.setFullscreen(false);
    }

    public void showTip(String tip) {
        controllerVod.appendLoadMsg(tip);
    }

    @Override
    public void onBackPressed() {
        LogUtil.logObject("isFullScreen: " + fullScreen);
        // Back in full screen rotates to portrait instead of leaving, so closing from landscape
        // takes a second back.
        if (fullScreen) {
            switchScreenOrientation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes only a prepared player that showMobileNotice did not pause; onPause always
        // pauses, so returning to the screen restores the earlier state.
        if (ready) {
            if (!pausedByUser && vodPlayer != null) {
                vodPlayer.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The flag and the handler are cleared before the player is released, so no queued message
        // or delayed runnable reaches views being torn down.
        VodPlayerManager.getInstance().setActivityDestroyed(true);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        releasePlayer();

        controllerVod.release();

        // The event is posted only if playback ever became ready.
        if(ready) {
            EventBus.getDefault().post(new LiveJoinedEvent());
        }
    }

    private void releasePlayer() {
        // vodPlayer is stopped and released but keeps its reference, while docViewGx is set to
        // null so a second call skips it.
        if (vodPlayer != null) {
            vodPlayer.stop();
            vodPlayer.release();
        }

        if (docViewGx != null) {
            docViewGx.closeDoc();
            docViewGx.destroy();
            docViewGx = null;
        }
    }

    @OnClick({R.id.iv_switch, R.id.iv_close_float})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:// 切换图标
                // viewsSwapped starts false, so the first click puts the video in the top
                // container and the document in the float, blocks touches on the small document
                // and turns controller gestures on; the next click reverses all of it.
                if (viewsSwapped) {
                    setMainView(flDocContainer);
                    floatView.setContentView(flVideoContainer);
                    docViewGx.setTouchforbidden(false);
                } else {
                    setMainView(flVideoContainer);
                    floatView.setContentView(flDocContainer);
                    docViewGx.setTouchforbidden(true);
                }

                viewsSwapped = !viewsSwapped;
                controllerVod.setGestureEnable(viewsSwapped);
                break;

            case R.id.iv_close_float:
                // Hides the float and has the controller show a button; onFloatClick makes the
                // float visible again.
                floatView.setVisibility(View.INVISIBLE);
                controllerVod.showFloatButton();
                break;
        }
    }

    private boolean viewsSwapped;

    // 设置视频、文档哪个在上面
    public void setMainView(View bigView) {
        // A null view is ignored. A view can have only one parent, so it is detached first; index
        // 0 places it beneath children already in the top container.
        if (bigView != null) {
            // 从父视图中移除
            ViewGroup parent = (ViewGroup) bigView.getParent();
            if (parent != null) {
                parent.removeView(bigView);
            }

            // 设置视频或文档为全屏
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flTopContainer.addView(bigView, 0, params);
        }
    }

    /**
     * Static, so its only link to the activity is the weak reference below.
     */
    static class WeakActivityHandler extends Handler {
        private WeakReference<Activity> activityRef;

        WeakActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null)
                return;

            LiveRePlayerActivity activity = (LiveRePlayerActivity) activityRef.get();
            if (activity == null || activity.isFinishing())
                return;

            // Dispatches on the code the player manager set; code 1 carries the total duration as
            // an Integer, code 3 a progress position, code 8 an error text.
            switch (msg.what) {
                case 1:
                    activity.onPlayerPrepared((Integer) msg.obj);
                    break;

                case 4:
                    activity.clearPendingTask();
                    break;

                case 2:
                    activity.stopPlayback();
                    break;

                case 9:
                    activity.onPlaybackPaused();
                    break;

                case 10:
                    activity.onPlaybackResumed();
                    break;

                case 3:
                    activity.seekTo((Integer) msg.obj);
                    break;

                case 6:
                    activity.hideControls();
                    break;

                case 8:
                    // 通知错误信息等
                    activity.showError((String) msg.obj);
                    break;

                case 12:
                    activity.deliverChatMessages(msg);
                    break;

                case 13:
                    activity.deliverQaMessages(msg);
                    break;
            }

            super.handleMessage(msg);
        }
    }

    private void stopPlayback() {
        // Clears the playing state and lets the screen turn off again; the player itself is left
        // alone.
        playing = false;
        controllerVod.setPlaying(false);
        mRootView.setKeepScreenOn(false);
    }

    @Override
    protected void pausePlayback() {
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    private void onPlaybackPaused() {
        playing = false;
        controllerVod.setPlaying(false);
    }

    @Override
    protected void resumePlayback() {
        // Same rule as onResume: only a prepared player not paused through showMobileNotice is
        // resumed.
        if (ready) {
            if (!pausedByUser && vodPlayer != null) {
                vodPlayer.resume();
            }
        }
    }

    private void onPlaybackResumed() {
        playing = true;
        controllerVod.setPlaying(true);
    }

    private void seekTo(int position) {
        // Moves only the controller's progress display; the player's position is not changed here.
        controllerVod.updateProgress(position);
    }

    private void showError(String errMsg) {
        showTip(errMsg);
        ToastUtils.showLongToast(errMsg);
        mRootView.setKeepScreenOn(false);
    }

    // 播放器初始化成功回调
    private void onPlayerPrepared(int duration) {
        // Returns early once destroyed, since the player would otherwise be attached to released
        // views.
        if (isDestroyed())
            return;

        showTip("获取课程回放成功！");
        // From here the activity owns the player: video and document views are attached, then the
        // duration, playing state and ready flag are set.
        vodPlayer = VodPlayerManager.getInstance().getPlayer();
        vodPlayer.setGSVideoView(mGsVideoView);
        vodPlayer.setGSDocViewGx(docViewGx);

        LogUtil.logObject("max 总时长：" + duration);
        controllerVod.setDuration(duration);
        controllerVod.setPlaying(true);
        controllerVod.setTitle(lessonTitle);
        playing = true;
        ready = true;

        // A single tap on the document toggles the controller bars and consumes the tap; double
        // taps and end-of-page swipes return false and stay with the view.
        docViewGx.setOnDocViewClickedListener(new OnDocViewEventListener() {
            @Override
            public boolean onSingleClicked(IGSDocView igsDocView) {
                controllerVod.toggleTopAndBottom();
                return true;
            }

            @Override
            public boolean onDoubleClicked(IGSDocView igsDocView) {
                return false;
            }

            @Override
            public boolean onEndHDirection(IGSDocView igsDocView, int pageIndex, int direction) {
                return false;
            }
        });

        // The loading overlay stays for 800 ms more before hiding.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                controllerVod.hideLoading();
            }
        }, 800);

        ivSwitch.setVisibility(View.VISIBLE);
        ivCloseFloat.setVisibility(View.VISIBLE);

        // Keeps the screen on while playing; stopPlayback and showError turn this off.
        mRootView.setKeepScreenOn(true);
    }

    private void clearPendingTask() {
    }

    private void deliverChatMessages(Message msg) {
        if (chatFragment != null) {
            if (msg.obj != null) {
                // Page falls back to 1 and has_more to false when the Bundle lacks them; the empty
                // view is refreshed even when no list came.
                int pageNumber = msg.getData().getInt("page", 1);
                boolean hasMore = msg.getData().getBoolean("has_more", false);
                chatFragment.addChatMessages((List) msg.obj, pageNumber, hasMore);
            }
            chatFragment.refreshEmptyView();
        }
    }

    private void deliverQaMessages(Message msg) {
        if (qaFragment != null) {
            if (msg.obj != null) {
                int pageNumber = msg.getData().getInt("page", 1);
                boolean hasMore = msg.getData().getBoolean("has_more", false);
                qaFragment.addQaMessages((List) msg.obj, pageNumber, hasMore);
            }
            qaFragment.refreshEmptyView();
        }
    }

    private void hideControls() {
        controllerVod.endSeek();
    }
}
