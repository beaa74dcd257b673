/*
 * Pauses playback and asks the user before continuing on a mobile, non-Wi-Fi connection; it is the
 * base for the video and live playback screens. Subclasses call readIntentExtras, which reads the
 * preview image, task id and an allowance code from the launching intent; a connectivity receiver
 * is registered only when that code is 3. On each connectivity broadcast the receiver either shows
 * the notice dialog or, on Wi-Fi, dismisses it. The dialog pauses through pausePlayback and
 * resumes through resumePlayback when the user allows. onDestroy unregisters the receiver, and
 * onResume and onPause report page start and end to MobclickAgent.
 */
package com.lanletro.www.bailitopnews.module.player.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.dialog.DialogBuilder;
import com.lanletro.www.bailitopnews.utils.cleanup.InputMethodLeakFixer;
import com.umeng.analytics.MobclickAgent;

public abstract class BasePlayActivity extends AppCompatActivity {

    /**
     * Set to true each time the notice is shown and cleared only by the dialog's dismiss listener;
     * it is protected so subclasses can tell whether the notice is up.
     */
    protected boolean isMobileNotice; // 是否正在 4g网络下显示提示对话框
    protected String previewImage; //  预览图 地址

    private NetworkChangeReceiver networkReceiver; // 监听网络变化
    private DialogBuilder noticeDialog;
    /**
     * Read from the intent and defaults to 3 when absent. Only 3 lets the notice appear. The
     * dialog's two allow items overwrite it with 1 or 2, so after one allow no further notice
     * appears in this activity even though the receiver stays registered.
     */
    private int netAllowType; //  是否允许 流量 播放
    protected String taskId;

    /**
     * This class never calls it, so the subclass must. With a null intent every field keeps its
     * default and no receiver is registered.
     */
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            previewImage = intent.getStringExtra("preview_img");
            netAllowType = intent.getIntExtra("net_allow_type", 3);
            taskId = intent.getStringExtra("task_id");
            LogUtil.logObject("允许 4G 播放： " + netAllowType);
            if (netAllowType == 3) {
                // 监听网络状态
                registerNetworkReceiver();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        InputMethodLeakFixer.fixInputMethodLeak(this);
    }

    private void registerNetworkReceiver() {
        // The null check means repeated calls to readIntentExtras register at most one receiver.
        if (networkReceiver == null) {
            LogUtil.logObject("注册网络监听广播");
            networkReceiver = new NetworkChangeReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        }
    }

    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A disconnected network is only logged and the dialog is left as it is. Connected
            // without Wi-Fi shows the notice. Connected on Wi-Fi dismisses a showing notice but
            // does not resume playback.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (NetworkUtils.isNetworkConnected()) {
                    LogUtil.logObject("网络变化： net connected ");
                    if (!NetworkUtils.isWifiConnected()) {
                        LogUtil.logObject("4G 连接");
                        showMobileNotice();
                    } else {
                        LogUtil.logObject("wifi 连接");
                        if (noticeDialog != null && noticeDialog.isShowing()) {
                            noticeDialog.dismiss();
                        }
                    }
                } else {
                    LogUtil.logObject("网络变化： net isn't connected ");
                }
            }
        }
    }

    /**
     * 显示 4g 网络提示
     */
    private void showMobileNotice() {
        // Rechecks the allowance because the user may have changed it to 1 or 2 after the receiver
        // was registered. The dialog is built on the first notice and that same instance is shown
        // again later.
        if (netAllowType == 3) {
            pausePlayback(); //  暂停播放
            isMobileNotice = true;
            if (noticeDialog == null) {
                noticeDialog = new DialogBuilder(this)
                        .builder()
                        .setTitle("网络提醒")
                        .setMessage("您正处于4G网络环境下，确定继续播放视频")
                        .addItem("一直允许", DialogBuilder.ItemColor.Blue, new DialogBuilder.OnItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                netAllowType = 1;
                                // Besides switching the field, this item stores "y" under
                                // play_video_notice in preferences; the other allow item only
                                // changes the field.
                                PrefsUtils.putString(BaseApplication.mAppContext, "play_video_notice", "y");
                                resumePlayback();
                            }
                        })
                        .addItem("本次允许", DialogBuilder.ItemColor.Blue, new DialogBuilder.OnItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                netAllowType = 2;
                                resumePlayback();
                            }
                        })
                        .addItem("取消", DialogBuilder.ItemColor.Blue, new DialogBuilder.OnItemClickListener() {
                            @Override
                            public void onClick(int which) {

                            }
                        })
                        .setOnDismissListener(new DialogBuilder.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                isMobileNotice = false;
                                LogUtil.logObject("清除标志 isMobileNotice：false");
                            }
                        });
            }
            noticeDialog.show();
        }
    }

    /**
     * Invoked when the user picks either allow item in the mobile-network notice.
     */
    protected abstract void resumePlayback();

    /**
     * Invoked right before the notice is shown, each time a mobile connection is detected while
     * the allowance is still 3.
     */
    protected abstract void pausePlayback();

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("直播/视频播放页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("直播/视频播放页面");
        MobclickAgent.onPause(this);
    }

}
