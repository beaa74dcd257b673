/*
 * Decides whether a video may play based on connectivity and a stored preference, and reports the
 * decision to a listener as a numeric choice. No connection shows a toast. A saved "always allow"
 * gives 1, Wi-Fi gives 3, and otherwise a dialog lets the user pick 1 (always allow, which is
 * saved), 2 (allow this once) or cancel. If no listener is set, nothing happens once a connection
 * exists.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.utils.dialog.DialogBuilder;

public class PlayNetworkGuard {
    private Context context;
    private DialogBuilder noticeDialog;
    private PlayChoiceListener choiceListener;

    public PlayNetworkGuard(Context context) {
        this.context = context;
    }

    public void tryPlayVideo() {
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showToast("网络开会儿小差，请稍后再试");
        } else if (choiceListener != null) {
            // Reads the "play_video_notice" preference, defaulting to "n". Only "y", written by
            // the "always allow" button, skips the Wi-Fi check and the dialog.
            String hasClickAlower = PrefsUtils.getString2(BaseApplication.mAppContext, "play_video_notice", "n");
            if ("y".equals(hasClickAlower)) {
                choiceListener.onChoice(1);
            } else {
                if (NetworkUtils.isWifiConnected()) {
                    choiceListener.onChoice(3);
                } else {
                    // The dialog is built on first use and reused after that. Its click handlers
                    // read the choiceListener field when clicked, so a listener set later is the
                    // one that gets called.
                    if (noticeDialog == null) {
                        noticeDialog = new DialogBuilder(context)
                                .build()
                                .setTitle("网络提醒")
                                .setMessage("您正处于4G网络环境下，确定继续播放视频")
                                .addItem("一直允许", DialogBuilder.ButtonColor.Blue, new DialogBuilder.ButtonClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Saving "y" here makes later calls to tryPlayVideo report
                                        // choice 1 straight away, whatever the network type.
                                        PrefsUtils.putString(BaseApplication.mAppContext, "play_video_notice", "y");
                                        choiceListener.onChoice(1);
                                    }
                                })
                                .addItem("本次允许", DialogBuilder.ButtonColor.Blue, new DialogBuilder.ButtonClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        choiceListener.onChoice(2);
                                    }
                                })
                                .addItem("取消", DialogBuilder.ButtonColor.Blue, new DialogBuilder.ButtonClickListener() {
                                    // Cancelling does not call the listener.
                                    @Override
                                    public void onClick(int which) {

                                    }
                                });
                    }
                    noticeDialog.show();
                }
            }
        }
    }

    public void setChoiceListener(PlayChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    public interface PlayChoiceListener {
        void onChoice(int clickWhiChoice);
    }
}
