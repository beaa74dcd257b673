/*
 * Requests a live or replay access certificate through LiveTokenPresenter and opens the matching
 * player activity when the presenter calls back. openLive or openReplay shows a loading dialog,
 * stores the PlayInfo and starts the request. The callbacks hide the dialog and take title,
 * preview image and network type from the stored PlayInfo, so a newer open call overwrites the
 * values an older pending request will use. The interface's showLoading and hideLoading callbacks
 * serve as failure and no-content notices, while showLoading2 and hideLoading2 run the dialog.
 * cancelRequest unsubscribes the presenter.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;
import android.content.Intent;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.GenseeCertification;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.GenseeCertificationListener;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.LiveTokenPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.VideoPlayerActivity;
import com.lanletro.www.bailitopnews.module.player.live.activity.LivePlayActivity;
import com.lanletro.www.bailitopnews.module.player.replay.activity.LiveRePlayerActivity;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;

import java.lang.ref.WeakReference;

/**
 * @Description：获取直播/回放凭证并打开对应的播放页面
 */

public class LivePlayHelper implements GenseeCertificationListener{
    /**
     * Set just before each request and read in the callbacks.
     */
    private LivePlayHelper.PlayInfo info;
    private LiveTokenPresenter loader;
    /**
     * Held weakly so a pending request does not keep the activity reachable; get() returns null
     * once it is collected.
     */
    private WeakReference<Activity> activityRef;
    private LoadingDialog dialog;

    public LivePlayHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * @params
     * @Description：开始直播
     */
    public void openLive(PlayInfo info) {
        if (info != null) {
            showLoading2();
            // Created on first use and reused, so cancelRequest reaches the same presenter.
            if (loader == null) {
                loader = new LiveTokenPresenter(this);
            }
            this.info = info;
            this.loader.requestLiveToken(info.roomId, info.password);
        }
    }

    /**
     * @params
     * @Description：开始回放
     */
    public void openReplay(PlayInfo info) {
        if (info != null) {
            showLoading2();
            if (loader == null) {
                loader = new LiveTokenPresenter(this);
            }
            this.info = info;
            this.loader.requestReplayToken(info.roomId, info.password);
        }
    }

    /**
     * @params certification 参数来这里获取
     * @Description：打开直播
     */
    @Override
    public void showCertification(GenseeCertification certification) {
        // Hidden first so the dialog closes even when no launch follows.
        hideLoading2();
        // The join number and password come from data.data; without it a failure toast is shown
        // instead of a launch.
        if (certification.data.data == null) {
            ToastUtils.showToast("获取直播失败了");
            return;
        }
        Activity activity = activityRef.get();
        // Skips the launch when the activity was collected or destroyed while the request ran;
        // isDestroyed requires API 17.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // Extras carry the join number and password from the response plus title, preview image
        // and allowed network type from the stored PlayInfo.
        Intent intent = new Intent(activity, LivePlayActivity.class);
        intent.putExtra("join_number", certification.data.data.number);
        intent.putExtra("join_password", certification.data.data.pwd);
        intent.putExtra("live_title", info.title);
        intent.putExtra("preview_img", info.previewImg);
        intent.putExtra("net_allow_type", info.netAllowType);
        activity.startActivity(intent);
    }

    @Override
    public void showCertificationResult(GenseeCertification certification) {
        hideLoading2();
        Activity activity = activityRef.get();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The data.type field picks the player: "url" with at least one video plays the first
        // video's PlayURL in VideoPlayerActivity, "ticket" with data.data opens
        // LiveRePlayerActivity, and any other case does nothing once the dialog is closed.
        if ("url".equals(certification.data.type) && certification.data.videos != null && !certification.data.videos.isEmpty()) {
            Intent intent = new Intent(activity, VideoPlayerActivity.class);
            intent.putExtra("url", certification.data.videos.get(0).PlayURL);
            intent.putExtra("title", info.title);
            intent.putExtra("preview_img", info.previewImg);
            intent.putExtra("net_allow_type", info.netAllowType);
            activity.startActivity(intent);
        } else if ("ticket".equals(certification.data.type) && certification.data.data != null) {
            Intent intent = new Intent(activity, LiveRePlayerActivity.class);
            intent.putExtra("lesson_number", certification.data.data.number);
            intent.putExtra("join_password", certification.data.data.pwd);
            intent.putExtra("lesson_title", info.title);
            intent.putExtra("preview_img", info.previewImg);
            intent.putExtra("net_allow_type", info.netAllowType);
            activity.startActivity(intent);
        }
    }

    /**
     * @params
     * @Description：获取直播失败
     */
    @Override
    public void showLoading() {
        // Despite its name, this hides the dialog and reports a failure.
        hideLoading2();
        ToastUtils.showToast("获取直播失败");
    }

    /**
     * @params
     * @Description：暂无视频或回放
     */
    @Override
    public void hideLoading() {
        hideLoading2();
        ToastUtils.showToast("暂无视频或回放");
    }

    /**
     * @params
     * @Description：显示新的loading
     */
    public void showLoading2() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Built once against the activity present at first use and reused; touching outside does
        // not dismiss it.
        if (dialog == null) {
            dialog = new LoadingDialog(activity, R.style.NetCustomDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    /**
     * @params
     * @Description：隐藏
     */
    public void hideLoading2(){
        // Does nothing when no dialog exists or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * @params
     * @Description：动态参数
     */
    public static class PlayInfo{
        /**
         * roomId and password go to the token request; title, previewImg and netAllowType are only
         * forwarded to the player activities as extras.
         */
        public String roomId;
        public String title;
        public String password;
        public String previewImg;
        public int netAllowType;

        public PlayInfo(String roomId, String title, String password, String previewImg, int netAllowType){
            this.roomId = roomId;
            this.title = title;
            this.password = password;
            this.previewImg = previewImg;
            this.netAllowType = netAllowType;
        }
    }

    public void cancelRequest() {
        // Does nothing before the first open call, and does not hide a dialog that is showing.
        if (loader != null) {
            loader.unsubscribeAll();
        }
    }
}
