/*
 * Carries an Umeng SHARE_MEDIA platform plus two flags, isBind and isSuccess.
 */
package com.lanletro.www.bailitopnews.model.event;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ThirdBindEvent {
    public SHARE_MEDIA shareMedia;
    public boolean isBind;
    public boolean isSuccess;

    /**
     * The constructor takes the two flags first and the platform last.
     */
    public ThirdBindEvent(boolean isBind, boolean isSuccess , SHARE_MEDIA shareMedia) {
        this.isBind = isBind;
        this.isSuccess = isSuccess;
        this.shareMedia = shareMedia;
    }
}
