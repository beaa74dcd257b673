/*
 * Callbacks through which ControllerLive reports button clicks and hand-raise changes to its
 * owner.
 */
package com.lanletro.www.bailitopnews.module.player.live;

public interface LiveControlListener {

    void onHandRaiseChanged(boolean isRaise);

    void onBack();

    void onPlayPause();

    void onFullscreen();

    void onHangUp();

    void onFloat();

}
