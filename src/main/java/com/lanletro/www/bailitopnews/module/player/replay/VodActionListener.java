package com.lanletro.www.bailitopnews.module.player.replay;

/**
 * Vod Listener Interface
 */

public interface VodActionListener {

    /**
     * 注册网络广播
     */
    void registerNetworkReceiver();

    /**
     * 显示移动网络播放提示
     */
    void showMobileNotice();

    /**
     * Toggle orientation
     */
    void onFullscreenClick();

    /**
     * Float Button listener
     */
    void onFloatClick();
}
